/*
 * Adds gaps between the items of a vertical GridLayoutManager through RecyclerView's item-offset
 * callback, using one spacing value in pixels given at construction.
 */
package layout.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fc.i_2;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    // Vertical grids: half the spacing on inner column edges, full spacing above every row but the first.
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        i_2.w("outRect", rect);
        i_2.w("view", view);
        i_2.w("parent", recyclerView);
        i_2.w("state", state);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        // Any other layout manager, or a horizontal grid, falls back to the base offsets.
        if (gridLayoutManager == null || gridLayoutManager.getOrientation() != 1) {
            super.getItemOffsets(rect, view, recyclerView, state);
            return;
        }
        int spanCount = gridLayoutManager.getSpanCount();
        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
        RecyclerView owner;
        // A view with no holder gets position -1, and -1 % spanCount is -1 in Java, so it gets
        // half spacing on both sides and no top gap.
        int position = holder == null ? -1 : holder.getAbsoluteAdapterPosition();
        // The column is the position modulo the span count, which matches the real column only
        // when every item fills one span.
        int column = position % spanCount;
        int spacing = this.spacing;
        rect.left = column == 0 ? 0 : spacing / 2;
        rect.right = column == spanCount - 1 ? 0 : spacing / 2;
        // Example: spacing 16, 3 spans and position 4 give column 1 with left 8, right 8 and top
        // 16, while position 0 gives 0, 8 and 0; bottom is never set.
        rect.top = position >= spanCount ? spacing : 0;
    }
}
