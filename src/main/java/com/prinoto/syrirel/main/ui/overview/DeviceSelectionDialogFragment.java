/*
 * Shows a centered dialog that lists Bluetooth devices in one of two modes: paired devices or
 * newly discovered ones. The mode comes from the "device_type" argument. onCreate reads the mode
 * and onCreateView inflates the binding. onViewCreated wires the adapter, buttons and title, then
 * either requests permissions or launches DeviceSearchAction. onStart sizes and styles the window.
 * While discovery runs, a broadcast receiver registered by startDiscovery adds headphone-like
 * devices and their signal strength to the adapter. It also resets the connect button when
 * discovery ends. onDestroyView unregisters the receiver, cancels discovery and clears the
 * binding, which every UI step checks for null first.
 */
package com.prinoto.syrirel.main.ui.overview;

import app.bluetooth.BluetoothManager2;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW600;
import com.google.android.gms.internal.ads.WindowAttributesHelper;
import com.google.android.gms.internal.measurement.CoroutineLauncher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import permissions.PermissionUtils;

import app.connection.BluetoothDeviceAdapter;
import app.connection.DeviceSearchAction;
import app.connection.DeviceSelectionCallback;
import app.connection.DeviceSelectionClickListener;
import app.connection.PairingMode;

import java.io.Serializable;
import java.util.Locale;

import text.StringHelper;

import pc.BaseObject;

import databinding.DataBinderMapperHolder;
import androidx.databinding.ViewDataBinding;

import app.binding.DeviceListBindingBase;

import results.PermissionResultCallback;


/**
 * bluetoothManager is filled in by the base class's inject() during onAttach, so it is set before
 * any lifecycle method below reads it.
 */
public final class DeviceSelectionDialogFragment extends Hilt_DeviceSelectionDialogFragment {
    public static final int defaultFlag = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; every view access below checks it
     * first, so late broadcasts or callbacks after the view is gone touch no views.
     */
    public DeviceListBindingBase binding;
    /**
     * Built in onViewCreated with the current mode; the discovery receiver pushes found devices
     * into it.
     */
    public BluetoothDeviceAdapter deviceAdapter;
    /**
     * Stays PAIRED when the fragment has no arguments; onCreate may replace it.
     */
    public PairingMode deviceType = PairingMode.PAIRED;

    public BluetoothManager2 bluetoothManager;
    public Function1 eventTracker;
    public Function0 settingsStore;
    /**
     * Registered in the constructor because AndroidX only accepts result registrations before the
     * fragment is created.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Registered by startDiscovery and unregistered in onDestroyView; handles only device-found
     * and discovery-finished broadcasts.
     */
    public final BroadcastReceiver discoveryReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        PairingMode rawExtra;
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Any value under "device_type" that is not a PairingMode, including a missing one,
            // ends as null and then falls back to PAIRED.
            Serializable serializable = arguments.getSerializable("device_type");
            if (serializable instanceof PairingMode) {
                rawExtra = (PairingMode) serializable;
            } else {
                rawExtra = null;
            }
            deviceType = rawExtra == null ? PairingMode.PAIRED : rawExtra;
        }
    }

    public DeviceSelectionDialogFragment() {
        super();
        ActivityResultLauncher<String[]> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(6, this));
        this.permissionLauncher = registerForActivityResult;
        // Any exception in the handler lands in the outer catch, which puts the connect button
        // back to an enabled "Search Again" state.
        discoveryReceiver = new BroadcastReceiver() {

            @Override
            public final void onReceive(Context context, Intent intent) {
                TextView textView;
                View view;
                try {
                    String action = intent.getAction();
                    if (action == null) {
                        return;
                    }
                    // The hash codes only narrow the choice; each case still compares the full
                    // action string, and any other action returns without doing anything.
                    switch (action.hashCode()) {
                        case -1780914469:
                            if (!action.equals("android.bluetooth.adapter.action.DISCOVERY_FINISHED")) {
                                return;
                            }
                            // Discovery is over, so the connect button becomes an enabled "Search
                            // Again" button again.
                            DeviceListBindingBase textBinding = DeviceSelectionDialogFragment.this.binding;
                            if (textBinding != null) {
                                textView = textBinding.txtConnect;
                            } else {
                                textView = null;
                            }
                            if (textView != null) {
                                textView.setText("Search Again");
                            }
                            DeviceListBindingBase buttonBinding = DeviceSelectionDialogFragment.this.binding;
                            if (buttonBinding != null) {
                                view = buttonBinding.txtConnect;
                            } else {
                                view = null;
                            }
                            if (view != null) {
                                view.setEnabled(true);
                                return;
                            }
                            return;
                        // A found device breaks out of the switch and continues below; every other
                        // path has already returned.
                        case 1167529923:
                            if (!action.equals("android.bluetooth.device.action.FOUND")) {
                                return;
                            }
                            break;
                        default:
                            return;
                    }
                    // The device extra is read in its own try, so a failed read leaves the device
                    // null and the update below is skipped.
                    BluetoothDevice bluetoothDevice = null;
                    try {
                        bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    } catch (Exception ignored) {
                    }
                    BluetoothDevice foundDevice = bluetoothDevice;
                    // Short.MIN_VALUE marks a missing RSSI extra, so it can be told apart from a
                    // real reading.
                    short NO_ID = Short.MIN_VALUE;
                    try {
                        NO_ID = intent.getShortExtra("android.bluetooth.device.extra.RSSI", Short.MIN_VALUE);
                    } catch (Exception ignored) {
                    }
                    short rssi = NO_ID;
                    try {
                        // Found devices are only listed in NEW mode, and only when
                        // isHeadphoneDevice accepts them.
                        if (foundDevice != null && deviceType == PairingMode.NEW) {
                            boolean isHeadphoneDevice = DeviceSelectionDialogFragment.isHeadphoneDevice(DeviceSelectionDialogFragment.this, foundDevice);
                            if (isHeadphoneDevice) {
                                // Only pass on signal strengths between -100 and 0
                                Integer sel = rssi != Short.MIN_VALUE && -100 <= rssi && rssi < 1 ? Integer.valueOf(rssi) : null;
                                // Example: an RSSI of -60 reaches the adapter as 60 wrapped in an
                                // Integer, while -120, 5 or the missing marker reach it as null.
                                BluetoothDeviceAdapter bluetoothDeviceAdapter = DeviceSelectionDialogFragment.this.deviceAdapter;
                                bluetoothDeviceAdapter.updateDevice(foundDevice, sel);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                } catch (Exception e) {
                    // The same reset as the discovery-finished case, so a failure never leaves the
                    // button stuck disabled on "Discovering...".
                    DeviceListBindingBase textBinding = DeviceSelectionDialogFragment.this.binding;
                    TextView connectView = null;
                    if (textBinding != null) {
                        textView = textBinding.txtConnect;
                    } else {
                        textView = null;
                    }
                    if (textView != null) {
                        textView.setText("Search Again");
                    }
                    DeviceListBindingBase buttonBinding = DeviceSelectionDialogFragment.this.binding;
                    if (buttonBinding != null) {
                        connectView = buttonBinding.txtConnect;
                    }
                    if (connectView != null) {
                        connectView.setEnabled(true);
                    }
                }
            }
        };
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBinderMapperImpl binder = DataBinderMapperHolder.mapper;
        // Inflated with attachToRoot false, since the fragment adds the returned root itself; a
        // null binding yields a null view.
        DeviceListBindingBase inflate = (DeviceListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_device_selection, container, false, null);
        this.binding = inflate;
        return inflate != null ? inflate.getRoot() : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        try {
            Context requireContext = requireContext();
            // Unregistering a receiver that startDiscovery never registered throws
            // IllegalArgumentException, which this catch absorbs.
            requireContext.unregisterReceiver(discoveryReceiver);
        } catch (Exception ignored) {
        }
        try {
            // Discovery is only cancelled when the scan permission is held, because
            // cancelDiscovery needs it from API 31 on.
            if (hasScanPermission()) {
                try {
                    BluetoothAdapter bluetoothAdapter = this.bluetoothManager.getAdapter();
                    if (bluetoothAdapter != null) {
                        bluetoothAdapter.cancelDiscovery();
                    }
                } catch (SecurityException ignored) {
                }
            }
        } catch (Exception e) {
            BaseObject.logException(e);
        }
        // Clearing the binding makes later receiver or callback runs skip all view updates.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window backdrop = dialog.getWindow();
            if (backdrop != null) {
                Resources resources = getResources();
                resources.getDisplayMetrics();
                backdrop.setBackgroundDrawableResource(R.drawable.bg_dialog_backdrop);
                // -1 is MATCH_PARENT in both directions, so the backdrop drawable covers the whole
                // screen behind the card.
                backdrop.setLayout(-1, -1);
                if (Build.VERSION.SDK_INT >= 31) {
                    try {
                        // 4 = FLAG_BLUR_BEHIND
                        backdrop.setFlags(4, 4);
                        WindowManager.LayoutParams params = backdrop.getAttributes();
                        if (params != null) {
                            WindowAttributesHelper.apply(params);
                        }
                    } catch (Exception ignored) {
                    }
                }
                // The dim is applied on every API level, including below 31 where no blur is set.
                backdrop.setDimAmount(0.2f);
            }
        }
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            currentDialog.setCanceledOnTouchOutside(true);
        }
        DeviceListBindingBase deviceListBindingBase = this.binding;
        if (deviceListBindingBase != null) {
            View constraintLayout = deviceListBindingBase.getRoot();
            if (constraintLayout != null) {
                Resources rootResources = constraintLayout.getResources();
                // Example: on a display 1080 px wide the card becomes 918 px wide, with
                // wrap-content height and gravity 17 (center) inside the full-screen window.
                int width = (int) (rootResources.getDisplayMetrics().widthPixels * 0.85d);
                constraintLayout.setLayoutParams(new FrameLayout.LayoutParams(width, -2, 17));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Callback 0 and callback 1 are two distinct handlers passed to the adapter; the third
        // adapter argument is true only in PAIRED mode.
        DeviceSelectionCallback firstCallback = new DeviceSelectionCallback(this, 0);
        DeviceSelectionCallback secondCallback = new DeviceSelectionCallback(this, 1);
        boolean host = deviceType == PairingMode.PAIRED;
        deviceAdapter = new BluetoothDeviceAdapter(firstCallback, secondCallback, host);
        DeviceListBindingBase listBinding = this.binding;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.rvDevices;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                BluetoothDeviceAdapter bluetoothDeviceAdapter = deviceAdapter;
                recyclerView.setAdapter(bluetoothDeviceAdapter);
            }
        }
        DeviceListBindingBase connectBinding = this.binding;
        if (connectBinding != null) {
            SFProW600 connectButton = connectBinding.txtConnect;
            if (connectButton != null) {
                // Listener 0 handles the connect button and listener 1 the close icon.
                connectButton.setOnClickListener(new DeviceSelectionClickListener(this, 0));
            }
        }
        DeviceListBindingBase closeBinding = this.binding;
        if (closeBinding != null) {
            View imgClose = closeBinding.imgClose;
            if (imgClose != null) {
                imgClose.setOnClickListener(new DeviceSelectionClickListener(this, 1));
            }
        }
        DeviceListBindingBase titleBinding = this.binding;
        TextView textView = null;
        if (titleBinding != null) {
            textView = titleBinding.txtTitle;
        }
        if (textView != null) {
            // Ordinal 0 gets the paired-devices title and ordinal 1 the new-devices title; any
            // other ordinal throws.
            int ordinal = deviceType.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    textView.setText(getString(R.string.msg_connect_new_devices));
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            } else {
                textView.setText(getString(R.string.msg_choice_your_paired_devices));
            }
        }
        boolean it = true;
        // Below API 31, or when BLUETOOTH_CONNECT is granted, the condition is false and the
        // search starts. Only on API 31+ without that grant is the permission request launched
        // instead.
        if ((Build.VERSION.SDK_INT < 31 || PermissionUtils.checkPermission(requireContext(), "android.permission.BLUETOOTH_CONNECT") == 0) ? !it : true) {
            launchPermissionRequest();
        } else {
            // Starts the asynchronous DeviceSearchAction for this fragment.
            CoroutineLauncher.launch(w7.a_2.m(this), null, 0, new DeviceSearchAction(this, null), 3);
        }
    }

    /**
     * Checks BLUETOOTH_SCAN on API 31+ and fine location below it; 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    public final boolean hasScanPermission() {
        if (Build.VERSION.SDK_INT >= 31) {
            Context requireContext = requireContext();
            return PermissionUtils.checkPermission(requireContext, "android.permission.BLUETOOTH_SCAN") == 0;
        }
        Context locationContext = requireContext();
        return PermissionUtils.checkPermission(locationContext, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    /**
     * Requests the same permission set that hasScanPermission and onViewCreated check for the
     * running API level; the result goes to the callback registered in the constructor.
     */
    public final void launchPermissionRequest() {
        String[] checkPermission;
        if (Build.VERSION.SDK_INT >= 31) {
            checkPermission = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
        } else {
            checkPermission = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        }
        permissionLauncher.launch(checkPermission);
    }

    public final void startDiscovery() {
        TextView textView;
        View dismiss;
        BluetoothAdapter adapter;
        try {
            adapter = this.bluetoothManager.getAdapter();
            boolean it = false;
            // A discovery that is already running is cancelled first, so startDiscovery begins a
            // fresh scan.
            if (adapter != null && adapter.isDiscovering()) {
                it = true;
            }
            if (it) {
                adapter.cancelDiscovery();
            }
            DeviceListBindingBase textBinding = binding;
            TextView bindTxtDeviceSelectionMessage = null;
            if (textBinding != null) {
                textView = textBinding.txtConnect;
            } else {
                textView = null;
            }
            if (textView != null) {
                // The button shows progress and is disabled until the receiver or a failure path
                // turns it back into "Search Again".
                textView.setText("Discovering...");
            }
            DeviceListBindingBase buttonBinding = binding;
            if (buttonBinding != null) {
                dismiss = buttonBinding.txtConnect;
            } else {
                dismiss = null;
            }
            if (dismiss != null) {
                dismiss.setEnabled(false);
            }
            // The receiver is registered before discovery starts, so the first FOUND broadcast is
            // not missed.
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.device.action.FOUND");
            filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
            Context requireContext = requireContext();
            BroadcastReceiver discoveryReceiver = this.discoveryReceiver;
            requireContext.registerReceiver(discoveryReceiver, filter);
            // A null adapter counts as a failed start, as does startDiscovery returning false.
            boolean started = adapter != null && adapter.startDiscovery();
            if (!started) {
                DeviceListBindingBase retryTextBinding = binding;
                if (retryTextBinding != null) {
                    textView = retryTextBinding.txtConnect;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setText("Search Again");
                }
                DeviceListBindingBase retryButtonBinding = binding;
                if (retryButtonBinding != null) {
                    bindTxtDeviceSelectionMessage = retryButtonBinding.txtConnect;
                }
                if (bindTxtDeviceSelectionMessage != null) {
                    bindTxtDeviceSelectionMessage.setEnabled(true);
                }
            }
        } catch (Exception e) {
            // Any exception, for example a SecurityException from the adapter calls, also returns
            // the button to an enabled "Search Again".
            DeviceListBindingBase textBinding = binding;
            TextView connectView = null;
            if (textBinding != null) {
                textView = textBinding.txtConnect;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText("Search Again");
            }
            DeviceListBindingBase buttonBinding = binding;
            if (buttonBinding != null) {
                connectView = buttonBinding.txtConnect;
            }
            if (connectView != null) {
                connectView.setEnabled(true);
            }
        }
    }

    /**
     * Only acts in the mode with ordinal 0 and only while the binding exists.
     */
    public static final void updateConnectButton(DeviceSelectionDialogFragment deviceSelectionDialogFragment, BluetoothDevice bluetoothDevice) {
        SFProW600 connectButton;
        DeviceListBindingBase deviceListBindingBase = deviceSelectionDialogFragment.binding;
        if (deviceListBindingBase != null) {
            connectButton = deviceListBindingBase.txtConnect;
        } else {
            connectButton = null;
        }
        if (connectButton == null) {
            return;
        }
        PairingMode pairingMode = deviceSelectionDialogFragment.deviceType;
        int ordinal = pairingMode.ordinal();
        if (ordinal != 0) {
            return;
        }
        // With no device selected the button is disabled and half transparent; with one it is
        // enabled and fully opaque.
        connectButton.setEnabled(bluetoothDevice != null);
        connectButton.setAlpha(bluetoothDevice != null ? 1.0f : 0.5f);
        connectButton.setText(deviceSelectionDialogFragment.getString(R.string.msg_connect));
    }

    /**
     * Decides whether a found device counts as audio output, first by its Bluetooth class and then
     * by keywords in its name.
     */
    public static final boolean isHeadphoneDevice(DeviceSelectionDialogFragment deviceSelectionDialogFragment, BluetoothDevice bluetoothDevice) {
        String lowerCase;
        try {
            BluetoothClass deviceClass = bluetoothDevice.getBluetoothClass();
            if (deviceClass == null) {
                return false;
            }
            // getDeviceClass returns the full class, major bits included, not just the minor part.
            int major = deviceClass.getMajorDeviceClass();
            int minor = deviceClass.getDeviceClass();
            // An AUDIO_VIDEO major class is accepted outright. Any major class other than
            // AUDIO_VIDEO or UNCATEGORIZED is rejected without looking at the name.
            if (major != BluetoothClass.Device.Major.AUDIO_VIDEO) {
                if (major != BluetoothClass.Device.Major.UNCATEGORIZED) {
                    return false;
                }
                // getDeviceClass() holds the major bits too; the minor bits are read as audio/video ones.
                switch ((minor - major) | BluetoothClass.Device.Major.AUDIO_VIDEO) {
                    // Example: an uncategorized device with class 0x1F18 gives 0x1F18 - 0x1F00 =
                    // 0x18, and 0x18 | 0x0400 = 0x0418, which is AUDIO_VIDEO_HEADPHONES, so it
                    // returns true.
                    case BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET:
                    case BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE:
                    case BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER:
                    case BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES:
                        return true;
                    default:
                        // The name is lowercased with Locale.ROOT so matching does not depend on
                        // the device language; a null name becomes an empty string first.
                        String name = bluetoothDevice.getName();
                        if (name != null) {
                            lowerCase = name.toLowerCase(Locale.ROOT);
                        } else {
                            lowerCase = "";
                        }
                        // "sony" alone is not enough; the name must also contain "wh" or "wf".
                        // "bose", "beats" and the generic audio words match on their own.
                        if (StringHelper.contains(lowerCase, "airpods", false) || StringHelper.contains(lowerCase, "headphone", false) || StringHelper.contains(lowerCase, "headset", false) || StringHelper.contains(lowerCase, "earphone", false) || StringHelper.contains(lowerCase, "earbud", false) || StringHelper.contains(lowerCase, "speaker", false) || StringHelper.contains(lowerCase, "beats", false) || ((StringHelper.contains(lowerCase, "sony", false) && (StringHelper.contains(lowerCase, "wh", false) || StringHelper.contains(lowerCase, "wf", false))) || StringHelper.contains(lowerCase, "bose", false))) {
                            return true;
                        }
                        return false;
                }
            } else {
                // AUDIO_VIDEO major class.
                return true;
            }
        } catch (Exception e) {
            // The device class could not be read, so judge by the name alone
            try {
                String deviceName = bluetoothDevice.getName();
                if (deviceName != null) {
                    lowerCase = deviceName.toLowerCase(Locale.ROOT);
                } else {
                    lowerCase = "";
                }
                // This fallback checks a shorter keyword list than the main path, without the
                // brand names.
                if (StringHelper.contains(lowerCase, "airpods", false) || StringHelper.contains(lowerCase, "headphone", false) || StringHelper.contains(lowerCase, "headset", false) || StringHelper.contains(lowerCase, "earphone", false) || StringHelper.contains(lowerCase, "earbud", false) || StringHelper.contains(lowerCase, "speaker", false)) {
                    return true;
                }
                return false;
            } catch (Exception ex) {
                return false;
            }
        }
    }
}
