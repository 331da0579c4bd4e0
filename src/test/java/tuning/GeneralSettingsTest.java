/*
 * Hosts the general settings preference fragment in MainActivity and checks that each preference
 * shows and writes the values the app keeps in AppPreference and in the injected GeneralSettings.
 * open adds the fragment over the content view and idles; tap scrolls the preference list to a
 * key's row and clicks it as a user would, and pickInListDialog clicks an item of the list dialog
 * the fragment shows under its dialog tag. The tests cover the switches and lists, choosing the
 * main device address from bonded Bluetooth devices, and a percent slider added at run time. Koin
 * is stopped after each test.
 */
package tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.device.DeviceModel;

import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.common.preferences.PercentSliderPreference;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.settings.general.GeneralSettingsFragment;

import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import q5.GeneralSettings;
import settings.ConnectionMode;

/**
 * Job 24: the general settings preference screen. Nothing in the app opens it, so it is shown in
 * MainActivity (the app's Hilt activity, which its Hilt base needs as host), as a screen is added.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * commitNow attaches the fragment at once; the idle lets the preference list lay out its rows
     * before a test reads them.
     */
    private static GeneralSettingsFragment open(MainActivity activity) {
        GeneralSettingsFragment fragment = new GeneralSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppRun.idle(1000);
        return fragment;
    }

    /** Taps a preference's row in the list, as a user does (scrolling to it first). */
    private static void tap(GeneralSettingsFragment fragment, String key) {
        Preference preference = fragment.findPreference(key);
        RecyclerView list = fragment.getListView();
        // The adapter maps the preference to its row position; scrolling there first binds the
        // row, since findViewHolderForAdapterPosition gives null for rows not laid out.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(preference);
        list.scrollToPosition(position);
        AppRun.idle(300);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull(key + " row", row);
        row.itemView.performClick();
        AppRun.idle(300);
    }

    private static void pickInListDialog(GeneralSettingsFragment fragment, int index) {
        // List preferences open their dialog as a DialogFragment under DIALOG_TAG in the parent
        // fragment manager.
        DialogFragment dialog = (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag(GeneralSettingsFragment.DIALOG_TAG);
        assertNotNull("the list dialog is shown", dialog);
        ListView items = ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getListView();
        // Clicks the entry at index; callers pass an enum ordinal, so the list's entries are
        // expected in enum order.
        items.performItemClick(items.getChildAt(index), index, items.getItemIdAtPosition(index));
        AppRun.idle(300);
    }

    @Test
    public void reactionsAndMainDeviceAreShownFromAndStoredToWhereTheAppReadsThem() {
        MainActivity activity = TuningScreens.mainActivity().get();
        AppPreference preference = TuningScreens.preference();
        // The GeneralSettings the app component provides; the check below proves the fragment
        // holds this same instance.
        GeneralSettings settings = (GeneralSettings) app.di.AppComponent.of(activity.getApplication()).generalSettingsProvider.get();
        // Stored before opening so the switch's first state shows the stored value.
        preference.setAutoPlay(true);
        GeneralSettingsFragment fragment = open(activity);
        assertEquals(settings, fragment.generalSettings);

        SwitchPreferenceCompat autoplay = fragment.findPreference("autoplay");
        assertTrue("shows the stored value", autoplay.isChecked());
        tap(fragment, "autoplay");
        // Each tap flips a switch: autoplay from true to false, the following three ending true.
        assertFalse(preference.getAutoPlay());
        tap(fragment, "autopause");
        assertTrue(preference.getAutoPause());
        tap(fragment, "popup_caseopen");
        assertTrue(preference.isShowPopup());
        tap(fragment, "onepod_mode");
        assertTrue(preference.getSinglePodMode());

        // The warning sound depends on the warning.
        SwitchPreferenceCompat sound = fragment.findPreference("low_battery_play_sound");
        // The sound switch stays disabled until the low-battery warning is on.
        assertFalse(sound.isEnabled());
        tap(fragment, "low_battery_warning");
        assertTrue(preference.isShowLowBattery());
        assertTrue(sound.isEnabled());
        tap(fragment, "low_battery_play_sound");
        assertTrue(preference.getLowBatteryPlaySound());

        // The model and the connection mode are picked from lists and stored in the general settings.
        tap(fragment, "main_device_model");
        // Picks the AIRPODS_0F20 entry by its ordinal position in the dialog.
        pickInListDialog(fragment, DeviceModel.AIRPODS_0F20.ordinal());
        assertEquals(DeviceModel.AIRPODS_0F20, settings.deviceModel.get());
        // The summary shows the model's label, while the stored value is the enum itself.
        assertEquals(DeviceModel.AIRPODS_0F20.getLabel(), fragment.findPreference("main_device_model").getSummary().toString());
        tap(fragment, "autoconnect_condition");
        pickInListDialog(fragment, ConnectionMode.MANUAL.ordinal());
        assertEquals(ConnectionMode.MANUAL, settings.connectionMode.get());

        // A change made elsewhere (the home tab's model dialog) is shown.
        settings.deviceModel.update(DeviceModel.AIRPODS_1320);
        AppRun.idle(1000);
        // After idling, the list preference holds the enum name of the model set from outside.
        assertEquals(DeviceModel.AIRPODS_1320.name(), ((ListPreference) fragment.findPreference("main_device_model")).getValue());
    }

    @Test
    public void mainDeviceAddressIsPickedFromTheBondedDevices() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Both Bluetooth permissions are granted up front so the screen can read the bonded
        // devices.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice pods = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        shadowOf(pods).setName("My Pods");
        shadowOf(adapter).setBondedDevices(Set.of(pods));

        MainActivity activity = TuningScreens.mainActivity().get();
        GeneralSettings settings = (GeneralSettings) app.di.AppComponent.of(activity.getApplication()).generalSettingsProvider.get();
        GeneralSettingsFragment fragment = open(activity);
        CheckBoxPreference address = fragment.findPreference("main_device_address");
        assertFalse(address.isChecked());
        // With no stored address the checkbox is off and the summary reads None.
        assertEquals("None", address.getSummary().toString());

        tap(fragment, "main_device_address");
        AlertDialog devices = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the bonded devices are listed", devices);
        // Each entry reads as the device name followed by its address in parentheses.
        assertEquals("My Pods (AA:BB:CC:DD:EE:01)", shadowOf(devices).getItems()[0].toString());
        shadowOf(devices).clickOnItem(0);
        AppRun.idle(300);
        // Picking the device stores its address in the general settings and shows it as the
        // summary.
        assertEquals("AA:BB:CC:DD:EE:01", settings.addressStore.get());
        assertTrue(address.isChecked());
        assertEquals("AA:BB:CC:DD:EE:01", address.getSummary().toString());

        // Unticked: the main device is forgotten.
        tap(fragment, "main_device_address");
        // A second tap on the checked row clears the stored address to null and unticks it.
        assertNull(settings.addressStore.get());
        assertFalse(address.isChecked());
    }

    @Test
    public void percentSliderOpensItsOwnDialogWithinItsBounds() {
        MainActivity activity = TuningScreens.mainActivity().get();
        GeneralSettingsFragment fragment = open(activity);
        // pspMin and pspMax bound the slider to the range 0.2 to 0.8.
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pspMin, "0.2")
                .addAttribute(R.attr.pspMax, "0.8")
                .build();
        PercentSliderPreference slider = new PercentSliderPreference(fragment.requireContext(), attributes);
        slider.setKey("slider");
        // Not persistent, so picking a value writes nothing to the shared preferences.
        slider.setPersistent(false);
        slider.setTitle("Slider");
        ((PreferenceGroup) fragment.findPreference("category_reaction")).addPreference(slider);
        AppRun.idle(500);
        assertEquals(0.2f, slider.getMinValue(), 0f);
        assertEquals(0.8f, slider.getMaxValue(), 0f);

        tap(fragment, "slider");
        DialogFragment dialog = (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag(GeneralSettingsFragment.DIALOG_TAG);
        assertNotNull("the slider's own dialog is shown", dialog);
        SeekBar bar = findSeekBar(dialog.getDialog().getWindow().getDecorView());
        // A maximum of 80 is the 0.8 upper bound in percent steps.
        assertEquals(80, bar.getMax());
        // Progress 20 is the 0.2 lower bound, where the value starts.
        assertEquals("the value is kept at the minimum", 20, bar.getProgress());
        bar.setProgress(5);
        // Progress 5 lies below the 20 minimum and is pushed back up to 20.
        assertEquals(20, bar.getProgress());
        bar.setProgress(35);
        // 35 lies within bounds and the dialog's text shows it as 35%.
        assertTrue(texts(dialog).toString(), texts(dialog).contains("35%"));
    }

    private static java.util.List<String> texts(DialogFragment dialog) {
        return AppRun.texts(dialog.getDialog().getWindow().getDecorView());
    }

    /**
     * Depth-first search of the view tree; returns the first SeekBar found, or null when there is
     * none.
     */
    private static SeekBar findSeekBar(android.view.View view) {
        if (view instanceof SeekBar) {
            return (SeekBar) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SeekBar found = findSeekBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
