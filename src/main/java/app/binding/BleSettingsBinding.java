/*
 * Builds the Bluetooth settings binding from an inflated view. The static id table tells
 * mapBindings which slot each view goes in, and the private constructor hands eight of those slots
 * to the base class. It then tags the root with the binding and marks it dirty. The dirty flag is
 * the only state: construction and invalidateAll set it to 1 and request a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. No view content is written
 * during a binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFCompactBold;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW500;
import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public final class BleSettingsBinding extends BleSettingsBaseBinding {
    /**
     * Maps view ids to slots 1 to 13 of the array that mapBindings fills; slot 0 is the root,
     * which is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0 means no pass is owed; 1 is the single bit set by construction and invalidateAll.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.imgSymbol, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.linearBle, 4);
        sViewsWithIds.put(R.id.iconBleConnect, 5);
        sViewsWithIds.put(R.id.txtBleConnectTitle, 6);
        sViewsWithIds.put(R.id.txtBleConnectDesc, 7);
        sViewsWithIds.put(R.id.switchBleConnect, 8);
        sViewsWithIds.put(R.id.linearBleScanning, 9);
        sViewsWithIds.put(R.id.switchBleScanning, 10);
        sViewsWithIds.put(R.id.linearNotification, 11);
        sViewsWithIds.put(R.id.switchNotification, 12);
        sViewsWithIds.put(R.id.txtAllowAll, 13);
    }

    public BleSettingsBinding(View view) {
        // Asks for 14 slots, one more than the highest index in sViewsWithIds (13), so every
        // listed id fits; a slot whose view is not found stays null.
        this(view, ViewDataBinding.mapBindings(view, 14, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private BleSettingsBinding(View view, Object[] bindings) {
        // closeIcon is imgClose (1), the layouts are linearBle (4), linearBleScanning (9) and
        // linearNotification (11), the switches are slots 8, 10 and 12, and allowAllText is
        // txtAllowAll (13).
        super(view, (AppCompatImageView) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (SwitchCompat) bindings[8], (SwitchCompat) bindings[10], (SwitchCompat) bindings[12], (SFProW600) bindings[13]);
        // Views not kept by the binding are still type-checked.
        AppCompatImageView bleConnectIcon = (AppCompatImageView) bindings[5];
        AppCompatImageView symbolImage = (AppCompatImageView) bindings[2];
        SFProW400 bleConnectDescText = (SFProW400) bindings[7];
        SFProW500 bleConnectTitleText = (SFProW500) bindings[6];
        SFCompactBold titleText = (SFCompactBold) bindings[3];
        // All bits are set until the locked write below narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the data-binding tag key, so DataBindingUtil.getBinding on the
        // root returns it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Takes the same lock that hasPendingBindings and executeBindings use, so the flag is
        // never read halfway through a change.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a binding pass; until that pass runs, hasPendingBindings returns true.
        requestRebind();
    }

    /**
     * Marks the binding dirty again, so flags that a pass left at 0 become 1, and schedules
     * another pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings runs, and false
     * afterwards.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only resets the flags to 0; this pass writes nothing to any view.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
