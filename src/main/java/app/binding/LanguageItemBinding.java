/*
 * Concrete data binding: the public constructor resolves views through mapBindings into four slots
 * using viewIds, then the private constructor hands three of them to LanguageBaseBinding and
 * registers itself on the root; dirtyFlags then tracks pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW500;

import androidx.databinding.ViewDataBinding;

public final class LanguageItemBinding extends LanguageBaseBinding {
	
	public static final SparseIntArray viewIds;
	
	public long dirtyFlags;
	
	static {
		viewIds = new SparseIntArray();
        viewIds.put(R.id.imgFlag, 1);
        viewIds.put(R.id.txtLanguageName, 2);
        viewIds.put(R.id.radioButton, 3);
    }
	
	public LanguageItemBinding(View view) {
		this(view, ViewDataBinding.mapBindings(view, 4, viewIds));
	}

	private LanguageItemBinding(View view, Object[] bindings) {
		// Slot order differs from argument order: slot 1 (imgFlag) is icon, slot 3 (radioButton)
		// is radio, slot 2 (txtLanguageName) is name.
		super(view, (AppCompatImageView) bindings[1],
				(AppCompatImageView) bindings[3],
				(SFProW500) bindings[2]);
		dirtyFlags = -1;
		((ConstraintLayout) bindings[0]).setTag(null);
		// Stores this binding under the library's dataBinding tag key so it can be looked up again
		// from the root view.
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
