// Adapter for widget.pager.ViewPagerAttacher, the dots-indicator library's ViewPager2 attacher under
// a renamed name: attach(indicator, pager) hands on to the library's setViewPager2.
package widget.pager;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public final class ViewPagerAttacher {
    public void attach(BaseDotsIndicator indicator, ViewPager2 pager) {
        indicator.setViewPager2(pager);
    }
}
