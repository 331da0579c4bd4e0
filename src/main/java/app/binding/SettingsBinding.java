/*
 * Concrete data binding that resolves fourteen ids into a fifteen-slot array with mapBindings,
 * forwards ten of those views to MultiLinearBaseBinding, clears the root's tag and registers
 * itself on the root view. dirtyFlags holds the pending-bindings state: 1 after construction, 0
 * after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public final class SettingsBinding extends MultiLinearBaseBinding {
	
	public static final SparseIntArray viewIds;
	
	public long dirtyFlags;
	
	static {
		// Each id's value is its slot in the array mapBindings returns; slot 0 is not in the table
		// and is read as the ConstraintLayout root, so the array needs 15 entries, one more than
		// the highest slot.
		viewIds = new SparseIntArray();
        viewIds.put(R.id.imgSettingBack, 1);
        viewIds.put(R.id.txtSettingTitle, 2);
        viewIds.put(R.id.imgSettingSymbol, 3);
        viewIds.put(R.id.txtSettingOnPremium, 4);
        viewIds.put(R.id.linearSettingGoPremium, 5);
        viewIds.put(R.id.linearOne, 6);
        viewIds.put(R.id.linearSettingStore, 7);
        viewIds.put(R.id.linearSettingManageSubscription, 8);
        viewIds.put(R.id.linearTwo, 9);
        viewIds.put(R.id.linearEmailUs, 10);
        viewIds.put(R.id.linearThree, 11);
        viewIds.put(R.id.linearBasicInfo, 12);
        viewIds.put(R.id.linearSettingPrivacy, 13);
        viewIds.put(R.id.linearBanner, 14);
    }
	
	public SettingsBinding(View view) {
		this(view, ViewDataBinding.mapBindings(view, 15, viewIds));
	}

	private SettingsBinding(View view, Object[] bindings) {
		// Slots 1, 3, 14, 12, 10, 5, 8, 13, 7 and 4 go to the base in that order; e.g. the view
		// with id linearBanner lands in slot 14 and becomes the third argument. Slots 2, 6, 9 and
		// 11 are mapped but not forwarded.
		super(view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3],
				(LinearLayout) bindings[14],
				(LinearLayout) bindings[12],
				(LinearLayout) bindings[10],
				(LinearLayout) bindings[5],
				(LinearLayout) bindings[8],
				(LinearLayout) bindings[13],
				(LinearLayout) bindings[7],
				(SFProW600) bindings[4]);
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
		synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
	}	
}
