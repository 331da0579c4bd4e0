/*
 * Concrete data binding that maps seven view ids into an eight-slot array via mapBindings, passes
 * three of those views to ImageTitleBaseBinding and registers itself on the root; dirtyFlags
 * records whether bindings are pending, starting at 1 and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public final class RatingDialogBinding2 extends ImageTitleBaseBinding {
	
	public static final SparseIntArray viewIds;
	
	public long dirtyFlags;
	
	static {
		viewIds = new SparseIntArray();
        viewIds.put(R.id.imgHeart, 1);
        viewIds.put(R.id.imgClose, 2);
        viewIds.put(R.id.txtTitle, 3);
        viewIds.put(R.id.txtContent, 4);
        viewIds.put(R.id.imgSymbol, 5);
        viewIds.put(R.id.rating, 6);
        viewIds.put(R.id.imgNext, 7);
    }
	
	public RatingDialogBinding2(View view) {
		this(view, ViewDataBinding.mapBindings(view, 8, viewIds));
	}

	private RatingDialogBinding2(View view, Object[] bindings) {
		// Slots 2, 7 and 4 become image, title and subtitle; slots 1, 3, 5 and 6 are filled by
		// mapBindings but not kept.
		super(view, (AppCompatImageView) bindings[2], (SFProW600) bindings[7],
				(SFProW400) bindings[4]);
		dirtyFlags = -1;
		((ConstraintLayout) bindings[0]).setTag(null);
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
		// Right after construction dirtyFlags is 1, so this returns true; after executeBindings it
		// is 0 and this returns false.
		synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
	}	
}
