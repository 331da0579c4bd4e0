/*
 * Holds the eight views of one permission card. They are fixed once at construction, so code that
 * fills the card reads them as fields instead of searching the view tree each time, and getRoot
 * gives back the outer card.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.SFProW600;

/**
 * The permission card of the home list (home_permission_item), built by DispatchingLambda kind 14.
 */
public final class FirstPermissionBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ConstraintLayout container;
    public final View divider;
    public final AppCompatImageView iconPermission;
    public final RobotoW500 permissionDescription;
    public final RobotoW500 permissionLabel;
    public final SFProW600 txtPermissionBLENote;
    /**
     * A ConstraintLayout Group: setting its visibility shows or hides all of the views it
     * references together.
     */
    public final Group viewsFirstPermission;

    /**
     * Takes views already found under rootView and keeps each one as given; no lookup or check
     * happens here.
     */
    public FirstPermissionBinding(MaterialCardView rootView, ConstraintLayout container, View divider,
            AppCompatImageView iconPermission, RobotoW500 permissionDescription, RobotoW500 permissionLabel,
            SFProW600 txtPermissionBLENote, Group viewsFirstPermission) {
        this.rootView = rootView;
        this.container = container;
        this.divider = divider;
        this.iconPermission = iconPermission;
        this.permissionDescription = permissionDescription;
        this.permissionLabel = permissionLabel;
        this.txtPermissionBLENote = txtPermissionBLENote;
        this.viewsFirstPermission = viewsFirstPermission;
    }

    @Override
    public final View getRoot() {
        // The whole card, not the inner container, is the root to attach to a parent.
        return rootView;
    }
}
