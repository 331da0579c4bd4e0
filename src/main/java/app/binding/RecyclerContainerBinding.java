package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.a_2;

/**
 * Holds both views as given, without null checks; c() always returns root.
 */
public final class RecyclerContainerBinding implements a_2 {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View c() {
        return root;
    }
}
