/*
 * Reaches the Tuning tab from the bottom navigation and checks its four sub-tab titles and the
 * Popup page's defaults. It also covers the overlay-permission flow behind the show-popup switch
 * and the close-button, delay and theme settings with their preview. A further test checks that
 * showTurningTab lands on the Others page after other sub-tabs were visited. openTuningTab is
 * shared with the other tuning tests. The permission state comes from ShadowSettings and is set
 * before the activity is built. A return from the system settings page is imitated by cycling the
 * activity controller through pause, stop, restart and resume.
 */
package tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.WidgetUtilsKt;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.fragments.TurningTabFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.PermissionRequestDialogFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningPopupFragment;
import com.prinoto.syrirel.turning.ThemeNumber;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** Job 20: the Tuning tab and its Popup page, with the overlay-permission dialog. */
@RunWith(RobolectricTestRunner.class)
public class TuningPopupTest {

    @After
    public void stopKoin() {
        // Stopping the global Koin context lets the next test's application start a new one.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Main pager index 2 is the Tuning tab; the assertion fails early if the navigation tap did
     * not switch to it.
     */
    static TurningTabFragment openTuningTab(MainActivity activity) {
        TuningScreens.tapNavigation(activity, R.id.nav_turning);
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        return TuningScreens.page(activity, TurningTabFragment.class);
    }

    @Test
    public void tuningTabOpensOnThePopupPageAmongFour() {
        MainActivity activity = TuningScreens.mainActivity().get();
        TurningTabFragment tuning = openTuningTab(activity);
        TabLayout tabs = tuning.binding.tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Titles are read from each tab's custom view, as on the Guide tab, so every tab must
            // have one.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title)).getText().toString());
        }
        assertEquals(List.of("Popup", "Widget", "Notification", "Others"), titles);
        // ViewPager2 user input is off, so pages change only through the tabs.
        assertFalse("the tuning pager is not swiped", tuning.binding.viewPager.isUserInputEnabled());
        TuningPopupFragment popup = TuningScreens.page(activity, TuningPopupFragment.class);
        assertFalse(popup.binding.switchShowPopup.isChecked());
        assertTrue("the close button is shown by default", popup.binding.switchShowCloseButton.isChecked());
    }

    /**
     * MainActivity.showTurningTab, which the home tab's battery-levels card and the low-battery intro
     * sheet call, shows the Tuning tab and then its Others page, also after the user has been through
     * the sub-tabs of the Guide and Tuning tabs (whose pages share the activity's fragment manager).
     */
    @Test
    public void jumpToTheTuningTabLandsOnItsOthersPage() {
        MainActivity activity = TuningScreens.mainActivity().get();
        TuningScreens.tapNavigation(activity, R.id.nav_guide);
        // The Guide tab's third sub-tab is visited first, so sub-tab pages of both tabs exist
        // before the jump.
        TuningScreens.tapTab(TuningScreens.page(activity, com.prinoto.syrirel.main.ui.fragments.GuideTabFragment.class).binding.tabs, 2);
        TurningTabFragment tuning = openTuningTab(activity);
        TuningScreens.tapTab(tuning.binding.tabLayout, 2);
        TuningScreens.tapNavigation(activity, R.id.nav_home);
        // Index 0 is the home tab, where the jump starts.
        assertEquals(0, activity.binding.viewPager.getCurrentItem());

        activity.showTurningTab();
        // Allows time for both moves to finish: the main pager to the Tuning tab, then its pager
        // to Others.
        AppRun.idle(1000);
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        // The TurningTabFragment obtained earlier is checked, so the jump must reuse that same
        // page instance.
        assertEquals(3, tuning.binding.viewPager.getCurrentItem());
        assertTrue(tuning.binding.tabLayout.getTabAt(3).isSelected());
    }

    @Test
    public void showPopupAsksForTheOverlayPermissionAndTurnsOnOnceGranted() {
        // Set before the activity is built, so the page sees the permission as denied from the
        // start.
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<MainActivity> controller = TuningScreens.mainActivity();
        MainActivity activity = controller.get();
        openTuningTab(activity);
        TuningPopupFragment popup = TuningScreens.page(activity, TuningPopupFragment.class);
        AppPreference preference = TuningScreens.preference();

        popup.binding.switchShowPopup.performClick();
        AppRun.idle(500);
        // Without the permission, the click neither leaves the switch on nor stores it; the dialog
        // appears in the page's child fragment manager instead.
        assertFalse("the switch does not stay on without the permission", popup.binding.switchShowPopup.isChecked());
        assertFalse(preference.isShowPopup());
        PermissionRequestDialogFragment dialog = (PermissionRequestDialogFragment)
                popup.getChildFragmentManager().findFragmentByTag("PermissionRequestDialog");
        assertNotNull("the overlay-permission dialog is shown", dialog);

        // Grant: the system page for this app opens and the dialog closes.
        dialog.binding.titleView.performClick();
        AppRun.idle(500);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The data URI is the package: scheme followed by the application id.
        assertEquals("package:com.prinoto.syrirel", settings.getDataString());
        assertNull(popup.getChildFragmentManager().findFragmentByTag("PermissionRequestDialog"));

        // Back from the system page with the permission: the popup is switched on and stored.
        ShadowSettings.setCanDrawOverlays(true);
        // Cycling the controller imitates leaving for the settings page and coming back; with the
        // permission now granted, the page turns the popup on and stores it.
        controller.pause().stop().restart().resume();
        AppRun.idle(500);
        assertTrue(popup.binding.switchShowPopup.isChecked());
        assertTrue(preference.isShowPopup());

        // With the permission, the switch turns off and on directly.
        popup.binding.switchShowPopup.performClick();
        // Once the permission is granted, each click flips and stores the setting with no dialog.
        assertFalse(preference.isShowPopup());
        popup.binding.switchShowPopup.performClick();
        assertTrue(preference.isShowPopup());
    }

    @Test
    public void closeButtonDelayAndThemeAreStoredAndPreviewed() {
        MainActivity activity = TuningScreens.mainActivity().get();
        openTuningTab(activity);
        TuningPopupFragment popup = TuningScreens.page(activity, TuningPopupFragment.class);
        AppPreference preference = TuningScreens.preference();

        popup.binding.switchShowCloseButton.performClick();
        assertFalse(preference.isShowClosePopup());
        // The close-button preview follows the switch: GONE when off and VISIBLE when on.
        assertEquals(View.GONE, popup.binding.imgClose.getVisibility());
        popup.binding.switchShowCloseButton.performClick();
        assertTrue(preference.isShowClosePopup());
        assertEquals(View.VISIBLE, popup.binding.imgClose.getVisibility());

        // Dragging the delay bar shows the value; releasing it stores it (0 counts as 1 s).
        SeekBar delay = popup.binding.seekBarDelay;
        // The listener is taken from the shadow so the test can send the start and stop callbacks
        // around setProgress.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(delay).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(delay);
        delay.setProgress(4);
        // The label follows the progress during the drag, shown as seconds with no space.
        assertEquals("4s", popup.binding.txtDelay.getText().toString());
        drag.onStopTrackingTouch(delay);
        assertEquals(4, preference.getTimeDelayShowPopup());
        // Stored as an int under TIME_DELAY_SHOW_POPUP; the -1 default would be returned if
        // nothing had been written.
        assertEquals(4, activity.getSharedPreferences("com.prinoto.syrirel", Context.MODE_PRIVATE).getInt("TIME_DELAY_SHOW_POPUP", -1));
        drag.onStartTrackingTouch(delay);
        delay.setProgress(0);
        drag.onStopTrackingTouch(delay);
        // Progress 0 is raised to the 1 s minimum for both the label and the stored value.
        assertEquals("1s", popup.binding.txtDelay.getText().toString());
        assertEquals(1, preference.getTimeDelayShowPopup());

        // A theme tapped in the list is stored, checked and drawn in the preview.
        RecyclerView themes = popup.binding.recyclerViewPopupThemes;
        // Tapping position 2 of the theme list stores ThemeNumber.TWO.
        themes.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.idle(500);
        assertEquals(ThemeNumber.TWO, preference.getThemeOfPopup());
        // The preview background must be the resource that getPopupBackground returns for the
        // stored theme.
        assertEquals(WidgetUtilsKt.getPopupBackground(ThemeNumber.TWO),
                shadowOf(popup.binding.viewPreview.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, themes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgCheck).getVisibility());
        // Only the tapped theme shows its check mark; the first row's check is GONE.
        assertEquals(View.GONE, themes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgCheck).getVisibility());
    }
}
