package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.overview.HomeFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 18: HomeFragment, the older home screen. Nothing in the app opens it, so it is hosted in
 * MainActivity (a Hilt FragmentActivity of the app) through its fragment manager.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @After
    public void stopApp() {
        HomeRun.stopApp();
    }

    private static HomeFragment host(MainActivity main) throws Exception {
        HomeFragment home = new HomeFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        HomeRun.settle(() -> home.getView() != null);
        return home;
    }

    @Test
    public void connectionGuideCardOpensTheGuideDialog() throws Exception {
        MainActivity main = HomeRun.mainActivity().get();
        HomeFragment home = host(main);
        home.requireView().findViewById(R.id.linearConnectionGuide).performClick();
        HomeRun.settle(() -> !HomeRun.dialogs().isEmpty());
        View pager = HomeRun.dialogs().get(HomeRun.dialogs().size() - 1).findViewById(R.id.vpGuide);
        assertTrue("the guide's pages", pager != null && pager.getVisibility() == View.VISIBLE);
        HomeRun.tapInDialog(R.id.imgConnectionGuideClose);
        HomeRun.settle(() -> HomeRun.dialogs().isEmpty());
        assertTrue(HomeRun.dialogs().isEmpty());
    }

    /**
     * The bottom card runs the same action for both kinds of user (HomeClickListener): the permission
     * answer (false) checked against the connected pods; with none, the view model reports "not
     * connected". Non-purchasers get it after the interstitial.
     */
    @Test
    public void bottomCardReportsNotConnectedForPurchasersAndNonPurchasersAlike() throws Exception {
        MainActivity main = HomeRun.mainActivity().get();
        HomeFragment home = host(main);
        home.requireView().findViewById(R.id.imgSyrirelBottom).performClick();
        HomeRun.settle(() -> !home.getVm().eventChannel.getReplayCache().isEmpty());
        assertEquals(Collections.singletonList(true), home.getVm().eventChannel.getReplayCache());

        HomeRun.koin(AppPreference.class).setPurchase(true);
        HomeFragment other = host(main);
        other.requireView().findViewById(R.id.imgSyrirelBottom).performClick();
        HomeRun.settle(() -> !other.getVm().eventChannel.getReplayCache().isEmpty());
        assertEquals(Collections.singletonList(true), other.getVm().eventChannel.getReplayCache());
    }

    /** HomeFragment's own main-device choice (MainAddressPicker): address, then model, saved. */
    @Test
    public void mainDeviceIsChosenAddressThenModel() throws Exception {
        HomeRun.grantScanPermissions();
        AppRun.bluetoothOn();
        HomeRun.connectAudio(HomeRun.MAIN_ADDRESS, "Pods of Ann");
        // MainActivity's own home tab offers the same choice first; it is dismissed here.
        MainActivity main = HomeRun.mainActivity().get();
        HomeRun.settle(() -> HomeRun.dialogTexts().contains("Pods of Ann"));
        for (android.app.Dialog dialog : HomeRun.dialogs()) {
            dialog.dismiss();
        }
        HomeRun.settle(() -> HomeRun.dialogs().isEmpty());

        HomeFragment home = host(main);
        HomeRun.settle(() -> HomeRun.dialogTexts().contains("Pods of Ann"));
        assertTrue("HomeFragment's own address dialog",
                home.getChildFragmentManager().findFragmentByTag("AddressSelectionDialog") != null);
        HomeRun.tap(main, "Pods of Ann");
        HomeRun.settle(() -> HomeRun.dialogTexts().contains("AirPods 0x1320"));
        HomeRun.tap(main, "AirPods 0x1320");
        HomeRun.settle(() -> HomeRun.dialogs().isEmpty());

        q5.GeneralSettings settings = (q5.GeneralSettings) app.di.AppComponent.of(main).generalSettingsProvider.get();
        assertEquals(HomeRun.MAIN_ADDRESS, settings.addressStore.value());
        assertEquals(app.device.DeviceModel.AIRPODS_1320, settings.deviceModel.value());
    }
}
