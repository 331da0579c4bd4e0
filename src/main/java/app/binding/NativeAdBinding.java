/*
 * Data binding for a native ad layout. The constructor maps ten view IDs into an eleven-slot array
 * and passes eight of those views to NativeAdBindingBase: icon, body, action button, headline,
 * media, loading frame, close icon and the ad view. The badge and flow views are only
 * type-checked. One dirty flag tracks pending work, and invalidateAll, overridden here, can raise
 * it again after a pass has cleared it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding extends NativeAdBindingBase {
    /**
     * Slots 1 to 10 are view IDs and slot 0 is the root, which gives the length 11 used in the
     * constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.native_ad_view, 1);
        viewIdMap.put(R.id.ad_media, 2);
        viewIdMap.put(R.id.ad_app_icon, 3);
        viewIdMap.put(R.id.flow, 4);
        viewIdMap.put(R.id.ad_badge, 5);
        viewIdMap.put(R.id.ad_headline, 6);
        viewIdMap.put(R.id.ad_body, 7);
        viewIdMap.put(R.id.ad_call_to_action, 8);
        viewIdMap.put(R.id.imgClose, 9);
        viewIdMap.put(R.id.frameLoading, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Sets the flag back to 1 and requests a rebind, so hasPendingBindings returns true again
     * until the next executeBindings resets it to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public NativeAdBinding(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 11, viewIdMap));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private NativeAdBinding(View rootView, Object[] bindings) {
        // Slot order differs from parameter order: app icon 3, body 7, action button 8, headline
        // 6, media 2, loading frame 10, close icon 9 and ad view 1. The view with ID imgClose
        // becomes the base field imgCloseAd.
        super(rootView, (ImageView) bindings[3], (TextView) bindings[7], (Button) bindings[8], (TextView) bindings[6], (MediaView) bindings[2], (FrameLayout) bindings[10], (AppCompatImageView) bindings[9], (NativeAdView) bindings[1]);
        // Type checks for the views the base binding does not keep.
        TextView adBadge = (TextView) bindings[5];
        // Flow is a ConstraintLayout helper. If slot 4 holds any other type, construction fails
        // here with ClassCastException.
        Flow flow = (Flow) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root under the dataBinding key so it can be found from the
        // view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
