package app.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.home.items.DevicesFoundItem;
import app.home.items.HomeHeaderViewHolder;
import app.list.DelegateAdapter;

/**
 * The home list's header row kind: the "N devices found" header (DevicesFoundItem,
 * home_header_item), read from the adapter's own item list.
 */
public final class HeaderItemAdapter implements DelegateAdapter {
    public final List items;

    public HeaderItemAdapter(List items) {
        this.items = items;
    }

    @Override
    public boolean isForPosition(int position) {
        return items.get(position) instanceof DevicesFoundItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new HomeHeaderViewHolder(parent);
    }
}
