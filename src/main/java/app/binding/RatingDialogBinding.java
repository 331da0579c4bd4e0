/*
 * Data binding for a rating dialog. The constructor maps seven view IDs into an eight-slot array
 * and passes three views to ImageTitleSubtitleBaseBinding: the close icon, the next control and
 * the content text. The heart and symbol images, the RatingBar and the title are only
 * type-checked. A single dirty flag goes to 1 at construction and back to 0 when executeBindings
 * runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFCompactBold;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW600;

public final class RatingDialogBinding extends ImageTitleSubtitleBaseBinding {
    /**
     * Slots 1 to 7 are view IDs and slot 0 is the root, hence the array length 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.imgHeart, 1);
        viewIdMap.put(R.id.imgClose, 2);
        viewIdMap.put(R.id.txtTitle, 3);
        viewIdMap.put(R.id.txtContent, 4);
        viewIdMap.put(R.id.imgSymbol, 5);
        viewIdMap.put(R.id.rating, 6);
        viewIdMap.put(R.id.imgNext, 7);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any non-zero flag, so it is true from construction until the first
            // executeBindings.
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

    public RatingDialogBinding(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 8, viewIdMap));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private RatingDialogBinding(View rootView, Object[] bindings) {
        // Passes slot 2 (the close icon), slot 7 (an SFProW600 under the imgNext ID) and slot 4
        // (the SFProW400 content text), in that order.
        super(rootView, (AppCompatImageView) bindings[2], (SFProW600) bindings[7], (SFProW400) bindings[4]);
        // Type checks for the views the base binding does not keep.
        AppCompatImageView imgHeart = (AppCompatImageView) bindings[1];
        AppCompatImageView imgSymbol = (AppCompatImageView) bindings[5];
        RatingBar rating = (RatingBar) bindings[6];
        // The title here must be an SFCompactBold; a view of another class throws
        // ClassCastException even though the reference is not stored.
        SFCompactBold txtTitle = (SFCompactBold) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding key.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
