/*
 * Runs the onboarding permission screen, which has rows for Bluetooth connect, scanning and
 * notifications, each with a switch that mirrors whether its permission is granted. Result
 * launchers are registered in onCreate, rows are wired in onViewCreated, and
 * updatePermissionToggles re-reads grants after view creation and on every onResume. The static
 * requestPermission stores the requested type and launches the runtime request that fits the
 * device's API level. showPermissionRationale builds a dialog that sends the user to settings.
 */
package com.prinoto.syrirel.onboard;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import kotlin.NoWhenBranchMatchedException;

import app.onboard.handlers.PermissionTypeAction;

import app.ads2.AnalyticsTracker;

import androidx.databinding.ViewDataBinding;

import com.prinoto.syrirel.base.AppScreenViewTracking;
import com.prinoto.airpodhub.common.R;
import com.prinoto.library.base.BaseFragment;

import androidx.activity.result.contract.ActivityResultContracts;

import runtime.NullChecks;

import app.connection.KoinDependencyProvider;

import lazyinit.LazyFactory;

import handlers.ActionClickListener;
import app.onboard.handlers.OpenSettingsClickListener;
import app.onboard.handlers.DismissDialogClickListener;
import app.onboard.handlers.PermissionRequestAction;
import app.onboard.handlers.PermissionRequestClickListener;
import app.onboard.handlers.PermissionResultCallback;
import app.onboard.handlers.PermissionType;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.binding.BleSettingsBaseBinding;

import androidx.activity.result.ActivityResultLauncher;

public final class OnboardPermissionFragment extends BaseFragment {
    public static final int initMarker = 0;

    public BleSettingsBaseBinding binding;
    public ActivityResultLauncher singlePermissionLauncher;
    public ActivityResultLauncher multiplePermissionsLauncher;
    /**
     * Set by requestPermission before anything else, even when it then returns without launching,
     * so it holds the last type asked for.
     */
    public PermissionType pendingPermission;
  public final Lazy trackerLazy =
      LazyFactory.create(
          LazyThreadSafetyMode.SYNCHRONIZED,
          new KoinDependencyProvider(
              this, 29));

  /**
   * Copies current grants onto the switches and does nothing while the view is absent. On API 31
   * and above, the Bluetooth row is shown (VISIBLE) and its switch tracks BLUETOOTH_CONNECT; below
   * 31 the row is hidden (GONE).
   */
  public final void updatePermissionToggles() {
        BleSettingsBaseBinding bleSettingsBaseBinding = this.binding;
        if (bleSettingsBaseBinding != null) {
            Boolean bool;
            int sdkInt = Build.VERSION.SDK_INT;
            View view = bleSettingsBaseBinding.bleLayout;

            if (sdkInt >= 31) {
                if (sdkInt >= 31) {
                    bool = Boolean.valueOf(isPermissionGranted("android.permission.BLUETOOTH_CONNECT"));
                } else {
                    bool = Boolean.TRUE;
                }
                bleSettingsBaseBinding.bleSwitch.setChecked(bool.booleanValue());

                view.setVisibility(0);
            } else {
                view.setVisibility(8);
            }
            // Example: on API 30 the switch shows the fine location grant; on API 31 and above it
            // shows the scan grant.
            bleSettingsBaseBinding.scanningSwitch.setChecked(sdkInt >= 31 ? (sdkInt >= 31 ? isPermissionGranted("android.permission.BLUETOOTH_SCAN") : true) : isPermissionGranted("android.permission.ACCESS_FINE_LOCATION"));
            // Below API 33 this switch is always checked, since there is no notification grant to
            // read.
            bleSettingsBaseBinding.notificationSwitch.setChecked(sdkInt >= 33 ? isPermissionGranted("android.permission.POST_NOTIFICATIONS") : true);
        }
    }

    public final boolean isPermissionGranted(String str) {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held;
        // requireContext throws if the fragment is not attached.
        return requireContext().checkSelfPermission(str) == 0;
    }

    /**
     * Launchers must be registered before the fragment starts, so both are created here and not on
     * click. PermissionResultCallback kind 0 receives single-permission results, and kind 1
     * receives multi-permission results.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultLauncher registerForActivityResult =
                registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 0));
        NullChecks.checkExpression("registerForActivityResul\u2026sult(isGranted)\n        }", registerForActivityResult);
        this.singlePermissionLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 =
                registerForActivityResult(
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new PermissionResultCallback(this, 1));
        NullChecks.checkExpression("registerForActivityResul\u2026lt(permissions)\n        }", registerForActivityResult2);
        this.multiplePermissionsLauncher = registerForActivityResult2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter("inflater", inflater);
        BleSettingsBaseBinding bleSettingsBaseBinding = (BleSettingsBaseBinding) ViewDataBinding.inflateInternal(inflater, com.prinoto.syrirel.R.layout.fragment_onboard_permission, container, false, null);
        this.binding = bleSettingsBaseBinding;
        if (bleSettingsBaseBinding != null) {
            bleSettingsBaseBinding.setLifecycleOwner(this);
        }
        BleSettingsBaseBinding bleSettingsBaseBinding2 = this.binding;
        if (bleSettingsBaseBinding2 != null) {
            return bleSettingsBaseBinding2.mRoot;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // updatePermissionToggles checks for null and quietly does nothing once this runs.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up grants that changed while the fragment was not resumed, such as
        // in system settings.
        updatePermissionToggles();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PermissionRequestAction permissionRequestAction;
        NullChecks.checkParameter("view", view);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.trackerLazy.getValue();
        analyticsTracker.logEvent(new AppScreenViewTracking("grant_access"));
        BleSettingsBaseBinding bleSettingsBaseBinding = this.binding;
        if (bleSettingsBaseBinding != null) {
            // Both views use the same listener class; the second argument selects the action for
            // the allow-all text and for the close icon.
            bleSettingsBaseBinding.allowAllText.setOnClickListener(new PermissionRequestClickListener(this, 0));
            bleSettingsBaseBinding.closeIcon.setOnClickListener(new PermissionRequestClickListener(this, 1));
            BleSettingsBaseBinding bleSettingsBaseBinding2 = this.binding;
            if (bleSettingsBaseBinding2 != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                // 1 on API 31 and above, 0 below. It controls both the Bluetooth row's visibility
                // and whether its listeners are attached, so below 31 the hidden row gets no
                // handlers.
                int bleVisible = sdkInt >= 31 ? 1 : 0;
                View view2 = bleSettingsBaseBinding2.bleLayout;
                view2.setVisibility(bleVisible != 0 ? 0 : 8);
                if (bleVisible != 0) {
                    // One action object backs both the row and its switch, so tapping either leads
                    // to the same request.
                    PermissionRequestAction bleAction = new PermissionRequestAction(this, 0);
                    view2.setOnClickListener(new ActionClickListener(bleAction, 2));
                    ActionClickListener bleSwitchListener = new ActionClickListener(bleAction, 3);
                    bleSettingsBaseBinding2.bleSwitch.setOnClickListener(bleSwitchListener);
                }
                BleSettingsBaseBinding bleSettingsBaseBinding3 = this.binding;
                if (bleSettingsBaseBinding3 != null) {
                    // Matches what updatePermissionToggles reads for this switch: scan permission
                    // from API 31, fine location before it.
                    PermissionType type2 = sdkInt >= 31 ? PermissionType.BLE_SCAN : PermissionType.LOCATION;
                    PermissionTypeAction deferredAction = new PermissionTypeAction(this, type2);
                    ActionClickListener scanningLayoutListener = new ActionClickListener(deferredAction, 4);
                    bleSettingsBaseBinding3.scanningLayout.setOnClickListener(scanningLayoutListener);
                    ActionClickListener scanningSwitchListener = new ActionClickListener(deferredAction, 5);
                    bleSettingsBaseBinding3.scanningSwitch.setOnClickListener(scanningSwitchListener);
                }
                BleSettingsBaseBinding bleSettingsBaseBinding4 = this.binding;
                if (bleSettingsBaseBinding4 != null) {
                    permissionRequestAction = new PermissionRequestAction(this, 1);
                    ActionClickListener notificationLayoutListener = new ActionClickListener(permissionRequestAction, 0);
                    bleSettingsBaseBinding4.notificationLayout.setOnClickListener(notificationLayoutListener);
                    ActionClickListener notificationSwitchListener = new ActionClickListener(permissionRequestAction, 1);
                    bleSettingsBaseBinding4.notificationSwitch.setOnClickListener(notificationSwitchListener);
                }
            }
            // Runs after the listeners are attached so the switches start from the current grants
            // instead of the layout defaults.
            updatePermissionToggles();
        }
    }

    /**
     * Stores the type, then chooses by enum ordinal, so reordering PermissionType changes what
     * each constant requests. Ordinals 0 and 1 launch BLUETOOTH_CONNECT and BLUETOOTH_SCAN only on
     * API 31 and above, returning silently below. Ordinal 2 always launches ACCESS_FINE_LOCATION,
     * ordinal 3 is handled below, and any other ordinal does nothing. Each launch uses the
     * single-permission launcher; if onCreate has not registered it, throwUninitialized is called.
     */
    public static final void requestPermission(OnboardPermissionFragment onboardPermissionFragment, PermissionType permissionType) {
        onboardPermissionFragment.pendingPermission = permissionType;
        int ordinal = permissionType.ordinal();
        if (ordinal == 0) {
            if (Build.VERSION.SDK_INT < 31) {
                return;
            }
            ActivityResultLauncher singlePermissionActivityResultLauncher = onboardPermissionFragment.singlePermissionLauncher;
            if (singlePermissionActivityResultLauncher == null) {
                NullChecks.throwUninitialized("singlePermissionLauncher");
                throw null;
            }
            singlePermissionActivityResultLauncher.launch("android.permission.BLUETOOTH_CONNECT");
            return;
        }
        if (ordinal == 1) {
            if (Build.VERSION.SDK_INT < 31) {
                return;
            }
            ActivityResultLauncher singlePermissionActivityResultLauncher2 = onboardPermissionFragment.singlePermissionLauncher;
            if (singlePermissionActivityResultLauncher2 == null) {
                NullChecks.throwUninitialized("singlePermissionLauncher");
                throw null;
            }
            singlePermissionActivityResultLauncher2.launch("android.permission.BLUETOOTH_SCAN");
            return;
        }
        if (ordinal == 2) {
            ActivityResultLauncher singlePermissionActivityResultLauncher3 = onboardPermissionFragment.singlePermissionLauncher;
            if (singlePermissionActivityResultLauncher3 == null) {
                NullChecks.throwUninitialized("singlePermissionLauncher");
                throw null;
            }
            singlePermissionActivityResultLauncher3.launch("android.permission.ACCESS_FINE_LOCATION");
            return;
        }
        if (ordinal != 3) {
            return;
        }
        // Below API 33 there is no runtime notification request, so the code only refreshes the
        // switches.
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityResultLauncher singlePermissionActivityResultLauncher4 = onboardPermissionFragment.singlePermissionLauncher;
            if (singlePermissionActivityResultLauncher4 != null) {
                singlePermissionActivityResultLauncher4.launch("android.permission.POST_NOTIFICATIONS");
                return;
            } else {
                NullChecks.throwUninitialized("singlePermissionLauncher");
                throw null;
            }
        }
        onboardPermissionFragment.updatePermissionToggles();
    }

    /**
     * A null type gives the generic grant message; each known constant gives its own label, and an
     * unlisted constant throws NoWhenBranchMatchedException. The message is that label, a newline,
     * then the go-to-settings hint.
     */
    public final void showPermissionRationale(PermissionType permissionType) {
        String string;
        String str;
        if (permissionType == null) {
            string = getString(com.prinoto.syrirel.R.string.msg_grant_permission);
            str = "getString(R.string.msg_grant_permission)";
        } else {
            switch (permissionType) {
                case BLE_CONNECT:
                    string = getString(com.prinoto.airpodhub.common.R.string.permission_bluetooth_connect_label);
                    str = "getString(com.prinoto.air\u2026_bluetooth_connect_label)";
                    break;
                case BLE_SCAN:
                    string = getString(com.prinoto.airpodhub.common.R.string.permission_bluetooth_scan_label);
                    str = "getString(com.prinoto.air\u2026ion_bluetooth_scan_label)";
                    break;
                case LOCATION:
                    string = getString(com.prinoto.airpodhub.common.R.string.permission_access_fine_location_label);
                    str = "getString(com.prinoto.air\u2026cess_fine_location_label)";
                    break;
                case NOTIFICATION:
                    string = getString(com.prinoto.airpodhub.common.R.string.permission_post_notifications_label);
                    str = "getString(com.prinoto.air\u2026post_notifications_label)";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        NullChecks.checkExpression(str, string);
        // No dialog is shown when the fragment has no host activity.
        Context context = getActivity();
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(getString(com.prinoto.syrirel.R.string.require));
            builder.setMessage(string + "\n" + context.getString(com.prinoto.syrirel.R.string.msg_permission_denied_go_to_settings));
            // The positive button is handled by OpenSettingsClickListener with this fragment, and
            // the negative button by DismissDialogClickListener kind 0.
            builder.setPositiveButton(getString(com.prinoto.syrirel.R.string.msg_go_to_settings), new OpenSettingsClickListener(this));
            builder.setNegativeButton(getString(com.prinoto.syrirel.R.string.msg_cancel), new DismissDialogClickListener(0));
            builder.show();
        }
    }
}
