package onboard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.concurrent.Callable;

import kotlin.jvm.JvmClassMappingKt;

import org.json.JSONObject;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the onboarding tests: Koin look-ups, remote values, the page on screen, clicks. */
final class Onboarding {
    private Onboarding() {
    }

    static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            idle(100);
            Thread.sleep(25);
        }
        assertTrue("waited for", done.call());
    }

    /** Serves a remote value other than the app's default (as a fetched and activated config would). */
    static void remote(String key, String value) throws Exception {
        com.google.firebase.f_2 firebase = com.google.firebase.f_2.b();
        ya.b_2 config = ((ya.j_2) firebase.d.a(ya.j_2.class)).c();
        za.c_2 now = config.activated.d();
        JSONObject values = now == null ? new JSONObject() : now.configs;
        values.put(key, value);
        config.activated.c(new za.c_2(values, null, null, null));
    }

    /** Drops the values {@link #remote} served: the stand-in outlives a test (it is held statically). */
    static void resetRemote() {
        ((ya.j_2) com.google.firebase.f_2.b().d.a(ya.j_2.class)).c().activated.clear();
    }

    /** The page the NavHostFragment in {@code hostId} shows. */
    static Fragment page(FragmentActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        assertNotNull("the nav host", host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A user's tap on the view {@code id} of the page on screen. */
    static void tap(FragmentActivity activity, int hostId, int id) {
        View view = page(activity, hostId).requireView().findViewById(id);
        assertNotNull("view on " + page(activity, hostId).getClass().getSimpleName(), view);
        assertTrue("visible on " + page(activity, hostId).getClass().getSimpleName(), view.isShown());
        assertTrue("a size on " + page(activity, hostId).getClass().getSimpleName(), view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        idle(500);
    }

    /** A user's tap on the view {@code id} of the activity. */
    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view on " + activity.getClass().getSimpleName(), view);
        assertTrue("visible on " + activity.getClass().getSimpleName(), view.isShown());
        assertTrue("a size on " + activity.getClass().getSimpleName(), view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        idle(500);
    }

    /**
     * From the launcher (first run, without ads, the rating page off) over pages one to four: the
     * permission page shows. The controller is kept for the activity's later lifecycle steps.
     */
    static ActivityController<FragmentActivity> toPermissionPage() throws Exception {
        remote("enable_rating_onboard", "false");
        Activity launcher = Robolectric.buildActivity(com.prinoto.syrirel.LauncherActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 120 && next == null; i++) {
            idle(100);
            next = started(launcher);
        }
        @SuppressWarnings("unchecked")
        Class<FragmentActivity> type = (Class<FragmentActivity>) Class.forName(next.getComponent().getClassName());
        ActivityController<FragmentActivity> onboard = Robolectric.buildActivity(type, next).setup();
        idle(500);
        for (int i = 0; i < 4; i++) {
            tap(onboard.get(), com.prinoto.syrirel.R.id.onboardNoAdsContainer, com.prinoto.syrirel.R.id.imgNext);
        }
        return onboard;
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity {@code intent} names, as Android does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
