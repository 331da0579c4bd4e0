/*
 * Data binding for an onboarding layout. The constructor maps sixteen view IDs into a
 * seventeen-slot array and passes twelve views to OnboardingBindingBase: the three controls, four
 * progress views, four steps and the title. The icon, subtitle, step container and progress
 * container are only type-checked. One dirty flag is set to 1 at construction and reset to 0 by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW600;

public final class OnboardingStepsBinding extends OnboardingBindingBase {
    /**
     * IDs occupy slots 1 to 16 and slot 0 is the root, so the array has 17 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Replaced by 1 in the constructor; the initializer runs after the super constructor returns.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.imgIcon, 1);
        viewIdMap.put(R.id.txtTitle, 2);
        viewIdMap.put(R.id.txtSubtitle, 3);
        viewIdMap.put(R.id.stepContainer, 4);
        viewIdMap.put(R.id.step1, 5);
        viewIdMap.put(R.id.step2, 6);
        viewIdMap.put(R.id.step3, 7);
        viewIdMap.put(R.id.step4, 8);
        viewIdMap.put(R.id.progressContainer, 9);
        viewIdMap.put(R.id.progress1, 10);
        viewIdMap.put(R.id.progress2, 11);
        viewIdMap.put(R.id.progress3, 12);
        viewIdMap.put(R.id.progress4, 13);
        viewIdMap.put(R.id.btnNext, 14);
        viewIdMap.put(R.id.btnPrevious, 15);
        viewIdMap.put(R.id.btnOpenSettings, 16);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial -1, counts as pending work.
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public OnboardingStepsBinding(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 17, viewIdMap));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private OnboardingStepsBinding(View rootView, Object[] bindings) {
        // Arguments follow base parameter order: btnNext 14, btnOpenSettings 16, btnPrevious 15,
        // progress1 to progress4 slots 10 to 13, step1 to step4 slots 5 to 8, and txtTitle 2.
        // Shifting an ID in the map without updating these indexes can compile and run while
        // wiring the wrong view.
        super(rootView, (SFProW600) bindings[14], (SFProW600) bindings[16], (SFProW600) bindings[15], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (SFProW600) bindings[2]);
        // Type checks for the views the base binding does not keep.
        AppCompatImageView imgIcon = (AppCompatImageView) bindings[1];
        LinearLayout progressContainer = (LinearLayout) bindings[9];
        // The step container must be a ScrollView; any other type throws ClassCastException during
        // construction.
        ScrollView stepContainer = (ScrollView) bindings[4];
        SFProW400 txtSubtitle = (SFProW400) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Schedules a binding pass; its executeBindings call clears the flag.
        requestRebind();
    }

}
