/*
 * Binding for a native ad layout whose root is a NativeAdView. The public constructor maps
 * thirteen tagged child views into slots 1 to 13 of a 14-slot array. The private one hands slot 0
 * to the base class as nativeAdView and casts the rest only as type checks. It then clears the ad
 * view's tag, attaches itself to the root and sets dirtyFlags, so hasPendingBindings reports true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW600;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding2 extends BaseNativeAdBinding {
    /**
     * Slot numbers here must stay in step with the casts in the private constructor. For example,
     * R.id.rating_bar is slot 9 and is cast to RatingBar.
     */
    public static final android.util.SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.background, 1);
        viewIdMap.put(R.id.middle, 2);
        viewIdMap.put(R.id.ad_notification_view, 3);
        viewIdMap.put(R.id.icon, 4);
        viewIdMap.put(R.id.content, 5);
        viewIdMap.put(R.id.headline, 6);
        viewIdMap.put(R.id.primary, 7);
        viewIdMap.put(R.id.row_two, 8);
        viewIdMap.put(R.id.rating_bar, 9);
        viewIdMap.put(R.id.secondary, 10);
        viewIdMap.put(R.id.body, 11);
        viewIdMap.put(R.id.media_view, 12);
        viewIdMap.put(R.id.cta, 13);
    }

    /**
     * Starts at -1, with every bit set, and the constructor replaces it with 1. Any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public NativeAdBinding2(@androidx.annotation.NonNull View root) {
        // 14 is one more than the highest slot (13, for R.id.cta). Adding a view needs a new slot
        // and a larger count.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 14, viewIdMap));

    }

    private NativeAdBinding2(View root, Object[] objects) {
        // Slot 0 is the root itself, so a root that is not a NativeAdView fails here with a
        // ClassCastException.
        super(root, (NativeAdView) objects[0]
        );
        // Type checks on bound views that are not kept as fields
        AppCompatImageView adNotificationIcon = (AppCompatImageView) objects[3];
        ConstraintLayout background = (ConstraintLayout) objects[1];
        SFProW400 bodyLabel = (SFProW400) objects[11];
        ConstraintLayout content = (ConstraintLayout) objects[5];
        SFProW600 callToActionLabel = (SFProW600) objects[13];
        LinearLayout headline = (LinearLayout) objects[6];
        AppCompatImageView icon = (AppCompatImageView) objects[4];
        MediaView mediaView = (MediaView) objects[12];
        ConstraintLayout middle = (ConstraintLayout) objects[2];
        SFProW600 primaryLabel = (SFProW600) objects[7];
        RatingBar ratingBar = (RatingBar) objects[9];
        LinearLayout rowTwo = (LinearLayout) objects[8];
        TextView secondaryLabel = (TextView) objects[10];
        // Runs after super has stored slot 0, so nativeAdView is already set, and this clears the
        // tag on the root ad view.
        nativeAdView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Taking the lock makes the write visible to hasPendingBindings when that is called
            // from another thread.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
