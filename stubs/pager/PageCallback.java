package pager;

/**
 * Renamed name of ViewPager2's page-change callback: the code's callbacks extend this, so they are
 * real ViewPager2.OnPageChangeCallback objects and can be registered on a ViewPager2.
 */
public abstract class PageCallback extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
}
