/*
 * Forwards ViewPager page events to a single target chosen by kind. Kind 1 fans each event out to
 * every PageCallback in a list, and turns a ConcurrentModificationException raised by a list
 * change mid-loop into an IllegalStateException. The other kinds react only to onPageSelected:
 * they move a dots indicator, record a 1-based page number on one of three activities, or recolour
 * a fragment's indicator images.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.DotsIndicatorView;
import com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity;
import com.prinoto.syrirel.zennoto.sep.ZennoToSepActivity;
import com.prinoto.syrirel.zennoto.two.ZennoToTwoActivity;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningWidgetFragment;

import compat.ColorResolver;

import pager.PageCallback;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

// The kind selects what the target is and how page events are forwarded to it.
public final class PagerCallbackDispatcher extends PageCallback {
    /**
     * Decides which type target is cast to: 1 list of PageCallback, 2 DotsIndicatorView, 3 to 5
     * store activities, 6 TuningWidgetFragment. Any event a kind does not handle is ignored.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 1 with an empty list of initial capacity 3; every handler casts the elements to
     * PageCallback.
     */
    public PagerCallbackDispatcher() {
        kind = 1;
        target = new ArrayList<>(3);
    }

    /**
     * Nothing checks that target matches kind; a mismatch shows up as a ClassCastException at the
     * first event that kind handles.
     */
    public PagerCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            // Kind 0 (ViewPager2's fragment max-lifecycle enforcer, SampleQueue) and kind 7 (the
            // dots indicator's scroll handler) were library callbacks merged into this class; no
            // app code creates them and the real libraries are used, so they are not kept here.
            case 1:
                // The for-each uses the list's iterator, which fails fast if a callback adds or
                // removes an entry while the loop runs.
                try {
                    for (PageCallback callback : (List<PageCallback>) this.target) {
                        callback.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 1:
                try {
                    for (PageCallback callback : (List<PageCallback>) this.target) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 1:
                try {
                    for (PageCallback callback : (List<PageCallback>) this.target) {
                        callback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 2:
                ((DotsIndicatorView) this.target).setSelectedIndex(position);
                return;
            case 3:
                ((ZennoToTwoOnboardActivity) this.target).currentPage = position + 1;
                return;
            case 4:
                ((ZennoToSepActivity) this.target).currentPage = position + 1;
                return;
            case 5:
                ((ZennoToTwoActivity) this.target).currentPage = position + 1;
                return;
            case 6: {
                TuningWidgetFragment fragment = (TuningWidgetFragment) this.target;
                // The index is counted by hand alongside the for-each so each image can be
                // compared with the selected position.
                int index = 0;
                for (Object item : fragment.indicatorViews) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        com.google.firebase.a_2.z();
                    }
                    ImageView view = (ImageView) item;
                    // Highlight the indicator of the selected page.
                    Context context = fragment.requireContext();
                    // Only the image at the selected index turns white. For example, with position
                    // 2 and four images, index 2 gets white and indexes 0, 1 and 3 get c_828987;
                    // requireContext throws if the fragment is not attached.
                    int color = index == position ? R.color.white : R.color.c_828987;
                    view.setColorFilter(ColorResolver.getColor(context, color));
                    index = nextIndex;
                }
                return;
            }
            default:
                return;
        }
    }
}
