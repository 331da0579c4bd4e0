package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.helpers.BindingHelper;
import app.strings.StringResolver;

/**
 * A row of a CompositeAdapter list: inflated from its layout into the list, bound with the item at
 * its position and the change payloads.
 */
public abstract class DelegateViewHolder extends RecyclerView.ViewHolder implements BindingHelper, StringResolver {
    /** The row's view (itemView), as HomeItemBinder names it. */
    public final View rootView;

    public DelegateViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        this.rootView = itemView;
    }

    @Override
    public Context getContext() {
        return itemView.getContext();
    }

    @Override
    public String getString(int id) {
        return getContext().getString(id);
    }

    @Override
    public String getString(int id, Object[] args) {
        return getContext().getString(id, args);
    }

    public abstract void bindViewHolderWithPayloads(Object item, List payloads);
}
