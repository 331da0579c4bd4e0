/*
 * Binding for an onboarding layout. mapBindings fills slots 1 to 5 from the tagged views. The
 * indicator, ad container and next label go to the base class, while the symbol image and content
 * label are only type-checked. It then tags the root with itself and flags a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW600;

public final class OnboardingBinding extends BaseOnboardingBinding {


    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imgSymbol, 1);
        viewIdMap.put(R.id.txtContent, 2);
        viewIdMap.put(R.id.txtNext, 3);
        viewIdMap.put(R.id.indicatorView, 4);
        viewIdMap.put(R.id.nativeAdsContainer, 5);
    }

    public long dirtyFlags = -1L;

    public OnboardingBinding(@androidx.annotation.NonNull View root) {
        // 6 is the highest slot (5, for nativeAdsContainer) plus one.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, viewIdMap));

    }

    private OnboardingBinding(View root, Object[] objects) {
        // Argument order follows the base constructor, not slot order: slot 4 becomes
        // indicatorView, slot 5 nativeAdsContainer and slot 3 (txtNext) nextLabel.
        super(root, (com.prinoto.syrirel.customview.IndicatorView) objects[4], (android.widget.FrameLayout) objects[5], (com.prinoto.syrirel.customview.SFProW600) objects[3]);
        // Type checks on bound views that are not kept as fields
        AppCompatImageView symbolImage = (AppCompatImageView) objects[1];
        SFProW600 contentLabel = (SFProW600) objects[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Taking the lock keeps the write visible to hasPendingBindings on another thread.
        // requestRebind runs after the lock is released.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
