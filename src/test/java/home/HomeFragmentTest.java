package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
}
