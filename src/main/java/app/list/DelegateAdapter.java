package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** One kind of row of a CompositeAdapter: which positions it shows and how its rows are made. */
public interface DelegateAdapter {
    boolean isForPosition(int position);

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);
}
