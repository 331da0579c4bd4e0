package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of fragment_tuning_widget (the Widget page of the Tuning tab): the preview pager and
 * its dots row, the theme list and the two switches. The lookup is done by
 * TuningWidgetFragment.onCreateView.
 */
public final class TuningWidgetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout layoutIndicators;
    public final RecyclerView recyclerViewThemes;
    public final SwitchCompat switchHideNotConnected;
    public final SwitchCompat switchShowDeviceName;
    public final ViewPager2 viewPagerWidgetPreview;

    public TuningWidgetBinding(ConstraintLayout rootView, LinearLayout layoutIndicators,
            RecyclerView recyclerViewThemes, SwitchCompat switchHideNotConnected,
            SwitchCompat switchShowDeviceName, ViewPager2 viewPagerWidgetPreview) {
        this.rootView = rootView;
        this.layoutIndicators = layoutIndicators;
        this.recyclerViewThemes = recyclerViewThemes;
        this.switchHideNotConnected = switchHideNotConnected;
        this.switchShowDeviceName = switchShowDeviceName;
        this.viewPagerWidgetPreview = viewPagerWidgetPreview;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
