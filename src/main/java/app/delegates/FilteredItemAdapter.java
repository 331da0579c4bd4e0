package app.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ItemLayouts;
import app.list.DelegateAdapter;
import kotlin.jvm.functions.Function1;

/** A row kind that takes the positions its filter accepts and makes its rows from layout. */
public final class FilteredItemAdapter implements DelegateAdapter {
    public final Function1 filter;
    public final ItemLayouts layout;

    public FilteredItemAdapter(Function1 filter, ItemLayouts layout) {
        this.filter = filter;
        this.layout = layout;
    }

    @Override
    public boolean isForPosition(int position) {
        return (Boolean) filter.invoke(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return layout.create(parent);
    }
}
