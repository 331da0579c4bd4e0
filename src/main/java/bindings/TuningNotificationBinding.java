/*
 * Keeps the Notification page's views in final fields that the constructor sets once, and returns
 * the root layout for the ViewBinding contract.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.SFProW400;

/**
 * View binding of fragment_tuning_notification (the Notification page of the Tuning tab): the
 * preview's icon, title, content and time, its container, and the icon and style lists. The
 * lookup is done by TuningNotificationFragment.onCreateView.
 */
public final class TuningNotificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imgNotificationIcon;
    /**
     * The preview's own container is a separate ConstraintLayout inside the root, so the root and
     * the preview can be handled apart.
     */
    public final ConstraintLayout notificationPreviewContainer;
    /**
     * There are two independent lists, one for the bar icons and one for the bar styles.
     */
    public final RecyclerView recyclerViewBarIcons;
    public final RecyclerView recyclerViewBarStyles;
    /**
     * The text views are the app's font classes SFProW400 and RobotoW500, so the constructor's
     * arguments must be of exactly these types.
     */
    public final SFProW400 txtNotificationContent;
    public final RobotoW500 txtNotificationTitle;
    public final SFProW400 txtTime;

    /**
     * Stores each argument in the field of the same name without checks, so a null view stays
     * null.
     */
    public TuningNotificationBinding(ConstraintLayout rootView, AppCompatImageView imgNotificationIcon,
            ConstraintLayout notificationPreviewContainer, RecyclerView recyclerViewBarIcons,
            RecyclerView recyclerViewBarStyles, SFProW400 txtNotificationContent,
            RobotoW500 txtNotificationTitle, SFProW400 txtTime) {
        this.rootView = rootView;
        this.imgNotificationIcon = imgNotificationIcon;
        this.notificationPreviewContainer = notificationPreviewContainer;
        this.recyclerViewBarIcons = recyclerViewBarIcons;
        this.recyclerViewBarStyles = recyclerViewBarStyles;
        this.txtNotificationContent = txtNotificationContent;
        this.txtNotificationTitle = txtNotificationTitle;
        this.txtTime = txtTime;
    }

    /**
     * This override declares View as its return type, so a caller that needs the ConstraintLayout
     * reads rootView directly.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
