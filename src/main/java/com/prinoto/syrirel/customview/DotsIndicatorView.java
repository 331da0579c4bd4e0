/*
 * Row of dot views that marks one selected position among count positions. Any change to count or
 * selectedIndex deletes and rebuilds every child through rebuildDots. The selected dot is 6dp
 * square with the selected drawable, and the others are 4dp with the unselected drawable; each dot
 * has a 4dp end margin. By default there are four dots and the first is selected.
 */
package com.prinoto.syrirel.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.prinoto.syrirel.R;

import fc.i_2;

public final class DotsIndicatorView extends LinearLayout {
    public final int selectedDrawable;
    /**
     * Assigning count or selectedIndex directly does not redraw; use the setters, which call
     * rebuildDots.
     */
    public int count = 4;
    public int selectedIndex = 0;
    public final int unselectedDrawable = R.drawable.dots_indicator_unselected;

    public DotsIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.selectedDrawable = R.drawable.dots_indicator_selected;
        i_2.w("context", context);
        setOrientation(HORIZONTAL);
        rebuildDots();
    }

    public final int dpToPx(int dp) {
        // Multiplies by the display density and truncates. For example, 6dp at density 2.75 is
        // 16.5, which becomes 16px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    public final void rebuildDots() {
        removeAllViews();
        // A count of zero or less leaves the row empty. A selectedIndex outside 0 to count-1
        // leaves every dot unselected.
        for (int i = 0; i < this.count; i++) {
            View view = new View(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i == this.selectedIndex ? dpToPx(6) : dpToPx(4), i == this.selectedIndex ? dpToPx(6) : dpToPx(4));
            layoutParams.setMarginEnd(dpToPx(4));
            view.setLayoutParams(layoutParams);
            view.setBackground(ContextCompat.getDrawable(getContext(), i == this.selectedIndex ? this.selectedDrawable : this.unselectedDrawable));
            addView(view);
        }
    }

    public final void setCount(int count) {
        this.count = count;
        rebuildDots();
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        rebuildDots();
    }
}
