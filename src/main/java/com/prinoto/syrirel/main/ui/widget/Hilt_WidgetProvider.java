/*
 * Injects the pod monitor and the application coroutine scope into WidgetProvider the first time
 * it receives a broadcast. It then passes the broadcast on to AppWidgetProvider's dispatch.
 */
package com.prinoto.syrirel.main.ui.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;

import app.device.PodMonitor;

import app.di.AppComponent;

import hiltsupport.ComponentUtils;

import widgets.WidgetEntryPoint;

public abstract class Hilt_WidgetProvider extends AppWidgetProvider {
  /**
   * Volatile, and written only after both fields, so a thread that reads true without the lock
   * also sees the injected fields.
   */
  public volatile boolean injected = false;

  public final Object lock = new Object();

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (lock) {
        if(!injected) {
          WidgetEntryPoint entryPoint = (WidgetEntryPoint) ComponentUtils.entryPoint(context);
          WidgetProvider provider = (WidgetProvider) this;
          AppComponent component = (AppComponent) entryPoint;
          provider.podMonitor = (PodMonitor) component.podMonitorProvider.get();
          provider.appScope = (CoroutineScope) component.appScopeProvider.get();
          injected = true;
        }
      }
    }
    super.onReceive(context, intent);
  }
}
