/*
 * Holds the popup's views after the caller has found them, and returns the RelativeLayout as the
 * binding root; the class inflates and looks up nothing itself.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout pop_up_action_chooser (ActionChooserHelper$ActionChooserPopUp looks the
 * views up itself and hands them in).
 */
public final class PopUpActionChooserBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView btnClose;
    public final LinearLayout popUpContainer;
    public final RecyclerView recyclerView;
    public final TextView tvHint;
    public final TextView tvTitle;

    /**
     * Stores each view exactly as passed, with no null checks, so a missing view only shows up
     * when code later uses that field.
     */
    public PopUpActionChooserBinding(RelativeLayout root, TextView btnClose, LinearLayout popUpContainer, RecyclerView recyclerView, TextView tvHint, TextView tvTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.popUpContainer = popUpContainer;
        this.recyclerView = recyclerView;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        // Returns the first constructor argument.
        return root;
    }
}
