/*
 * Checks the rules behind the home list on a tall 411 by 1800 dp screen. The rules are which
 * prompt it shows, the battery overlays for free users once the trial is over, and the battery
 * popup promo. Tests set Bluetooth and preference state before MainActivity starts, then feed it
 * advertisements through HomeRun. shown() answers whether a view is actually visible inside the
 * list, so a row inside a hidden parent counts as absent.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the home list (job 13) rests on: its prompt, the free users' battery limit, the popup promo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1800dp")
public class HomeListRulesTest {
    @After
    public void stopApp() {
        HomeRun.stopApp();
    }

    /** The view {@code id} as shown in the home list, or null. */
    private static View shown(Activity activity, int id) {
        // The search stays inside the list view, and isShown also requires every ancestor to be
        // visible and the view to be attached.
        View view = activity.findViewById(R.id.list).findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    /** At most one prompt, by priority: Bluetooth off, then no devices heard (DeviceListJob). */
    @Test
    public void thePromptIsBluetoothOffThenNoDevicesThenNoneOnceDevicesAreHeard() throws Exception {
        HomeRun.grantScanPermissions();
        // The adapter is set off and the state-change broadcast sent before MainActivity starts,
        // so the list opens on the Bluetooth-off prompt.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        MainActivity main = HomeRun.mainActivity().get();
        HomeRun.settle(() -> shown(main, R.id.bluetooth_label) != null);
        assertNotNull(shown(main, R.id.bluetooth_label));
        assertNull(shown(main, R.id.no_devices_label));

        // bluetoothOn sends the state broadcast once the app's state receivers are registered, so
        // the list moves from the Bluetooth prompt to the no-devices one.
        AppRun.bluetoothOn();
        HomeRun.settle(() -> shown(main, R.id.no_devices_label) != null);
        assertNotNull(shown(main, R.id.no_devices_label));
        assertNull(shown(main, R.id.bluetooth_label));

        // One advertisement from a known pod model yields exactly one card, and with it the
        // no-devices prompt goes away.
        HomeRun.hear(HomeRun.advert("11:11:11:11:11:11", HomeRun.POD_1320));
        HomeRun.settle(() -> HomeRun.cards(main).size() == 1);
        assertEquals(1, HomeRun.cards(main).size());
        assertNull(shown(main, R.id.no_devices_label));
    }

    /** Once the one-day trial is over, free users see the batteries blocked; a tap opens the store. */
    @Test
    public void afterTheTrialFreeUsersSeeTheBatteriesBlockedAndPurchasersDoNot() throws Exception {
        AppPreference preference = HomeRun.koin(AppPreference.class);
        // Marks the free battery trial as over before the app starts, so the cards are built with
        // the limit in force.
        preference.setLimitPodBattery(true);
        HomeRun.grantScanPermissions();
        AppRun.bluetoothOn();
        MainActivity main = HomeRun.mainActivity().get();
        // Drains start intents from launch, so the store intent below comes from the overlay tap
        // alone.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        HomeRun.hear(HomeRun.advert("11:11:11:11:11:11", HomeRun.POD_1320));
        HomeRun.settle(() -> shown(main, R.id.overlay_block_l_feature) != null);
        assertNotNull(shown(main, R.id.overlay_block_l_feature));
        assertNotNull(shown(main, R.id.overlay_block_c_feature));

        // A tap on the left-pod overlay must start the store with the unlock extra, the same
        // target as the quota-limited find.
        shown(main, R.id.overlay_block_l_feature).performClick();
        HomeRun.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("UNLOCK_FEATURE", String.valueOf(store.getExtras().get("EXTRA_DS_FROM_ACTION")));

        preference.setPurchase(true);
        // The same advertisement is heard again after purchase, so the card is built anew under
        // the new purchase state and both overlays must be gone.
        HomeRun.hear(HomeRun.advert("11:11:11:11:11:11", HomeRun.POD_1320));
        HomeRun.settle(() -> shown(main, R.id.overlay_block_l_feature) == null);
        assertNull(shown(main, R.id.overlay_block_l_feature));
        assertNull(shown(main, R.id.overlay_block_c_feature));
    }

    /** With the main pods connected, the popup promo shows until used; its button opens the Tuning tab. */
    @Test
    public void batteryPopupPromoLeadsToTheTuningTab() throws Exception {
        HomeRun.koin(AppPreference.class).setRatingReviewNotShow(true);
        MainActivity main = HomeRun.mainPodsShown().get();
        View promo = main.findViewById(R.id.batteryLevelsPopup);
        // The promo needs the main pods connected, which mainPodsShown provides; the wait covers
        // it appearing after launch.
        HomeRun.settle(() -> promo.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, promo.getVisibility());

        promo.findViewById(R.id.active_button).performClick();
        HomeRun.settle(() -> promo.getVisibility() == View.GONE);
        assertEquals(View.GONE, promo.getVisibility());
        // The promo button hides the promo and moves the view pager to page 2.
        assertEquals(2, main.binding.viewPager.getCurrentItem());
    }
}
