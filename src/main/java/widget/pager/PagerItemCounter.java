/*
 * Reports the item count of a ViewPager2's adapter, or 0 while no adapter is set.
 */
package widget.pager;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import indicator.ItemCountProvider;

import recycler.ItemAdapter;

public final class PagerItemCounter implements ItemCountProvider {
    
    public final ViewGroup container;
    
    public PagerItemCounter(ViewGroup pager) {
        container = pager;
    }
    
    public int getItemCount() {
        // The container is held as a ViewGroup but must be a ViewPager2, or this cast throws
        // ClassCastException. The adapter is looked up on every call, so the count follows adapter
        // swaps.
        ItemAdapter adapter = ((ViewPager2) container).getAdapter();
        
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }
    
    public Object tag;
    
}
