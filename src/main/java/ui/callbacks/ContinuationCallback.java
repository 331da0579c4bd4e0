/*
 * One Function1 class carries many unrelated callbacks, choosing its behaviour by kind and casting
 * receiver and argument to whatever types that kind needs. invoke is the entry point and always
 * returns Unit. Kinds 3 and 8 route to accept, and 5 and 6 go to the ChooserAction overload. Kinds
 * 4 and 7 handle Bluetooth results inline, and every other kind treats the value as a Throwable
 * and goes to onError.
 */
package ui.callbacks;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import app.chooser.ChooserAction;
import app.connection.HomeDialogCallback;
import app.main.tabs.HomeTabCallback;
import app.ui.common.ViewProvider;

import com.prinoto.syrirel.base.FragmentExtKt;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.fragments.HomeTabFragment;
import com.prinoto.syrirel.main.ui.overview.HomeFragment;
import com.prinoto.syrirel.main.ui.settings.general.GeneralSettingsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.concurrent.CancellationException;

import event.LiveEvent;

import kotlinx.coroutines.Deferred;

import q5.GeneralSettings;

import dispatch.Dispatcher;

import futures.FailureWrapper;
import futures.Futures;
import futures.Value;
import futures.Waiter;
import futures.WaiterNode;

import s3.PermissionRequester;

import kotlin.Unit;

import channels.Channel;

public final class ContinuationCallback extends Lambda implements Function1 {
    /**
     * The value of kind decides which branch accept, onError and both invoke methods take, and so
     * how receiver and argument must be typed.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ContinuationCallback(Object receiver, int kind, Object argument) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Kind 3 passes argument and value to the Function2 receiver. Any other kind treats receiver
     * as a LiveEvent and delivers to the Observer only when its state flips from true to false, so
     * each time the flag is set true, one delivery at most succeeds.
     */
    public final void accept(Object value) {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 3:
                ((Function2) receiver).invoke((ViewProvider) argument, value);
                break;
            default:
                if (((LiveEvent) receiver).state.compareAndSet(true, false)) {
                    ((Observer) argument).onChanged(value);
                    break;
                }
                break;
        }
    }

    /**
     * Kind 0 settles the Waiter's future from a finished Deferred: a CancellationException cancels
     * it, another cause fails it, and a null cause completes it with the Deferred's result. Each
     * path marks the Waiter done first and returns without falling into kind 9.
     */
    public final void onError(Throwable cause) {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // completed records whether this call settled the future, and only then are the
                // Waiter's deferred, node and result cleared.
                boolean completed = false;
                boolean cancelled = true;
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        ((Waiter) receiver).done = true;
                        WaiterNode waiterNode = ((Waiter) receiver).node;
                        // With no node, or when cancel returns false, cancelled becomes false, so
                        // completed stays false and the Waiter keeps its references.
                        if (waiterNode == null || !waiterNode.future.cancel(true)) {
                            cancelled = false;
                        }
                        completed = cancelled;
                        if (!completed) {
                            break;
                        } else {
                            ((Waiter) receiver).deferred = null;
                            ((Waiter) receiver).node = null;
                            ((Waiter) receiver).result = null;
                            break;
                        }
                    } else {
                        ((Waiter) receiver).done = true;
                        WaiterNode failedNode = ((Waiter) receiver).node;
                        if (failedNode != null) {
                            Value value = failedNode.future;
                            // The compare-and-set from null succeeds only if the future holds no
                            // value yet, so a future already settled elsewhere is left alone and
                            // completed stays false.
                            if (Futures.UPDATER.compareAndSetValue(value, null, new FailureWrapper(cause))) {
                                Futures.complete(value);
                                completed = true;
                            }
                        }
                        if (!completed) {
                            break;
                        } else {
                            ((Waiter) receiver).deferred = null;
                            ((Waiter) receiver).node = null;
                            ((Waiter) receiver).result = null;
                            break;
                        }
                    }
                } else {
                    // A null cause means the Deferred finished normally, so its completed value is
                    // read here.
                    Object now = ((Deferred) argument).getCompleted();
                    ((Waiter) receiver).done = true;
                    WaiterNode resultNode = ((Waiter) receiver).node;
                    if (resultNode != null) {
                        Value resultValue = resultNode.future;
                        // A null result is swapped for Futures.NULL_VALUE because null in the
                        // value slot is what the compare-and-set treats as not yet set.
                        if (now == null) {
                            now = Futures.NULL_VALUE;
                        }
                        if (Futures.UPDATER.compareAndSetValue(resultValue, null, now)) {
                            Futures.complete(resultValue);
                            completed = true;
                        }
                    }
                    if (!completed) {
                        break;
                    } else {
                        ((Waiter) receiver).deferred = null;
                        ((Waiter) receiver).node = null;
                        ((Waiter) receiver).result = null;
                        break;
                    }
                }
            // Kind 9 removes the argument Runnable from the Dispatcher's handler, so a post still
            // queued there does not run.
            case 9:
                ((Dispatcher) receiver).handler.removeCallbacks((Runnable) argument);
                break;
            // Every remaining kind sends argument, not the received cause, to the Channel
            // receiver.
            default:
                ((Channel) receiver).send(argument);
                break;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                onError((Throwable) value);
                break;
            case 3:
                accept(value);
                break;
            case 4:
                Boolean bool = (Boolean) value;
                // A false result opens the system Bluetooth connection-access screen for the
                // device. If starting that activity throws, the activity requests permissions
                // through its lazily held PermissionRequester instead.
                if (!bool.booleanValue()) {
                    try {
                        BluetoothDevice bluetoothDevice = (BluetoothDevice) argument;
                        Intent intent = new Intent();
                        intent.setAction("android.bluetooth.device.action.CONNECTION_ACCESS_REQUEST");
                        intent.putExtra("android.bluetooth.device.extra.DEVICE", bluetoothDevice);
                        ((MainActivity) receiver).startActivity(intent);
                        break;
                    } catch (Exception unused) {
                        MainActivity mainActivity = (MainActivity) receiver;
                        int flags = MainActivity.defaultFlags;
                        ((PermissionRequester) mainActivity.sessionHolderLazy.getValue()).request(mainActivity);
                        break;
                    }
                }
                break;
            case 5:
                invoke((ChooserAction) value);
                break;
            case 6:
                invoke((ChooserAction) value);
                break;
            case 7:
                BluetoothDevice selectedDevice = (BluetoothDevice) value;
                // Stores the chosen device's address, or null when none was picked. The checkbox
                // is ticked only for a real device and is not unticked on null.
                GeneralSettings generalSettings = ((GeneralSettingsFragment) receiver).getGeneralSettings();
                generalSettings.addressStore.put(selectedDevice != null ? selectedDevice.getAddress() : null);
                if (selectedDevice != null) {
                    ((CheckBoxPreference) ((Preference) argument)).setChecked(true);
                    break;
                }
                break;
            case 8:
                accept(value);
                break;
            case 9:
                onError((Throwable) value);
                break;
            default:
                onError((Throwable) value);
                break;
        }
        return unit;
    }

    /**
     * Kind 5 works on a HomeTabFragment and any other kind on a HomeFragment. Both store the
     * action's data in the fragment's address store, then show a choice dialog over the argument
     * list. If the fragment's settings field is null, an uninitialized-property error for
     * generalSettings is raised instead.
     */
    public final void invoke(ChooserAction chooserAction) {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 5:
                Intrinsics.checkNotNullParameter("address", chooserAction);
                HomeTabFragment homeTabFragment = (HomeTabFragment) receiver;
                GeneralSettings generalSettings = homeTabFragment.pendingAudio;
                if (generalSettings != null) {
                    generalSettings.addressStore.put(chooserAction.data);
                    FragmentExtKt.showChoiceMainModel(homeTabFragment, (List) argument, new HomeTabCallback(homeTabFragment, 2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("generalSettings");
                throw null;
            default:
                Intrinsics.checkNotNullParameter("address", chooserAction);
                HomeFragment homeFragment = (HomeFragment) receiver;
                GeneralSettings homeSettings = homeFragment.generalSettings;
                if (homeSettings != null) {
                    homeSettings.addressStore.put(chooserAction.data);
                    FragmentExtKt.showChoiceMainModel(homeFragment, (List) argument, new HomeDialogCallback(homeFragment, 1));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("generalSettings");
                throw null;
        }
    }
}
