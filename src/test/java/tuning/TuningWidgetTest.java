/*
 * Drives the Tuning tab's Widget page under Robolectric. It starts MainActivity through the
 * launcher, opens the Tuning tab and its second tab, then taps a theme, both switches and the
 * second preview page. Each choice is checked twice: as a stored value in AppPreference and as the
 * state of the preview and indicator views. Preview pages are read from the pager's inner
 * RecyclerView, and indicator dots are compared by their tint colour.
 */
package tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.WidgetUtilsKt;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.fragments.TurningTabFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningWidgetFragment;
import com.prinoto.syrirel.turning.ThemeNumber;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import tuning.listeners.DeviceNameViewHolder;
import tuning.listeners.HeadphonesLabelHolder;

/** Job 21: the Tuning tab's Widget page. */
@RunWith(RobolectricTestRunner.class)
public class TuningWidgetTest {

    @After
    public void stopKoin() {
        // Stops Koin's global container, which TuningScreens.koin reads, so a test does not see
        // the instances left by the one before it.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static RecyclerView.ViewHolder previewPage(TuningWidgetFragment widget, int position) {
        // The pager's first child is taken as its inner RecyclerView;
        // findViewHolderForAdapterPosition gives null for a page that is not laid out, so callers
        // idle the looper after changing pages before casting the holder.
        RecyclerView pages = (RecyclerView) widget.binding.viewPagerWidgetPreview.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position);
    }

    private static int tint(ImageView dot) {
        // A dot with no colour filter fails here with a NullPointerException, and one with another
        // filter type fails with a ClassCastException.
        return ((PorterDuffColorFilter) dot.getColorFilter()).getColor();
    }

    @Test
    public void widgetThemeDeviceNameAndHideWhenNotConnectedAreStoredAndPreviewed() {
        MainActivity activity = TuningScreens.mainActivity().get();
        TurningTabFragment tuning = TuningPopupTest.openTuningTab(activity);
        // Tab position 1 is the Widget page; the pager's current item is checked before the page
        // is looked up among the resumed fragments.
        TuningScreens.tapTab(tuning.binding.tabLayout, 1);
        assertEquals(1, tuning.binding.viewPager.getCurrentItem());
        TuningWidgetFragment widget = TuningScreens.page(activity, TuningWidgetFragment.class);
        AppPreference preference = TuningScreens.preference();

        // The preview starts on the two-pod widget with the name shown (the default), first dot white.
        HeadphonesLabelHolder dual = (HeadphonesLabelHolder) previewPage(widget, 0);
        assertTrue(widget.binding.switchShowDeviceName.isChecked());
        assertEquals(View.VISIBLE, dual.binding.label.getVisibility());
        int white = ContextCompat.getColor(activity, R.color.white);
        int grey = ContextCompat.getColor(activity, R.color.c_828987);
        ImageView first = (ImageView) widget.binding.layoutIndicators.getChildAt(0);
        ImageView second = (ImageView) widget.binding.layoutIndicators.getChildAt(1);
        // One dot per preview page, so only positions 0 and 1 exist; the selected dot is white and
        // the others grey.
        assertEquals(2, widget.binding.layoutIndicators.getChildCount());
        assertEquals(white, tint(first));
        assertEquals(grey, tint(second));

        // A theme tapped in the list is stored and the preview is drawn in it.
        RecyclerView themes = widget.binding.recyclerViewThemes;
        // The theme item at adapter position 3 is expected to store ThemeNumber.THREE. The item
        // must already be laid out, or the lookup gives null. The idle lets the click's work and
        // the preview redraw finish.
        themes.findViewHolderForAdapterPosition(3).itemView.performClick();
        AppRun.idle(500);
        assertEquals(ThemeNumber.THREE, preference.getThemeOfWidget());
        // The holder is looked up again after the redraw, which may bind a different holder for
        // page 0.
        dual = (HeadphonesLabelHolder) previewPage(widget, 0);
        // Backgrounds are compared by the resource id that Robolectric's shadow records for the
        // drawable, against the id WidgetUtilsKt picks for the theme.
        assertEquals(WidgetUtilsKt.getWidgetBackground(ThemeNumber.THREE), shadowOf(dual.binding.rootView.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, themes.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imgCheck).getVisibility());

        // Device name off: stored, and the preview hides it.
        widget.binding.switchShowDeviceName.performClick();
        // There is no idle after this click: the stored value and the hidden label are expected
        // right after it.
        assertFalse(preference.isShowDeviceName());
        assertEquals(View.GONE, dual.binding.label.getVisibility());

        // Hide when not connected: stored.
        boolean hide = preference.isHideWhenNotConnected();
        widget.binding.switchHideNotConnected.performClick();
        assertEquals(!hide, preference.isHideWhenNotConnected());

        // The second preview page (the one-line widget) follows the theme and the name setting;
        // its dot turns white.
        widget.binding.viewPagerWidgetPreview.setCurrentItem(1, false);
        // The move to page 1 has no animation; the idle lets the dots and page 1 update before
        // they are read.
        AppRun.idle(500);
        assertEquals(grey, tint(first));
        assertEquals(white, tint(second));
        // Page 1 must carry over what was set while page 0 was shown: the hidden name and theme
        // THREE.
        DeviceNameViewHolder simple = (DeviceNameViewHolder) previewPage(widget, 1);
        assertEquals(View.GONE, simple.binding.txtDeviceName.getVisibility());
        assertEquals(WidgetUtilsKt.getWidgetBackground(ThemeNumber.THREE),
                shadowOf(simple.binding.imgWidgetBackRound.getDrawable()).getCreatedFromResId());
    }
}
