package app.binding;

import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the find-my-earbuds pop-up (air_finder_pop_up) that PopUpAirFinderHelper.PrettyPopUp
 * keeps after looking them up: the warning checkbox, the close button and the left / both / right
 * rows.
 */
public final class PopUpAirFinderBinding implements ViewBinding {
    public final FrameLayout root;
    public final CheckBox acceptWarning;
    public final AppCompatImageView btnClose;
    public final ConstraintLayout podBothContainer;
    public final ConstraintLayout podLeftContainer;
    public final ConstraintLayout podRightContainer;

    public PopUpAirFinderBinding(FrameLayout root, CheckBox acceptWarning, AppCompatImageView btnClose,
                                 ConstraintLayout podBothContainer, ConstraintLayout podLeftContainer,
                                 ConstraintLayout podRightContainer) {
        this.root = root;
        this.acceptWarning = acceptWarning;
        this.btnClose = btnClose;
        this.podBothContainer = podBothContainer;
        this.podLeftContainer = podLeftContainer;
        this.podRightContainer = podRightContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
