/*
 * Opens two activities that no flow in the app starts, each from an explicit intent through
 * Robolectric's create, start and resume setup, and checks that the views of their layouts are
 * there. Koin is stopped after each test so the next test's application can start it again.
 */
package monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.NoConnectionActivity;
import com.prinoto.syrirel.turning.TurningActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens nothing opens (job 38): each opens by an explicit intent and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup() drives the activity to resumed; the isFinishing check catches a screen that
        // closes itself while starting.
        T activity = Robolectric.buildActivity(type, new Intent(MonitorRig.app(), type)).setup().get();
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void turningActivityShowsItsThemeListAndBannerSlot() {
        TurningActivity activity = open(TurningActivity.class);
        assertTrue(activity.findViewById(R.id.rvTurningThemeOfWidget).isShown());
        assertNotNull(activity.findViewById(R.id.linearBanner));
        assertNotNull(activity.binding);
    }

    @Test
    public void noConnectionActivityShowsItsPage() {
        NoConnectionActivity activity = open(NoConnectionActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the root of the layout passed to setContentView,
        // so a ConstraintLayout there shows the page's layout was set.
        assertTrue(content.getChildAt(0) instanceof ConstraintLayout);
    }
}
