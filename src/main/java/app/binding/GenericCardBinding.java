package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.SFProW600;

/**
 * The unknown-device card (overview_pods_unknown_item), built by DispatchingLambda kind 18 and
 * filled by HomeItemBinder. DispatchingLambda named it RawDataBinding. typeLabel is the details
 * view and statusLabel the rawdata view (the detail lines go under the raw-data label).
 */
public final class GenericCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final RobotoW500 typeLabel;
    public final RobotoW500 nameLabel;
    public final RobotoW500 statusLabel;
    public final SFProW600 signalLabel;

    public GenericCardBinding(MaterialCardView rootView, RobotoW500 typeLabel, RobotoW500 nameLabel,
            RobotoW500 statusLabel, SFProW600 signalLabel) {
        this.rootView = rootView;
        this.typeLabel = typeLabel;
        this.nameLabel = nameLabel;
        this.statusLabel = statusLabel;
        this.signalLabel = signalLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
