/*
 * Opens the Tuning tab's third sub-tab and checks that tapping a notification style or icon stores
 * it, redraws the preview and moves the selection mark. It then checks that a second activity
 * reads the stored style back. Rows are tapped through findViewHolderForAdapterPosition, which
 * needs the list to have laid them out. AppRun.idle gives the page time to apply each choice
 * before the checks run.
 */
package tuning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.fragments.TurningTabFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningNotificationFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import tuning.listeners.NotificationIcon;
import tuning.listeners.NotificationStyle;

/** Job 22: the Tuning tab's Notification page (icon and style). */
@RunWith(RobolectricTestRunner.class)
public class TuningNotificationTest {

    @After
    public void stopKoin() {
        // Stopping the global Koin context lets the next test's application start a new one.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Used twice in the test to reach the page; index 2 of the tuning pager is the Notification
     * page, and the assertion fails early if the tab tap did not switch to it.
     */
    private static TuningNotificationFragment openNotificationPage(MainActivity activity) {
        TurningTabFragment tuning = TuningPopupTest.openTuningTab(activity);
        TuningScreens.tapTab(tuning.binding.tabLayout, 2);
        assertEquals(2, tuning.binding.viewPager.getCurrentItem());
        return TuningScreens.page(activity, TuningNotificationFragment.class);
    }

    private static View selectedMark(RecyclerView list, int position) {
        // The row at this position must already be bound, because findViewHolderForAdapterPosition
        // returns null for rows that are not laid out, and this call would then throw.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.viewSelected);
    }

    @Test
    public void iconAndStyleAreStoredPreviewedAndReadBack() {
        MainActivity activity = TuningScreens.mainActivity().get();
        TuningNotificationFragment page = openNotificationPage(activity);
        AppPreference preference = TuningScreens.preference();
        RecyclerView styles = page.binding.recyclerViewBarStyles;
        // There are three styles; the first is marked by default and the preview title shows its
        // default text.
        assertEquals(3, styles.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, selectedMark(styles, 0).getVisibility());
        assertEquals("Notification title", page.binding.txtNotificationTitle.getText().toString());

        // Style 2: dark on light.
        styles.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.idle(300);
        assertEquals(NotificationStyle.STYLE_2, preference.getSelectedNotificationStyle());
        // The style is stored by its enum name under STYLE_NOTIFICATION in the app's private
        // preferences file.
        assertEquals("STYLE_2", activity.getSharedPreferences("com.prinoto.syrirel", Context.MODE_PRIVATE).getString("STYLE_NOTIFICATION", null));
        // getCreatedFromResId gives the resource the preview background was loaded from, so the
        // check names the drawable instead of comparing pixels.
        assertEquals(R.drawable.bg_notification_style_2, shadowOf(page.binding.notificationPreviewContainer.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, selectedMark(styles, 1).getVisibility());
        // The mark moves to the tapped row; the previous row's mark becomes INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, selectedMark(styles, 0).getVisibility());

        // Style 3: the app's name as the title, title and contents in the body.
        styles.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.idle(300);
        assertEquals(NotificationStyle.STYLE_3, preference.getSelectedNotificationStyle());
        // Style 3 reuses the first style's background; only its text layout differs.
        assertEquals(R.drawable.bg_notification_style_1, shadowOf(page.binding.notificationPreviewContainer.getBackground()).getCreatedFromResId());
        assertEquals("AirPods Pro", page.binding.txtNotificationTitle.getText().toString());
        // The body joins the default title and contents with a colon and no space.
        assertEquals("Notification title:Contents", page.binding.txtNotificationContent.getText().toString());

        // The icon list: the one icon is stored and shown in the preview.
        page.binding.recyclerViewBarIcons.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.idle(300);
        assertEquals(NotificationIcon.N_ICON_1, preference.getSelectedNotificationIcon());
        // The icon preview is checked against the resource id held by the enum constant.
        assertEquals(NotificationIcon.N_ICON_1.resId, shadowOf(page.binding.imgNotificationIcon.getDrawable()).getCreatedFromResId());

        // Opened again later, the page shows the stored style.
        MainActivity later = TuningScreens.mainActivity().get();
        TuningNotificationFragment again = openNotificationPage(later);
        // Lets the new page bind its style rows before the third row's mark is read.
        AppRun.idle(300);
        assertEquals(View.VISIBLE, selectedMark(again.binding.recyclerViewBarStyles, 2).getVisibility());
        assertEquals("AirPods Pro", again.binding.txtNotificationTitle.getText().toString());
    }
}
