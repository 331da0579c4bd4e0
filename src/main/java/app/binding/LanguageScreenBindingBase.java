/*
 * Abstract ViewDataBinding base that keeps final references to eight views of a language screen.
 * These are a back icon, two LinearLayout sections, an ad FrameLayout, a language RecyclerView and
 * three text views of different weights. Subclasses resolve the views and pass them in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW500;
import com.prinoto.syrirel.customview.SFProW600;

public abstract class LanguageScreenBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Parameters are positional. linearOnboard and linearSetting share a type, so swapping them
     * compiles but attaches each field to the other section.
     */
    public LanguageScreenBindingBase(View view, AppCompatImageView imgBack, LinearLayout linearOnboard,
            LinearLayout linearSetting, FrameLayout nativeAdsContainer, RecyclerView recyclerViewLanguages,
            SFProW500 txtSaveOnboard, SFProW600 txtSettingSave, SFProW400 txtSubtitle) {
        // Passes a null binding component and zero local fields, so no observable variables are
        // registered for this screen.
        super(null, view, 0);
        this.imgBack = imgBack;
        this.linearOnboard = linearOnboard;
        this.linearSetting = linearSetting;
        this.nativeAdsContainer = nativeAdsContainer;
        this.recyclerViewLanguages = recyclerViewLanguages;
        this.txtSaveOnboard = txtSaveOnboard;
        this.txtSettingSave = txtSettingSave;
        this.txtSubtitle = txtSubtitle;
    }
    public final AppCompatImageView imgBack;
    public final LinearLayout linearOnboard;
    public final LinearLayout linearSetting;
    public final FrameLayout nativeAdsContainer;
    public final RecyclerView recyclerViewLanguages;
    public final SFProW500 txtSaveOnboard;
    public final SFProW600 txtSettingSave;
    public final SFProW400 txtSubtitle;
}
