/*
 * Maps an onboarding layout into OnboardingBaseBinding. mapBindings fills a seven-slot array from
 * the id table, and the private constructor passes the three choice texts to the base class and
 * casts the other views. It then tags the root with the binding and requests a first pass. The
 * dirty flag goes to 1 at construction and back to 0 in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW500;
import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public final class OnboardingBinding3 extends OnboardingBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;


    public OnboardingBinding3(View view) {
        // Seven slots cover the root in slot 0 plus the ids mapped to slots 1 through 6.
        this(view, ViewDataBinding.mapBindings(view, 7, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private OnboardingBinding3(View view, Object[] bindings) {
        // noText is txtNo (slot 6), notNowText is txtNotNow (slot 4) and yesText is txtYes (slot
        // 5), which is not the table's order.
        super(view, (SFProW600) bindings[6], (SFProW600) bindings[4], (SFProW600) bindings[5]);
        // Views not kept by the binding are still type-checked.
        AppCompatImageView headerImage = (AppCompatImageView) bindings[1];
        LottieAnimationView lottieView = (LottieAnimationView) bindings[3];
        SFProW500 contentText = (SFProW500) bindings[2];
        // All bits are set until the locked write narrows the flags to 1 before requestRebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Runs when the class is initialized, before any constructor, so sViewsWithIds is filled
        // before mapBindings reads it, even though this block sits after the constructors.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgHeader, 1);
        sViewsWithIds.put(R.id.txtContent, 2);
        sViewsWithIds.put(R.id.lottie, 3);
        sViewsWithIds.put(R.id.txtNotNow, 4);
        sViewsWithIds.put(R.id.txtYes, 5);
        sViewsWithIds.put(R.id.txtNo, 6);
    }

    /**
     * Returns true until executeBindings runs after construction.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only clears the flag; no view is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
