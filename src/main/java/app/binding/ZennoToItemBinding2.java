/*
 * Concrete data binding over a LinearLayout root with two mapped ids: mapBindings fills a
 * three-slot array, slots 1 and 2 go to ImageFontBaseBinding as an AppCompatImageView and an
 * SFProW500, and the binding registers itself on the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW500;

import androidx.databinding.ViewDataBinding;

public final class ZennoToItemBinding2 extends ImageFontBaseBinding {
	
	public static final SparseIntArray viewIds;
	
	public long dirtyFlags;
	
	static {
		viewIds = new SparseIntArray();
        viewIds.put(R.id.imgZennoToSelected, 1);
        viewIds.put(R.id.txtZennoToDescription, 2);
    }
	
	public ZennoToItemBinding2(View view) {
		this(view, ViewDataBinding.mapBindings(view, 3, viewIds));
	}

	private ZennoToItemBinding2(View view, Object[] bindings) {
		super(view, (AppCompatImageView) bindings[1], (SFProW500) bindings[2]);
		// dirtyFlags is -1 here, then set to 1 under the lock; hasPendingBindings stays true until
		// executeBindings sets it to 0.
		dirtyFlags = -1;
		((LinearLayout) bindings[0]).setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
	}	
}
