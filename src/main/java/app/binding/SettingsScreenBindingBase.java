/*
 * Abstract ViewDataBinding base that keeps final references to a back icon, two RecyclerViews and
 * three SFProW500 text views of a settings screen. Subclasses pass in the resolved views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.customview.SFProW500;

public abstract class SettingsScreenBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Both lists share RecyclerView and all three texts share SFProW500, so argument order alone
     * decides which field gets which view.
     */
    public SettingsScreenBindingBase(View view, AppCompatImageView imgBack, RecyclerView recyclerViewPrimary,
            RecyclerView recyclerViewSecondary, SFProW500 txtAction, SFProW500 txtSubtitle, SFProW500 txtTitle) {
        // A null binding component and zero local fields mean nothing is observed.
        super(null, view, 0);
        this.imgBack = imgBack;
        this.recyclerViewPrimary = recyclerViewPrimary;
        this.recyclerViewSecondary = recyclerViewSecondary;
        this.txtAction = txtAction;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }
    public final AppCompatImageView imgBack;
    public final RecyclerView recyclerViewPrimary;
    public final RecyclerView recyclerViewSecondary;
    public final SFProW500 txtAction;
    public final SFProW500 txtSubtitle;
    public final SFProW500 txtTitle;
}
