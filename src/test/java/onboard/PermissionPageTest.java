/*
 * Walks the first-run onboarding to its permission page and answers the runtime permission
 * requests by hand, checking the three switches, the rationale dialog and the end of onboarding.
 * toPermissionPage leads there from the launcher; answer then reads the last request from the
 * activity's shadow, grants the chosen permissions on the application shadow and feeds the outcome
 * back through the pending activity result, which is how the page learns it. The screen qualifier
 * gives a window where tap's visibility and size checks pass. Remote values and Koin are reset
 * after each test.
 */
package onboard;

import static onboard.Onboarding.idle;
import static onboard.Onboarding.koin;
import static onboard.Onboarding.page;
import static onboard.Onboarding.started;
import static onboard.Onboarding.tap;
import static onboard.Onboarding.toPermissionPage;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.onboard.OnboardPermissionFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

/** Job 9: the grant-access page of the first run (SDK 35: Bluetooth connect, scan, notifications). */
@RunWith(RobolectricTestRunner.class)
// A phone's screen: the page's rows and Allow all fit on it.
@Config(qualifiers = "w411dp-h891dp")
public class PermissionPageTest {
    /**
     * Permission names as the request arrays carry them; assertArrayEquals compares them in the
     * order the page asks.
     */
    private static final String CONNECT = "android.permission.BLUETOOTH_CONNECT";
    private static final String SCAN = "android.permission.BLUETOOTH_SCAN";
    private static final String NOTIFY = "android.permission.POST_NOTIFICATIONS";
    /**
     * The nav host in the onboarding activity that holds each page; every page lookup and tap goes
     * through it.
     */
    private static final int HOST = R.id.onboardNoAdsContainer;

    @After
    public void stopKoin() {
        Onboarding.resetRemote();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Reads a switch on the page the host currently shows; the id must name a CompoundButton or
     * the cast fails.
     */
    private static boolean checked(FragmentActivity activity, int id) {
        return ((CompoundButton) page(activity, HOST).requireView().findViewById(id)).isChecked();
    }

    /** The system's answer to the last permission request: the given ones granted, the others denied. */
    private static String[] answer(FragmentActivity activity, String... granted) {
        // Fails if nothing was requested, so each call must follow a tap that asks for
        // permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("a permission request", request);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // A permission is granted only if listed in granted; answer(activity) with no names
            // denies everything asked.
            boolean grant = java.util.Arrays.asList(granted).contains(request.requestedPermissions[i]);
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (grant) {
                // Granting on the application shadow too makes later permission checks agree with
                // the result delivered below.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[i]);
            }
        }
        // Answered as the system answers: through the activity's result, which also ends the request.
        android.content.Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The names and results extras are what the request-permissions result is read from; with
        // RESULT_OK the page sees each grant or denial.
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle(500);
        // Returned so callers can check which permissions the page asked for, and in what order.
        return request.requestedPermissions;
    }

    @Test
    public void switchesFollowTheGrantsAndADenialShowsTheWayToSettings() throws Exception {
        ActivityController<FragmentActivity> controller = toPermissionPage();
        FragmentActivity onboard = controller.get();
        assertTrue("the rating page off goes straight to the permissions", page(onboard, HOST) instanceof OnboardPermissionFragment);
        assertFalse(checked(onboard, R.id.switchBleConnect));
        assertFalse(checked(onboard, R.id.switchBleScanning));
        assertFalse(checked(onboard, R.id.switchNotification));

        tap(onboard, HOST, R.id.linearBle);
        // The Bluetooth row asks for connect alone; granting it turns its switch on.
        assertArrayEquals(new String[] {CONNECT}, answer(onboard, CONNECT));
        assertTrue(checked(onboard, R.id.switchBleConnect));
        assertNull("no rationale after a grant", ShadowDialog.getLatestDialog());

        tap(onboard, HOST, R.id.switchBleScanning);
        // Scanning is denied: its switch stays off, a dialog is left showing and the page does not
        // change.
        assertArrayEquals(new String[] {SCAN}, answer(onboard));
        assertFalse(checked(onboard, R.id.switchBleScanning));
        android.app.Dialog rationale = ShadowDialog.getLatestDialog();
        assertNotNull("a denial offers the settings page", rationale);
        assertTrue(rationale.isShowing());
        assertTrue(page(onboard, HOST) instanceof OnboardPermissionFragment);

        // Granted in the system settings meanwhile: the switch follows on return.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFY);
        // Pause, stop, restart and resume mimic coming back from the settings app; the
        // notifications switch turns on with no new request, from the grant made above.
        controller.pause().stop().restart().resume();
        idle(500);
        assertTrue(checked(onboard, R.id.switchNotification));
    }

    @Test
    public void allowAllAsksForWhatIsMissingAndGoesOnOnlyWhenAllIsGranted() throws Exception {
        // Connect is granted before the page opens, so its switch starts on and Allow all leaves
        // it out of the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CONNECT);
        FragmentActivity onboard = toPermissionPage().get();
        assertTrue(checked(onboard, R.id.switchBleConnect));

        tap(onboard, HOST, R.id.txtAllowAll);
        // Allow all asks only for the two missing permissions, scan then notifications; only scan
        // is granted here.
        assertArrayEquals(new String[] {SCAN, NOTIFY}, answer(onboard, SCAN));
        assertNotNull("a denial keeps the page and explains", ShadowDialog.getLatestDialog());
        assertTrue(page(onboard, HOST) instanceof OnboardPermissionFragment);
        // isOnboard stays false while any permission is denied.
        assertFalse(koin(AppPreference.class).isOnboard());

        // Cleared so the null check below sees only dialogs raised in the second round.
        ShadowDialog.reset();
        tap(onboard, HOST, R.id.txtAllowAll);
        // The second round asks for notifications alone, since scan is already granted.
        assertArrayEquals(new String[] {NOTIFY}, answer(onboard, NOTIFY));
        assertTrue(checked(onboard, R.id.switchBleScanning));
        assertTrue(checked(onboard, R.id.switchNotification));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue("everything granted ends onboarding", koin(AppPreference.class).isOnboard());
        // With everything granted, onboarding continues to the second store activity.
        assertEquals("com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity", started(onboard).getComponent().getClassName());
    }
}
