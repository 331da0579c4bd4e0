/*
 * Checks the Tuning tab's fourth sub-tab in four parts. Each switch and the warning interval are
 * stored in AppPreference and read back by a fresh activity. Turning the low-battery warning on
 * shows an intro sheet once, and the same sheet shows once when the activity starts with the
 * onboarding extra. A sound picked through the system ringtone picker is kept only when it is
 * short enough. Durations for picked sounds come from entries registered on
 * ShadowMediaMetadataRetriever, and picker results are delivered through the activity's shadow.
 * The sheet is found by its fragment tag, in the page's child fragment manager or, on the
 * onboarding route, in the activity's own manager.
 */
package tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.fragments.TurningTabFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningOthersFragment;
import com.prinoto.syrirel.reaction.ui.popup.LowBatteryFeatureIntroDialogFragment;
import com.prinoto.syrirel.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** Job 23: the Tuning tab's Others page and the low-battery feature intro sheet. */
@RunWith(RobolectricTestRunner.class)
public class TuningOthersTest {

    @After
    public void stopKoin() {
        // Stopping the global Koin context lets the next test's application start a new one.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Package-visible so other tests can reach this page; index 3 of the tuning pager is Others,
     * and the assertion fails early if the tap did not switch to it.
     */
    static TuningOthersFragment openOthersPage(MainActivity activity) {
        TurningTabFragment tuning = TuningPopupTest.openTuningTab(activity);
        TuningScreens.tapTab(tuning.binding.tabLayout, 3);
        assertEquals(3, tuning.binding.viewPager.getCurrentItem());
        return TuningScreens.page(activity, TuningOthersFragment.class);
    }

    @Test
    public void othersPageStoresEachSettingItShows() {
        MainActivity activity = TuningScreens.mainActivity().get();
        TuningOthersFragment others = openOthersPage(activity);
        AppPreference preference = TuningScreens.preference();
        // Warning off by default: its interval and sound rows are hidden.
        assertFalse(others.binding.switchShowLowBattery.isChecked());
        assertEquals(View.GONE, others.binding.layoutLowBatteryInterval.getVisibility());
        assertEquals(View.GONE, others.binding.layoutPlaySound.getVisibility());

        // The click flips the switch; the page stores the new state and reveals the interval and
        // sound rows.
        others.binding.switchShowLowBattery.performClick();
        assertTrue(preference.isShowLowBattery());
        assertEquals(View.VISIBLE, others.binding.layoutLowBatteryInterval.getVisibility());
        assertEquals(View.VISIBLE, others.binding.layoutPlaySound.getVisibility());

        // The interval bar goes by 5 minutes from 5 to 20; the value is stored on release.
        SeekBar interval = others.binding.seekBarLowBatteryInterval;
        // The listener is taken from the shadow so the test can send the start and stop tracking
        // callbacks, which setProgress alone does not fire.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(interval).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(interval);
        // Progress maps to 5 + 5 × progress minutes: progress 1 gives 10, and progress 3 gives the
        // top value of 20.
        interval.setProgress(1);
        // The label follows the progress while dragging, before the release.
        assertEquals("10 min", others.binding.txtLowBatteryInterval.getText().toString());
        drag.onStopTrackingTouch(interval);
        // The value is stored only after the stop callback, and in minutes rather than as the
        // progress index.
        assertEquals(10, preference.getLowBatteryWarningInterval());

        // The sound picker row stays hidden until sound is switched on.
        assertEquals(View.GONE, others.binding.layoutSoundPicker.getVisibility());
        others.binding.switchPlaySound.performClick();
        assertTrue(preference.getLowBatteryPlaySound());
        assertEquals(View.VISIBLE, others.binding.layoutSoundPicker.getVisibility());

        others.binding.switchAutoConnect.performClick();
        assertTrue(preference.getAutoConnect());
        others.binding.switchAutoPlay.performClick();
        assertTrue(preference.getAutoPlay());
        others.binding.switchAutoPause.performClick();
        assertTrue(preference.getAutoPause());
        others.binding.switchSinglePodMode.performClick();
        assertTrue(preference.getSinglePodMode());
        // Auto play is switched back off so the reopened page must show one false switch among
        // true ones. This shows that each switch reads its own stored value.
        others.binding.switchAutoPlay.performClick();
        assertFalse(preference.getAutoPlay());

        // Opened again later, the page shows what was stored.
        MainActivity later = TuningScreens.mainActivity().get();
        TuningOthersFragment again = openOthersPage(later);
        assertTrue(again.binding.switchShowLowBattery.isChecked());
        // The stored 10 minutes turns back into progress (10 - 5) / 5 = 1.
        assertEquals(1, again.binding.seekBarLowBatteryInterval.getProgress());
        assertEquals("10 min", again.binding.txtLowBatteryInterval.getText().toString());
        assertTrue(again.binding.switchPlaySound.isChecked());
        assertTrue(again.binding.switchAutoConnect.isChecked());
        assertFalse(again.binding.switchAutoPlay.isChecked());
        assertTrue(again.binding.switchAutoPause.isChecked());
        assertTrue(again.binding.switchSinglePodMode.isChecked());
    }

    @Test
    public void turningTheWarningOnShowsTheIntroSheetOnceAndItsTapLeadsToTheOthersPage() {
        MainActivity activity = TuningScreens.mainActivity().get();
        TuningOthersFragment others = openOthersPage(activity);
        AppPreference preference = TuningScreens.preference();

        others.binding.switchShowLowBattery.performClick();
        // 500 ms covers the 300 ms delay the assertion message states before the sheet appears.
        AppRun.idle(500);
        LowBatteryFeatureIntroDialogFragment sheet = (LowBatteryFeatureIntroDialogFragment)
                others.getChildFragmentManager().findFragmentByTag("LowBatteryFeatureIntroDialog");
        assertNotNull("the intro sheet is shown 300 ms after the warning is turned on", sheet);
        // This route sets introCondition to 3; the onboarding route below sets 1.
        assertEquals(3, sheet.introCondition);
        // The seen flag is already set once the sheet is shown, before any tap on it.
        assertTrue(preference.getHasSeenLowBatteryIntroFromTuningEnable());

        // Tapping the sheet closes it and shows the Tuning tab's Others page.
        sheet.requireView().findViewById(R.id.rootUI).performClick();
        // Allows time for the sheet to close and for both pagers to move.
        AppRun.idle(1000);
        assertNull(others.getChildFragmentManager().findFragmentByTag("LowBatteryFeatureIntroDialog"));
        // Main pager index 2 is the Tuning tab, and its own pager index 3 is the Others page.
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        TurningTabFragment tuning = TuningScreens.page(activity, TurningTabFragment.class);
        assertEquals(3, tuning.binding.viewPager.getCurrentItem());

        // Off and on again: the sheet is not shown a second time.
        others.binding.switchShowLowBattery.performClick();
        // The warning is switched off and back on within one idle pass; the seen flag stored
        // earlier keeps the sheet from showing.
        others.binding.switchShowLowBattery.performClick();
        AppRun.idle(500);
        assertNull(others.getChildFragmentManager().findFragmentByTag("LowBatteryFeatureIntroDialog"));
    }

    @Test
    public void introSheetFromTheOnboardingStoreShowsOnceAndCloses() {
        AppPreference preference = TuningScreens.preference();
        // The onboard preference is set before the activity is built, so its startup reads it.
        preference.setOnboard(true);
        // The same intent with this boolean extra is reused for the second activity below.
        Intent fromStore = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("FROM_ONBOARD_ZENNOTO", true);
        MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class, fromStore).setup().get();
        AppRun.idle(500);
        LowBatteryFeatureIntroDialogFragment sheet = (LowBatteryFeatureIntroDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("LowBatteryFeatureIntroDialog");
        assertNotNull(sheet);
        assertEquals(1, sheet.introCondition);
        // This route sets its own seen flag, separate from the one set by turning the warning on.
        assertTrue(preference.getHasSeenLowBatteryIntroFromOnboard());
        sheet.requireView().findViewById(R.id.close_popup).performClick();
        AppRun.idle(500);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LowBatteryFeatureIntroDialog"));

        // A second activity started with the identical intent shows no sheet, because the
        // onboarding seen flag is now stored.
        MainActivity again = org.robolectric.Robolectric.buildActivity(MainActivity.class, fromStore).setup().get();
        AppRun.idle(500);
        assertNull("shown once", again.getSupportFragmentManager().findFragmentByTag("LowBatteryFeatureIntroDialog"));
    }

    @Test
    public void pickedSoundIsStoredUnlessItIsTooLong() {
        MainActivity activity = TuningScreens.mainActivity().get();
        TuningOthersFragment others = openOthersPage(activity);
        AppPreference preference = TuningScreens.preference();
        others.binding.switchShowLowBattery.performClick();
        others.binding.switchPlaySound.performClick();
        // Both switches are turned on first so the sound picker row is visible before it is
        // tapped.
        AppRun.idle(500);

        Uri shortSound = Uri.parse("content://media/internal/audio/media/11");
        Uri longSound = Uri.parse("content://media/internal/audio/media/12");
        // Registers a duration in milliseconds for each URI, so reading the picked sound's
        // duration returns 2500 and 15000.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, shortSound),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2500");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, longSound),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");

        others.binding.layoutSoundPicker.performClick();
        // Takes the intent the page launched for a result; it must be a ringtone-picker intent.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        // Delivers RESULT_OK with the chosen URI back through the activity, as the system picker
        // would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, shortSound));
        AppRun.idle(300);
        assertEquals(shortSound.toString(), preference.getLowBatterySoundUri());
        // 2500 ms is shown as 2500 / 1000 = 2.5 s.
        assertEquals("2.5 s", others.binding.txtSoundDurationInfo.getText().toString());

        others.binding.layoutSoundPicker.performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The second launch passes the stored sound as the existing choice in the picker intent.
        assertEquals(shortSound, picker.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, longSound));
        AppRun.idle(300);
        // 15000 ms is over the 10 s limit named in the message, so the stored URI stays the short
        // one.
        assertEquals("a sound over 10 s is refused", shortSound.toString(), preference.getLowBatterySoundUri());
        // The refusal is shown in an AlertDialog, read here as the latest dialog Robolectric has
        // recorded.
        AlertDialog tooLong = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(tooLong);
        assertTrue(tooLong.isShowing());
    }
}
