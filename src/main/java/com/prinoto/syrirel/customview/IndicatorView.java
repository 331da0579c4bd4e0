/*
 * Horizontal page indicator that draws the selected position as a 16dp by 6dp pill and every other
 * position as a 6dp square, each with a 4dp end margin. Changing count or selectedIndex through
 * the setters removes every child and creates new ones, so the shapes and drawables always match
 * the current fields.
 */
package com.prinoto.syrirel.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.prinoto.syrirel.R;

import fc.i_2;

public final class IndicatorView extends LinearLayout {
    public final int selectedDrawable;
    public int count = 4;
    /**
     * Writing count or selectedIndex directly does not redraw; the setters do.
     */
    public int selectedIndex = 0;
    public final int unselectedDrawable = R.drawable.indicator_unselected;

    public IndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.selectedDrawable = R.drawable.indicator_selected;
        i_2.w("context", context);
        setOrientation(HORIZONTAL);
        rebuildDots();
    }

    public final int dpToPx(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    public final void rebuildDots() {
        removeAllViews();
        // An out-of-range selectedIndex draws every position as an unselected dot.
        for (int i = 0; i < this.count; i++) {
            View view = new View(getContext());
            // Only the width depends on selection, and the height stays at 6dp. At density 3 the
            // selected view is 48 by 18px and each other view is 18 by 18px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i == this.selectedIndex ? dpToPx(16) : dpToPx(6), dpToPx(6));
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
