/*
 * Routes one-argument callbacks from the main screen, picking a branch by the id fixed at
 * construction, so one class serves several listeners. Id 0 clears the ad container when the value
 * is true. Id 1 logs an analytics event and opens the overlay-permission dialog. Id 2 starts a
 * connection check for a picked Bluetooth device using the home view model. Any other id acts on a
 * choice from the not-connected dialog. Every branch returns Unit, and branch 2 and the default
 * catch exceptions from their main work instead of passing them up.
 */
package app.ads;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import app.ads2.AnalyticsTracker;
import databinding.ActivityMainBinding;
import app.connection.ConnectionCheckJobKt;
import app.connection.NotConnectedAction;

import com.prinoto.syrirel.base.ChooseSyrirelModeTracking;
import com.prinoto.syrirel.base.HomeRequestOverlayPermissionTracking;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.fragments.tuning.PermissionRequestDialogFragment;
import com.prinoto.syrirel.main.ui.overview.AirPodsConnectionGuideDialogFragment;
import com.prinoto.syrirel.main.ui.overview.HomeViewModel;
import com.google.android.gms.internal.measurement.h3_2;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.callbacks.DeviceActionCallback;

import s3.PermissionRequester;

import kotlin.Unit;

public final class ActivityEventHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. ConnectionCollector builds one with id 3, which falls to the
     * default branch.
     */
    public final int id;
    public final MainActivity activity;

    public ActivityEventHandler(MainActivity mainActivity, int n10) {
        super(1);
        this.id = n10;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int n10 = this.id;
        MainActivity mainActivity = this.activity;
        switch (n10) {
            case 0: {
                // The argument must be a non-null Boolean, because unboxing null throws
                // NullPointerException.
                Boolean visible = (Boolean) object;
                if (visible) {
                    ActivityMainBinding ui = mainActivity.binding;
                    // Removes every child view of the ad container. A false value leaves the
                    // container unchanged.
                    ui.linearAds.removeAllViews();
                }
                return unit;
            }
            case 1: {
                ((AnalyticsTracker) mainActivity.navigationHelperLazy.getValue()).logEvent(HomeRequestOverlayPermissionTracking.INSTANCE);
                PermissionRequestDialogFragment dialog = new PermissionRequestDialogFragment();
                // When invoked, OverlayPermissionAction with id 0 only sets the activity's
                // awaitingOverlayPermission flag to true.
                dialog.onGrantRequested = new OverlayPermissionAction(mainActivity, 0);
                dialog.show(mainActivity.getSupportFragmentManager(), "HomePermissionRequestDialog");
                return unit;
            }
            case 2: {
                BluetoothDevice device = (BluetoothDevice) object;
                try {
                    // Without the Bluetooth connect permission, getName throws SecurityException
                    // on newer Android. Any exception in this block lands in the catch below,
                    // which asks the permission requester instead.
                    Log.d("MainActivity", "Device selected: " + device.getName() + " (" + device.getAddress() + ")");
                    HomeViewModel homeViewModel = mainActivity.getHomeViewModel();
                    DeviceActionCallback callback = new DeviceActionCallback(mainActivity, 4, device);
                    // checkConnection receives the view model, the device and a
                    // DeviceActionCallback built with id 4. This lambda goes to h3_2.z along with
                    // the view model's scope.
                    h3_2.z(ViewModelKt.getViewModelScope(homeViewModel), null, 0, (scope, continuation) -> ConnectionCheckJobKt.checkConnection(homeViewModel, device, callback, (kotlin.coroutines.Continuation) continuation), 3);
                } catch (Exception exception) {
                    int flags = MainActivity.defaultFlags;
                    ((PermissionRequester) mainActivity.sessionHolderLazy.getValue()).request(mainActivity);
                }
                return unit;
            }
            default: {
                // The cast sits outside the try, so a wrong argument type is not swallowed. The
                // enum's name goes into the tracking event and its ordinal picks the action, so
                // reordering NotConnectedAction constants changes which branch runs.
                NotConnectedAction action = (NotConnectedAction) object;
                try {
                    ((AnalyticsTracker) mainActivity.navigationHelperLazy.getValue()).logEvent(new ChooseSyrirelModeTracking(action.name()));
                    switch (action.ordinal()) {
                        // Ordinal 0 opens device selection.
                        case 0: {
                            MainActivity.showDeviceSelectionDialog(mainActivity);
                            break;
                        }
                        // Ordinal 1 shows the connection guide dialog, and if showing it throws,
                        // the permission requester is asked instead. Higher ordinals do nothing
                        // beyond the logged event.
                        case 1: {
                            try {
                                AirPodsConnectionGuideDialogFragment dialog = new AirPodsConnectionGuideDialogFragment();
                                dialog.show(mainActivity.getSupportFragmentManager(), dialog.getTag());
                            } catch (Exception exception) {
                                ((PermissionRequester) mainActivity.sessionHolderLazy.getValue()).request(mainActivity);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception exception) {
                    // ignored
                }
                return unit;
            }
        }
    }
}
