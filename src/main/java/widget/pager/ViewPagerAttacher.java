/*
 * Adapts ViewPager2 to the ViewBinder contract: it reads a pager's adapter, builds a
 * PagerItemCounter for the pager, and registers an observer on adapter changes. Each method checks
 * attachable for null before using it.
 */
package widget.pager;

import androidx.viewpager2.widget.ViewPager2;

import attaching.ViewBinder;

import runtime.Intrinsics;

import recycler.AdapterCallback;
import recycler.ItemAdapter;

import app.bindings.DispatchingLambda;

public final class ViewPagerAttacher extends ViewBinder {
    
    @Override
    public final void attach(Object attachable, Object adapter, DispatchingLambda observer) {
        // The adapter, not the pager, receives the observer, wrapped in an AdapterCallback of kind
        // 3.
        Intrinsics.checkNotNullParameter("attachable", attachable);
        ((ItemAdapter) adapter).registerObserver(new AdapterCallback(3, observer));
    }
    
    @Override
    public final PagerItemCounter createCounter(Object attachable, Object adapter) {
        Intrinsics.checkNotNullParameter("attachable", attachable);
        return new PagerItemCounter((ViewPager2) attachable);
    }
    
    @Override
    public final ItemAdapter getAdapter(Object attachable) {
        Intrinsics.checkNotNullParameter("attachable", attachable);
        // Returns null while the pager has no adapter.
        return ((ViewPager2) attachable).getAdapter();
    }
    
    protected ViewPagerAttacher() {
        super(0);
    }
    
}
