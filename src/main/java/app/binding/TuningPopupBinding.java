package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinoto.syrirel.customview.RobotoW500;

/**
 * View binding of fragment_tuning_popup (the Popup page of the Tuning tab): the preview and its
 * close icon, the theme list, the delay bar and its label (id txtDelayValue), and the two
 * switches. The lookup is done by TuningPopupFragment.onCreateView; the listeners in
 * tuning.listeners read these fields.
 */
public final class TuningPopupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imgClose;
    public final RecyclerView recyclerViewPopupThemes;
    public final AppCompatSeekBar seekBarDelay;
    public final SwitchCompat switchShowCloseButton;
    public final SwitchCompat switchShowPopup;
    public final RobotoW500 txtDelay;
    public final ConstraintLayout viewPreview;

    public TuningPopupBinding(ConstraintLayout rootView, AppCompatImageView imgClose,
            RecyclerView recyclerViewPopupThemes, AppCompatSeekBar seekBarDelay,
            SwitchCompat switchShowCloseButton, SwitchCompat switchShowPopup, RobotoW500 txtDelay,
            ConstraintLayout viewPreview) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.recyclerViewPopupThemes = recyclerViewPopupThemes;
        this.seekBarDelay = seekBarDelay;
        this.switchShowCloseButton = switchShowCloseButton;
        this.switchShowPopup = switchShowPopup;
        this.txtDelay = txtDelay;
        this.viewPreview = viewPreview;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
