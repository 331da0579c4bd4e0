package app.route;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.connection.IdentifiedItem;

/**
 * Keeps a list adapter's items (one list object, changed in place, so row kinds that hold it see the
 * current items) and tells the adapter what changed when a new list is submitted: rows are matched
 * by id; a changed row gets its item's payload (getDetails applied to the old and new item).
 */
public final class RouteContext {
    public final RecyclerView.Adapter adapter;
    public final List items = new ArrayList();

    public RouteContext(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void submit(List newItems) {
        List oldItems;
        synchronized (items) {
            oldItems = new ArrayList(items);
        }
        List next = new ArrayList(newItems);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Object oldItem = oldItems.get(oldPosition);
                Object newItem = next.get(newPosition);
                return oldItem.getClass() == newItem.getClass()
                        && ((IdentifiedItem) oldItem).getId() == ((IdentifiedItem) newItem).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equals(next.get(newPosition));
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                IdentifiedItem newItem = (IdentifiedItem) next.get(newPosition);
                return newItem.getDetails().invoke(oldItems.get(oldPosition), newItem);
            }
        });
        synchronized (items) {
            items.clear();
            items.addAll(next);
        }
        diff.dispatchUpdatesTo(adapter);
    }
}
