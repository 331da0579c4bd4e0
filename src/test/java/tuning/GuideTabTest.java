/*
 * Drives the main activity under Robolectric to the Guide tab and checks three things: its four
 * titled sub-tabs, the analytics events logged for each page view and step tap, and how a step's
 * content and arrow open and close. Events are read back from FirebaseAnalytics.loggedEvents()
 * after being cleared, so indexes count from the navigation tap onward. The Koin context is
 * stopped after the test so the next test can start the app again.
 */
package tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.fragments.GuideTabFragment;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideConnectionFragment;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideTuningFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** Job 19: the Guide tab, reached through MainActivity's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class GuideTabTest {

    @After
    public void stopKoin() {
        // Stopping the global Koin context lets the next test's application start a new one; a
        // context left running would make that start fail.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Returns the logged events with exactly this name, in logged order, so index 0 is the
     * earliest and the last index the newest; an empty result makes get(0) throw.
     */
    private static List<FirebaseAnalytics.Event> events(String name) {
        List<FirebaseAnalytics.Event> found = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.loggedEvents()) {
            if (event.name.equals(name)) {
                found.add(event);
            }
        }
        return found;
    }

    @Test
    public void guideTabShowsFourSubTabsOfExpandableSteps() {
        MainActivity activity = TuningScreens.mainActivity().get();
        // Cleared after the activity has started so events from startup don't shift the indexes
        // read below.
        FirebaseAnalytics.clearLoggedEvents();
        TuningScreens.tapNavigation(activity, R.id.nav_guide);
        // Index 1 of the main pager is the Guide tab.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());

        GuideTabFragment guide = TuningScreens.page(activity, GuideTabFragment.class);
        TabLayout tabs = guide.binding.tabs;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab carries a custom view holding a tab_title text; a tab without a custom view
            // would make getCustomView() return null and throw here.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title)).getText().toString());
        }
        assertEquals(List.of("Connection", "Find", "Tuning", "Support"), titles);
        // Selection is read from the custom view's selected state, which the tab layout must keep
        // in step with the current tab.
        assertTrue("the first tab is marked selected", tabs.getTabAt(0).getCustomView().isSelected());
        assertEquals("guide_view", events("guide_view").get(0).name);
        // The view event names the screen by its capitalised title, while the click events below
        // use lowercase screen names.
        assertEquals("Connection", events("guide_view").get(0).params.getString("screen"));

        // A step opens on its title: its content shows and its arrow turns; a second tap closes it.
        GuideConnectionFragment connection = TuningScreens.page(activity, GuideConnectionFragment.class);
        // Steps start collapsed.
        assertEquals(View.GONE, connection.binding.linearStep2Content.getVisibility());
        connection.binding.linearStep2Title.performClick();
        assertEquals(View.VISIBLE, connection.binding.linearStep2Content.getVisibility());
        assertEquals(List.of(activity.getString(R.string.msg_connection_step2_content)), AppRun.texts(connection.binding.linearStep2Content));
        // An open step's arrow is rotated to 180 degrees; closing it returns the arrow to 0, and
        // both checks use an exact float match.
        assertEquals(180f, connection.binding.imgArrowStep2.getRotation(), 0f);
        // Opening one step leaves the other steps closed.
        assertEquals(View.GONE, connection.binding.linearStep1Content.getVisibility());
        FirebaseAnalytics.Event click = events("guide_click").get(0);
        assertEquals("step2", click.params.getString("step"));
        assertEquals("connection", click.params.getString("screen"));
        connection.binding.linearStep2Title.performClick();
        assertEquals(View.GONE, connection.binding.linearStep2Content.getVisibility());
        assertEquals(0f, connection.binding.imgArrowStep2.getRotation(), 0f);

        // The third sub-tab shows the tuning guide, whose steps open the same way.
        TuningScreens.tapTab(tabs, 2);
        assertEquals(2, guide.binding.pager.getCurrentItem());
        assertTrue(tabs.getTabAt(2).getCustomView().isSelected());
        // The newest guide_view event belongs to the page just shown, so the last index is read
        // rather than index 0.
        assertEquals("Tuning", events("guide_view").get(events("guide_view").size() - 1).params.getString("screen"));
        GuideTuningFragment tuning = TuningScreens.page(activity, GuideTuningFragment.class);
        tuning.binding.linearStep4Title.performClick();
        assertEquals(View.VISIBLE, tuning.binding.linearStep4Content.getVisibility());
        // The newest click event is the one from the tuning step, since the earlier connection
        // clicks come before it.
        FirebaseAnalytics.Event tuningClick = events("guide_click").get(events("guide_click").size() - 1);
        assertEquals("step4", tuningClick.params.getString("step"));
        assertEquals("tuning", tuningClick.params.getString("screen"));
    }
}
