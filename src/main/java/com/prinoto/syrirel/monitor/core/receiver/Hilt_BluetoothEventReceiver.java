/*
 * Injects the monitor control config and the application coroutine scope into
 * BluetoothEventReceiver the first time a broadcast arrives. It uses the same double-checked
 * locking on a volatile flag as the widget provider.
 */
package com.prinoto.syrirel.monitor.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;

import app.di.AppComponent;

import hiltsupport.ComponentUtils;

import monitor.ReceiverEntryPoint;

import app.monitor.MonitorControlConfig;

public abstract class Hilt_BluetoothEventReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ReceiverEntryPoint entryPoint = (ReceiverEntryPoint) ComponentUtils.entryPoint(context);
          BluetoothEventReceiver receiver = (BluetoothEventReceiver) this;
          AppComponent component = (AppComponent) entryPoint;
          receiver.monitorControlConfig = (MonitorControlConfig) component.monitorControlConfigProvider.get();
          receiver.appScope = (CoroutineScope) component.appScopeProvider.get();
          injected = true;
        }
      }
    }
  }
}
