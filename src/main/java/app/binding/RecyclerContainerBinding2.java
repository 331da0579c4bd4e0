/*
 * View binding holder pairing a ConstraintLayout root with a RecyclerView; it has no inflate or
 * lookup step, so the caller supplies both views, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding2 implements ViewBinding {
	
	public final ConstraintLayout rootView;
	public final RecyclerView list;
	
	public RecyclerContainerBinding2(ConstraintLayout rootView, RecyclerView list) {
        this.rootView = rootView;
	    this.list = list;
	}
	
	@Override
    public final View getRoot() {
        return rootView;
    }
}
