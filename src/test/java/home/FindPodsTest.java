/*
 * Drives the find-my-pods flow on MainActivity with the main pods shown. Each find clicks the
 * finder, ticks the warning box on the newest dialog and taps a pod row. The test then reads the
 * music stream's volume and the pod named in the last logged ringtone event, and checks that a use
 * beyond the free quota starts the store with its unlock extra instead. Other tests check that the
 * pop-up does not survive an activity recreate and that purchasers are never sent to the store.
 * HomeRun shuts the app down after each test.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.CheckBox;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 16: find my pods from the main pods' card, behind the free-use quota (2 a day by default). */
@RunWith(RobolectricTestRunner.class)
public class FindPodsTest {
    @After
    public void stopApp() {
        HomeRun.stopApp();
    }

    /** The pod the last find sound was played in, as the app logs it. */
    private static String lastRingtonePod() {
        // Walks all logged analytics events and keeps the pod of the last ringtone_click, so a
        // later find overrides an earlier one; it stays null when none was logged.
        String pod = null;
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.loggedEvents()) {
            if (event.name.equals("ringtone_click")) {
                pod = event.params.getString("pod");
            }
        }
        return pod;
    }

    @Test
    public void soundPlaysInTheChosenPodTwiceADayThenTheStoreOpens() throws Exception {
        // Set before MainActivity starts, since the steps below read the dialog list and take its
        // newest entry as the find pop-up.
        HomeRun.koin(AppPreference.class).setRatingReviewNotShow(true);
        MainActivity main = HomeRun.mainPodsShown().get();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // A known starting level, checked again after closing to show the music volume was given
        // back.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // Drains every start intent queued during launch, so the store check at the end sees only
        // what the third find starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }

        // Find, in the left pod: the music is turned up to full for the sound.
        main.findViewById(R.id.air_finder).performClick();
        HomeRun.settle(() -> !HomeRun.dialogs().isEmpty());
        ((CheckBox) HomeRun.dialogs().get(HomeRun.dialogs().size() - 1).findViewById(R.id.acceptWarning)).setChecked(true);
        HomeRun.tapInDialog(R.id.pod_left_container);
        HomeRun.settle(() -> audio.getStreamVolume(AudioManager.STREAM_MUSIC) == audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("left", lastRingtonePod());
        // Closing gives the music its volume back.
        HomeRun.tapInDialog(R.id.btnClose);
        HomeRun.settle(() -> audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        main.findViewById(R.id.air_finder).performClick();
        HomeRun.settle(() -> !HomeRun.dialogs().isEmpty());
        ((CheckBox) HomeRun.dialogs().get(HomeRun.dialogs().size() - 1).findViewById(R.id.acceptWarning)).setChecked(true);
        HomeRun.tapInDialog(R.id.pod_right_container);
        // The right pod is confirmed through the logged event, because the music is already known
        // to go to full for a sound.
        HomeRun.settle(() -> "right".equals(lastRingtonePod()));
        assertEquals("right", lastRingtonePod());
        HomeRun.tapInDialog(R.id.btnClose);
        HomeRun.settle(() -> HomeRun.dialogs().isEmpty());

        // The day's quota is used up: the third find opens the store instead.
        main.findViewById(R.id.air_finder).performClick();
        // peekNextStartedActivity waits without consuming the intent; getNextStartedActivity then
        // takes it to read its extras.
        HomeRun.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("UNLOCK_FEATURE", String.valueOf(store.getExtras().get("EXTRA_DS_FROM_ACTION")));
    }

    /** The pop-up's rows act through handlers the home tab hands it; restored by the system without them, it closes. */
    @Test
    public void thePopUpRestoredAfterARotationCloses() throws Exception {
        HomeRun.koin(AppPreference.class).setRatingReviewNotShow(true);
        ActivityController<MainActivity> main = HomeRun.mainPodsShown();
        main.get().findViewById(R.id.air_finder).performClick();
        HomeRun.settle(() -> !HomeRun.dialogs().isEmpty());
        assertTrue("the find pop-up", findPopUpShown());

        // recreate destroys and rebuilds the activity as a configuration change does, so any
        // restored dialog lacks the handlers the home tab gave it.
        main.recreate();
        HomeRun.settle(() -> !findPopUpShown());
        assertTrue("no pop-up whose rows do nothing", !findPopUpShown());
    }

    private static boolean findPopUpShown() {
        for (Dialog dialog : HomeRun.dialogs()) {
            // The find pop-up is recognised by its left-pod row, so other dialogs on screen do not
            // count.
            if (dialog.findViewById(R.id.pod_left_container) != null) {
                return true;
            }
        }
        return false;
    }

    /** Purchasers find their pods with no quota: no store, however often. */
    @Test
    public void purchasersFindWithoutTheQuota() throws Exception {
        AppPreference preference = HomeRun.koin(AppPreference.class);
        preference.setRatingReviewNotShow(true);
        // The purchase flag is set before MainActivity starts, so the pods' card is built for a
        // purchaser from the start.
        preference.setPurchase(true);
        MainActivity main = HomeRun.mainPodsShown().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        for (int i = 0; i < 3; i++) {
            main.findViewById(R.id.air_finder).performClick();
            HomeRun.settle(() -> !HomeRun.dialogs().isEmpty());
            assertTrue("the find pop-up, time " + (i + 1), !HomeRun.dialogs().isEmpty());
            HomeRun.tapInDialog(R.id.btnClose);
            HomeRun.settle(() -> HomeRun.dialogs().isEmpty());
        }
        // After three finds no activity was started, so the store was never opened.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
