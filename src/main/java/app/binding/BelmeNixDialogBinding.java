package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.RobotoW700;

/**
 * The views of the Bluetooth troubleshooter dialog (dialog_belmenix) that BelmeNixDialog keeps
 * after looking them up: the card, the close image (imgClose), the overlay, the progress bar, the
 * action button and the result message (txtResult).
 */
public final class BelmeNixDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout cardContent;
    public final AppCompatImageView closeImage;
    public final View overlay;
    public final ProgressBar progress;
    public final RobotoW700 txtAction;
    public final RobotoW500 txtMessage;

    public BelmeNixDialogBinding(ConstraintLayout root, ConstraintLayout cardContent, AppCompatImageView closeImage,
                                 View overlay, ProgressBar progress, RobotoW700 txtAction, RobotoW500 txtMessage) {
        this.root = root;
        this.cardContent = cardContent;
        this.closeImage = closeImage;
        this.overlay = overlay;
        this.progress = progress;
        this.txtAction = txtAction;
        this.txtMessage = txtMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
