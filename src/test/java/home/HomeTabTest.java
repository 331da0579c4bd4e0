package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.fragments.HomeTabFragment;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Job 13: the home tab of MainActivity (reached with onboarding done), on the app's own wiring. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the list lays out every card.
@Config(qualifiers = "w411dp-h1800dp")
public class HomeTabTest {
    @After
    public void stopApp() {
        HomeRun.stopApp();
    }

    @Test
    public void advertsHeardShowAsDeviceCardsWithTheirBatteries() throws Exception {
        HomeRun.grantScanPermissions();
        AppRun.bluetoothOn();
        MainActivity main = HomeRun.mainActivity().get();
        HomeRun.hear(HomeRun.advert("4E:9E:D1:49:D2:6D", HomeRun.POD_0F20), HomeRun.advert("11:11:11:11:11:11", HomeRun.POD_1320));
        HomeRun.settle(() -> HomeRun.cards(main).size() == 2);

        assertTrue(HomeRun.texts(main).contains("2 device(s) found"));
        // Each card: its model, then left, right and case battery. The 1320 advert's right pod
        // reports no level.
        assertEquals(Arrays.asList(
                Arrays.asList("AirPods 0x1320", "100%", "N/A", "60%"),
                Arrays.asList("AirPods 0x0F20", "70%", "30%", "50%")), HomeRun.cards(main));
    }

    /** The refresh button (non-purchasers: after the interstitial) has the permissions read again. */
    @Test
    public void refreshReadsThePermissionsAgain() throws Exception {
        AppRun.bluetoothOn();
        MainActivity main = HomeRun.mainActivity().get();
        // Without the scan permissions the list shows a row to grant each.
        HomeRun.settle(() -> HomeRun.texts(main).contains("Bluetooth scanning"));
        assertTrue(HomeRun.texts(main).contains("Bluetooth scanning"));

        HomeRun.grantScanPermissions();
        main.findViewById(R.id.imgTurning).performClick();
        HomeRun.settle(() -> !HomeRun.texts(main).contains("Bluetooth scanning"));
        assertFalse(HomeRun.texts(main).contains("Bluetooth scanning"));
    }

    @Test
    public void settingsAndStoreButtonsOpenTheirScreens() throws Exception {
        MainActivity main = HomeRun.mainActivity().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        // Settings: after the interstitial (stand-in: shown, then dismissed) for non-purchasers.
        View gear = main.findViewById(R.id.imgSetting);
        assertTrue("the gear has a size", gear.getWidth() > 0 && gear.getHeight() > 0);
        gear.performClick();
        HomeRun.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("com.prinoto.syrirel.setting.SettingActivity", settings.getComponent().getClassName());

        main.findViewById(R.id.imgPremium).performClick();
        HomeRun.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent store = shadowOf(main).getNextStartedActivity();
        // The store the remote config names by default, opened from the crown.
        assertEquals("com.prinoto.syrirel.zennoto.sep.ZennoToSepActivity", store.getComponent().getClassName());
        assertEquals("CROWN", String.valueOf(store.getExtras().get("EXTRA_DS_FROM_ACTION")));
    }

    /** Back on the main screen asks first (job 3): Cancel keeps the app open, Exit closes it. */
    @Test
    public void backAsksBeforeTheAppCloses() throws Exception {
        MainActivity main = HomeRun.mainActivity().get();
        main.onBackPressed();
        HomeRun.settle(() -> HomeRun.dialogTexts().containsAll(List.of("Cancel", "Exit")));
        assertTrue(HomeRun.dialogTexts().containsAll(List.of("Cancel", "Exit")));
        HomeRun.tap(main, "Cancel");
        HomeRun.settle(HomeRun.dialogs()::isEmpty);
        assertFalse(main.isFinishing());

        main.onBackPressed();
        HomeRun.settle(() -> HomeRun.dialogTexts().contains("Exit"));
        HomeRun.tap(main, "Exit");
        assertTrue(main.isFinishing());
    }

    /** Back from the overlay permission's settings page (its answer, then the return), the battery popup shows over other apps once. */
    @Test
    public void backFromTheOverlaySettingsTheBatteryPopupShowsOnce() throws Exception {
        ActivityController<MainActivity> controller = HomeRun.mainPodsShown();
        HomeTabFragment home = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeTabFragment) {
                home = (HomeTabFragment) fragment;
            }
        }
        ShadowWindowManagerImpl windows = Shadow.extract(controller.get().getApplication().getSystemService(Context.WINDOW_SERVICE));
        int before = windows.getViews().size();
        home.awaitingPermission = true;
        home.onPermissionResult(Boolean.TRUE);
        controller.pause().resume();
        HomeRun.settle(() -> windows.getViews().size() > before);
        assertEquals(before + 1, windows.getViews().size());
    }
}
