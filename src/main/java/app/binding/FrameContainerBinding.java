/*
 * Concrete data binding whose content frame is the single view mapBindings returns; dirtyFlags,
 * guarded by the instance lock, marks bindings as pending until executeBindings clears it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.library.R;

import androidx.databinding.ViewDataBinding;

public final class FrameContainerBinding extends FrameBaseBinding {
	
	public long dirtyFlags;
	
	public FrameContainerBinding(View view) {
		// With one slot and no id table, the FrameLayout in slot 0 is both contentFrame and the
		// view whose tag is cleared below.
		super(view, (FrameLayout) ViewDataBinding.mapBindings(view, 1, null)[0]);
		dirtyFlags = -1;
		contentFrame.setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 1;
		}
		invalidateAll();
	}
	
	@Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
            // False only after executeBindings has run, since the constructor leaves the value at
            // 1.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
	}	
}
