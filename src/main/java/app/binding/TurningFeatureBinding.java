/*
 * Concrete data binding that maps eleven ids, one of them the platform id
 * android.R.id.list_container, into a twelve-slot array and passes two of those views to
 * BannerFrameBaseBinding. It then clears the LinearLayout root's tag, registers itself on the root
 * and tracks pending bindings in dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prinoto.syrirel.R;

import androidx.databinding.ViewDataBinding;

public final class TurningFeatureBinding extends BannerFrameBaseBinding {
	
	public static final SparseIntArray viewIds;
	
	public long dirtyFlags;
	
	static {
		viewIds = new SparseIntArray();
        viewIds.put(R.id.rltHeader, 1);
        viewIds.put(R.id.imgBack, 2);
        viewIds.put(R.id.imgPremium, 3);
        viewIds.put(R.id.linearTurningFeature, 4);
        viewIds.put(R.id.imgTurningFeatureHide, 5);
        viewIds.put(android.R.id.list_container, 6);
        viewIds.put(R.id.native_ad_view, 7);
        viewIds.put(R.id.linearTurningThemeOfWidget, 8);
        viewIds.put(R.id.imgTurningThemeOfWidgetHide, 9);
        viewIds.put(R.id.rvTurningThemeOfWidget, 10);
        viewIds.put(R.id.linearBanner, 11);
    }
	
	public TurningFeatureBinding(View view) {
		this(view, ViewDataBinding.mapBindings(view, 12, viewIds));
	}

	private TurningFeatureBinding(View view, Object[] bindings) {
		// Slot 11 (linearBanner) becomes bannerLayout and slot 7 (native_ad_view) becomes
		// contentFrame, so the view with that id must be a FrameLayout; the other nine mapped
		// slots are not kept.
		super(view, (LinearLayout) bindings[11], (FrameLayout) bindings[7]);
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
