/*
 * Drives the home tab's rating prompt through its answers, checking the analytics event names
 * logged and the AppPreference flag that ends the prompt. Each test starts from mainPodsShown, so
 * the prompt can appear once the main pods' card shows; the first test then destroys the activity
 * and builds a second MainActivity on the same running app to see the prompt again.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 17: the rating prompt the home tab shows once the main pods are connected. */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {
    @After
    public void stopApp() {
        HomeRun.stopApp();
    }

    @Test
    public void notNowOnlyLogsAndNoOpensTheRegretDialogAndEndsThePrompt() throws Exception {
        ActivityController<MainActivity> main = HomeRun.mainPodsShown();
        // settle gives up quietly, so if the single dialog never appears the failure shows at the
        // tap, when tapInDialog finds no view.
        HomeRun.settle(() -> HomeRun.dialogs().size() == 1);
        HomeRun.tapInDialog(R.id.txtNotNow);
        HomeRun.settle(() -> HomeRun.dialogs().isEmpty());
        assertTrue(HomeRun.events().contains("rating_review_not_now"));
        assertFalse(HomeRun.koin(AppPreference.class).getRatingReviewNotShow());

        // Not now leaves the prompt on: the next home screen asks again.
        main.pause().stop().destroy();
        MainActivity again = HomeRun.mainActivity().get();
        // hear replaces the adverts that settle keeps resending, so the new activity's scan hears
        // the main pods again.
        HomeRun.hear(HomeRun.advert(HomeRun.MAIN_ADDRESS, HomeRun.POD_0F20));
        // Checking for txtNo makes sure the one dialog counted is the rating prompt.
        HomeRun.settle(() -> HomeRun.dialogs().size() == 1 && HomeRun.dialogs().get(0).findViewById(R.id.txtNo) != null);
        HomeRun.tapInDialog(R.id.txtNo);
        HomeRun.settle(() -> !HomeRun.dialogs().isEmpty());

        // No: the regret dialog, and the prompt never again.
        assertEquals(1, HomeRun.dialogs().size());
        assertTrue(HomeRun.dialogs().get(0).findViewById(R.id.txtClose) != null);
        assertTrue(HomeRun.events().contains("rating_review_no"));
        assertTrue(HomeRun.koin(AppPreference.class).getRatingReviewNotShow());
    }

    @Test
    public void yesAsksForTheReviewAndEndsThePrompt() throws Exception {
        HomeRun.mainPodsShown();
        HomeRun.settle(() -> HomeRun.dialogs().size() == 1);
        HomeRun.tapInDialog(R.id.txtYes);
        HomeRun.settle(() -> HomeRun.dialogs().isEmpty());

        // settle only returns false on timeout, so this assertion is what fails the test if a
        // dialog stays open.
        assertTrue(HomeRun.dialogs().isEmpty());
        assertTrue(HomeRun.events().contains("rating_review_yes"));
        assertTrue(HomeRun.koin(AppPreference.class).getRatingReviewNotShow());
    }
}
