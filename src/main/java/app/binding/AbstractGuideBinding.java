/*
 * Abstract data binding base for a guide layout that keeps a dots indicator, close button, banner
 * layout, divider and pager, all final and set once by the constructor. GuideBinding supplies them
 * from its mapped slots.
 */
package app.binding;

import android.view.View;

public abstract class AbstractGuideBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator dotsIndicator;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final android.widget.LinearLayout bannerLayout;
    public final android.view.View divider;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    public AbstractGuideBinding(
            View root,
            com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator dotsIndicator,
            androidx.appcompat.widget.AppCompatImageView closeButton,
            android.widget.LinearLayout bannerLayout,
            android.view.View divider,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        // No binding component and zero observed local fields, so no observable fields are
        // registered. The five views are then stored as given, in parameter order.
        super(null, root, 0);
       this.dotsIndicator = dotsIndicator;
        this.closeButton = closeButton;
        this.bannerLayout = bannerLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
