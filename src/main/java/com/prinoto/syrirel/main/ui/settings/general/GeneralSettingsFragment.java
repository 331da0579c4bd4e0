/*
 * Binds each preference row to a stored value. It sets the row from the store, then adds a change
 * listener that writes the new value back. The main device rows also follow the view model. Its
 * state feeds bondedDevices, which pickMainDevice reads when the address box is checked. Its isPro
 * stream re-reads q5.GeneralSettings into the rows through showGeneralSettings.
 * onCreatePreferences runs before onViewCreated, so the rows hold stored values before any
 * observer fires. Until state first emits, the device list is empty.
 */
package com.prinoto.syrirel.main.ui.settings.general;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.device.DeviceModel;
import app.main.tabs.KoinServiceLocator;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.common.preferences.PercentSliderPreference;
import com.prinoto.syrirel.common.preferences.PercentSliderPreferenceDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import lazyinit.LazyFactory;

import q5.GeneralSettings;

import settings.ConnectionMode;

import ui.callbacks.ContinuationCallback;

import viewmodel.BaseViewModel;

import widgets.WidgetManager;

/**
 * General settings screen (xml/preferences_general): the main device (its address, picked from
 * the bonded devices GeneralSettingsFragmentVM lists, and its model) and the connection mode,
 * stored in q5.GeneralSettings; the reactions (auto connect / play / pause, popup on case open,
 * one-pod mode, low-battery warning and its sound), stored in AppPreference where the tuning pages
 * and the monitor keep them. The preferences persist nothing themselves: each shows the stored
 * value and writes a change back to its store. widgetManager and generalSettings are injected by
 * Hilt_GeneralSettingsFragment.
 */
public final class GeneralSettingsFragment extends Hilt_GeneralSettingsFragment {
    /**
     * The same tag string that AndroidX's PreferenceFragmentCompat uses for its own preference
     * dialogs, so the check in onDisplayPreferenceDialog also sees a dialog opened by the
     * superclass.
     */
    public static final String DIALOG_TAG = "androidx.preference.PreferenceFragment.DIALOG";

    public WidgetManager widgetManager;
    /**
     * Read without a null check in onCreatePreferences and showGeneralSettings, so it must already
     * be injected when either runs.
     */
    public GeneralSettings generalSettings;
    /**
     * Resolved through the Koin locator (kind 11) on the first getAppPreference call; SYNCHRONIZED
     * makes concurrent first calls share one instance.
     */
    public final Lazy appPreferenceLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 11));
    /** The bonded devices the view model last listed (empty until its state has emitted). */
    public List<BluetoothDevice> bondedDevices = new ArrayList<>();
    /**
     * Created on the first getVm call and cached. ViewModelProvider(this) scopes it to this
     * fragment, so it outlives a configuration change while the fragment lives.
     */
    private GeneralSettingsFragmentVM vm;

    public final GeneralSettings getGeneralSettings() {
        return this.generalSettings;
    }

    public final AppPreference getAppPreference() {
        return (AppPreference) this.appPreferenceLazy.getValue();
    }

    @Override
    public final BaseViewModel getVm() {
        // The cache is not synchronized, so getVm is expected on the main thread.
        if (this.vm == null) {
            this.vm = new ViewModelProvider(this).get(GeneralSettingsFragmentVM.class);
        }
        return this.vm;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_general, rootKey);
        GeneralSettings settings = this.generalSettings;
        AppPreference preference = getAppPreference();

        CheckBoxPreference address = findPreference("main_device_address");
        if (address != null) {
            // The box starts checked exactly when an address is stored; the summary shows that
            // address or the "none" text.
            showAddress(address, settings.addressStore.get());
            address.setOnPreferenceChangeListener((p, newValue) -> {
                if (Boolean.TRUE.equals(newValue)) {
                    // Checked only once a device is picked (ContinuationCallback kind 7).
                    pickMainDevice((CheckBoxPreference) p);
                    // Returning false rejects the tick, so the box stays unchecked while the
                    // dialog is open; it is checked only when showAddress runs after a pick.
                    // Dismissing the dialog leaves it unchecked.
                    return false;
                }
                // Unticking stores null as the address; returning true lets the box clear, and
                // showAddress switches the summary to the "none" text.
                settings.addressStore.put(null);
                showAddress((CheckBoxPreference) p, null);
                return true;
            });
        }

        ListPreference model = findPreference("main_device_model");
        if (model != null) {
            DeviceModel[] models = DeviceModel.values();
            CharSequence[] labels = new CharSequence[models.length];
            CharSequence[] names = new CharSequence[models.length];
            for (int i = 0; i < models.length; i++) {
                // The list shows getLabel() but stores name(). valueOf turns that name back into
                // the constant on change, so any name the store returns is always among the entry
                // values.
                labels[i] = models[i].getLabel();
                names[i] = models[i].name();
            }
            model.setEntries(labels);
            model.setEntryValues(names);
            model.setValue(settings.deviceModel.get().name());
            // The summary provider shows the label of whichever entry now matches the value.
            model.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
            model.setOnPreferenceChangeListener((p, newValue) -> {
                settings.deviceModel.update(DeviceModel.valueOf((String) newValue));
                return true;
            });
        }

        ListPreference mode = findPreference("autoconnect_condition");
        if (mode != null) {
            ConnectionMode[] modes = ConnectionMode.values();
            CharSequence[] names = new CharSequence[modes.length];
            for (int i = 0; i < modes.length; i++) {
                names[i] = modes[i].name();
            }
            // Here entries and values are both the constant names, so the summary shows the raw
            // enum name.
            mode.setEntries(names);
            mode.setEntryValues(names);
            mode.setValue(settings.connectionMode.get().name());
            mode.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
            mode.setOnPreferenceChangeListener((p, newValue) -> {
                settings.connectionMode.update(ConnectionMode.valueOf((String) newValue));
                return true;
            });
        }

        // Each switch reads its value once, when the screen is built. Changes made meanwhile on
        // the tuning pages appear only when the screen is built again.
        bindSwitch("autoconnect", preference.getAutoConnect(), preference::setAutoConnect);
        bindSwitch("autoplay", preference.getAutoPlay(), preference::setAutoPlay);
        bindSwitch("autopause", preference.getAutoPause(), preference::setAutoPause);
        bindSwitch("popup_caseopen", preference.isShowPopup(), preference::setShowPopup);
        bindSwitch("onepod_mode", preference.getSinglePodMode(), preference::setSinglePodMode);
        bindSwitch("low_battery_warning", preference.isShowLowBattery(), preference::setShowLowBattery);
        bindSwitch("low_battery_play_sound", preference.getLowBatteryPlaySound(), preference::setLowBatteryPlaySound);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        GeneralSettingsFragmentVM vm = (GeneralSettingsFragmentVM) getVm();
        vm.state.observe(getViewLifecycleOwner(), devices -> {
            // The emitted list is copied, so the dialog reads a snapshot. A null emission becomes
            // an empty list.
            this.bondedDevices = devices != null ? new ArrayList<>((List<BluetoothDevice>) devices) : new ArrayList<>();
        });
        // The view model posts the general settings whenever they change (also from other screens,
        // e.g. the home tab's address and model dialogs): the main device rows follow.
        vm.isPro.observe(getViewLifecycleOwner(), settings -> showGeneralSettings());
    }

    /** Shows the main device and the connection mode as q5.GeneralSettings now holds them. */
    public final void showGeneralSettings() {
        // setValue and setChecked do not call the change listeners, so refreshing the rows from
        // the store never writes back to it.
        GeneralSettings settings = this.generalSettings;
        CheckBoxPreference address = findPreference("main_device_address");
        if (address != null) {
            showAddress(address, settings.addressStore.get());
        }
        ListPreference model = findPreference("main_device_model");
        if (model != null) {
            model.setValue(settings.deviceModel.get().name());
        }
        ListPreference mode = findPreference("autoconnect_condition");
        if (mode != null) {
            mode.setValue(settings.connectionMode.get().name());
        }
    }

    /** PercentSliderPreference has its own dialog; the others are AndroidX's. */
    @Override
    public final void onDisplayPreferenceDialog(Preference preference) {
        if (preference instanceof PercentSliderPreference) {
            // A dialog already showing under this tag, for example after a quick double tap, makes
            // the request a no-op.
            if (getParentFragmentManager().findFragmentByTag(DIALOG_TAG) != null) {
                return;
            }
            PercentSliderPreferenceDialogFragment dialog = new PercentSliderPreferenceDialogFragment();
            Bundle arguments = new Bundle(1);
            // The dialog receives only the preference key and this fragment as its target. The
            // value itself is not passed.
            arguments.putString("key", preference.getKey());
            dialog.setArguments(arguments);
            dialog.setTargetFragment(this, 0);
            dialog.show(getParentFragmentManager(), DIALOG_TAG);
            return;
        }
        super.onDisplayPreferenceDialog(preference);
    }

    /** Lists the bonded devices; the pick goes to the main device's address (ContinuationCallback 7). */
    public final void pickMainDevice(CheckBoxPreference addressPreference) {
        // The list as last emitted; an empty one gives a dialog with no items to choose.
        List<BluetoothDevice> devices = this.bondedDevices;
        CharSequence[] names = new CharSequence[devices.size()];
        for (int i = 0; i < devices.size(); i++) {
            BluetoothDevice device = devices.get(i);
            String name = null;
            try {
                // getName can throw SecurityException when the Bluetooth connect permission is
                // missing, and the row then falls back to the bare address.
                name = device.getName();
            } catch (SecurityException e) {
                name = null;
            }
            // A device with a name is listed as "name (address)"; one without a name shows only
            // its address.
            names[i] = name != null ? name + " (" + device.getAddress() + ")" : device.getAddress();
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_maindevice_address_label)
                .setItems(names, (dialog, which) -> {
                    // which indexes devices directly, since names was built from the same list in
                    // the same order.
                    BluetoothDevice picked = devices.get(which);
                    new ContinuationCallback(this, 7, addressPreference).invoke(picked);
                    // The row is checked and its summary set right away, without waiting for the
                    // isPro emission that refreshes it later.
                    showAddress(addressPreference, picked.getAddress());
                })
                .show();
    }

    private void showAddress(CheckBoxPreference addressPreference, String address) {
        // The checked state mirrors whether an address exists, which keeps the box and the store
        // in step for both a pick and a clear.
        addressPreference.setChecked(address != null);
        addressPreference.setSummary(address != null ? address : getString(R.string.settings_maindevice_address_none));
    }

    private void bindSwitch(String key, boolean value, java.util.function.Consumer<Boolean> store) {
        SwitchPreferenceCompat preference = findPreference(key);
        if (preference == null) {
            // A key missing from the XML is skipped silently, so renaming a key there quietly
            // unbinds its switch.
            return;
        }
        preference.setChecked(value);
        preference.setOnPreferenceChangeListener((p, newValue) -> {
            // A switch's new value arrives as a Boolean. Returning true lets the switch flip after
            // the store has been written.
            store.accept((Boolean) newValue);
            return true;
        });
    }
}
