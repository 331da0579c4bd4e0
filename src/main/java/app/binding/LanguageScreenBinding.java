/*
 * Data binding for a language screen. The constructor maps nine view IDs into a ten-slot array and
 * passes eight of those views to LanguageScreenBindingBase. These are two LinearLayout sections, a
 * language RecyclerView, an ad FrameLayout, a back icon and three text views; txtTitle is only
 * type-checked. The dirty flag is 1 after construction, 0 after executeBindings, and
 * hasPendingBindings is true while it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW500;
import com.prinoto.syrirel.customview.SFProW600;

public final class LanguageScreenBinding extends LanguageScreenBindingBase {
    /**
     * Slots 1 to 9 are view IDs and slot 0 is the root, which is why the array length is 10.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Overwritten with 1 in the constructor, because field initializers run after the super
     * constructor returns.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.linearOnboard, 1);
        viewIdMap.put(R.id.txtTitle, 2);
        viewIdMap.put(R.id.txtSaveOnboard, 3);
        viewIdMap.put(R.id.linearSetting, 4);
        viewIdMap.put(R.id.imgBack, 5);
        viewIdMap.put(R.id.txtSettingSave, 6);
        viewIdMap.put(R.id.txtSubtitle, 7);
        viewIdMap.put(R.id.recyclerViewLanguages, 8);
        viewIdMap.put(R.id.nativeAdsContainer, 9);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so both the initial -1 and the 1 set at
            // construction report true.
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

    public LanguageScreenBinding(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 10, viewIdMap));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private LanguageScreenBinding(View rootView, Object[] bindings) {
        // Slots are passed in the base constructor's order: imgBack 5, linearOnboard 1,
        // linearSetting 4, nativeAdsContainer 9, recyclerViewLanguages 8, txtSaveOnboard 3,
        // txtSettingSave 6, txtSubtitle 7. Renumbering the map without updating this line either
        // fails a cast or wires the wrong view.
        super(rootView, (AppCompatImageView) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (FrameLayout) bindings[9], (RecyclerView) bindings[8], (SFProW500) bindings[3], (SFProW600) bindings[6], (SFProW400) bindings[7]);
        // Type check for the view the base binding does not keep.
        SFProW600 txtTitle = (SFProW600) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding key so it can be retrieved from
        // the view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Asks the library to schedule a binding pass, and that pass resets the flag through
        // executeBindings.
        requestRebind();
    }

}
