package tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.LauncherActivity;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.MainActivity;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Shared steps of the guide and tuning tests: the app started from its launcher with onboarding done,
 * MainActivity built from the intent the launcher starts, tabs switched by tapping the bottom
 * navigation and the tab strips, and the pages found in the activity's fragments.
 */
final class TuningScreens {
    private TuningScreens() {
    }

    static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    static AppPreference preference() {
        return koin(AppPreference.class);
    }

    /** Serves a remote value other than the app's default (as a fetched and activated config would). */
    static void remote(String key, String value) throws Exception {
        ya.b_2 config = ((ya.j_2) com.google.firebase.f_2.b().d.a(ya.j_2.class)).c();
        za.c_2 now = config.activated.d();
        org.json.JSONObject values = now == null ? new org.json.JSONObject() : now.configs;
        values.put(key, value);
        config.activated.c(new za.c_2(values, null, null, null));
    }

    /** Onboarding marked done, then the launcher: it goes to MainActivity, which is built from its intent. */
    static ActivityController<MainActivity> mainActivity() {
        preference().setOnboard(true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.prinoto.syrirel", LauncherActivity.class.getName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        Intent next = null;
        for (int i = 0; i < 150 && next == null; i++) {
            AppRun.idle(100);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull("the launcher starts the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        AppRun.idle(1000);
        return main;
    }

    /** Taps a bottom-navigation item (its view carries the menu item's id). */
    static void tapNavigation(FragmentActivity activity, int itemId) {
        View item = activity.findViewById(itemId);
        assertNotNull("bottom navigation item", item);
        item.performClick();
        AppRun.idle(1000);
    }

    /** Taps the tab at position in a tab strip. */
    static void tapTab(TabLayout tabs, int position) {
        tabs.getTabAt(position).view.performClick();
        AppRun.idle(1000);
    }

    /** The one resumed fragment of the given type among the activity's fragments (tab pages live there). */
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName() + " is shown", found);
        return found;
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
