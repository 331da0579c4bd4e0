package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list adapter made of row kinds (adapters, in the order added): a position is shown by the
 * first kind that takes it, whose index is the view type; rows bind their item with the change
 * payloads.
 */
public abstract class CompositeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<DelegateAdapter> adapters = new ArrayList<>();

    public abstract List getItems();

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            if (adapters.get(i).isForPosition(position)) {
                return i;
            }
        }
        throw new IllegalStateException("No row kind for the item at " + position + ": " + getItems().get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapters.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        ((DelegateViewHolder) holder).bindViewHolderWithPayloads(getItems().get(position), payloads);
    }
}
