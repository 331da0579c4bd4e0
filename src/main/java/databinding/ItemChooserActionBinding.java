package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_chooser_action (ChooserActionAdapter looks the views up itself): the
 * row (ll_item, which is both the root and the click area), its divider, radio button and label.
 */
public final class ItemChooserActionBinding implements ViewBinding {
    public final LinearLayout root;
    public final View divider;
    public final LinearLayout clickArea;
    public final AppCompatRadioButton radioButton;
    public final TextView tvItem;

    public ItemChooserActionBinding(LinearLayout root, View divider, LinearLayout clickArea, AppCompatRadioButton radioButton, TextView tvItem) {
        this.root = root;
        this.divider = divider;
        this.clickArea = clickArea;
        this.radioButton = radioButton;
        this.tvItem = tvItem;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
