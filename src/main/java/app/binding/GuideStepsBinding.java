package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views the four guide layouts share (fragment_guide_connection, _find, _support, _tuning; each guide
 * fragment looks them up itself and hands them in): the four expandable steps, each with its arrow, title
 * row and content block. Each layout's binding class extends it under the name its fragment uses.
 */
public abstract class GuideStepsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgArrowStep1;
    public final AppCompatImageView imgArrowStep2;
    public final AppCompatImageView imgArrowStep3;
    public final AppCompatImageView imgArrowStep4;
    public final LinearLayout linearStep1Content;
    public final LinearLayout linearStep1Title;
    public final LinearLayout linearStep2Content;
    public final LinearLayout linearStep2Title;
    public final LinearLayout linearStep3Content;
    public final LinearLayout linearStep3Title;
    public final LinearLayout linearStep4Content;
    public final LinearLayout linearStep4Title;

    protected GuideStepsBinding(ConstraintLayout root, AppCompatImageView imgArrowStep1, AppCompatImageView imgArrowStep2, AppCompatImageView imgArrowStep3, AppCompatImageView imgArrowStep4, LinearLayout linearStep1Content, LinearLayout linearStep1Title, LinearLayout linearStep2Content, LinearLayout linearStep2Title, LinearLayout linearStep3Content, LinearLayout linearStep3Title, LinearLayout linearStep4Content, LinearLayout linearStep4Title) {
        this.root = root;
        this.imgArrowStep1 = imgArrowStep1;
        this.imgArrowStep2 = imgArrowStep2;
        this.imgArrowStep3 = imgArrowStep3;
        this.imgArrowStep4 = imgArrowStep4;
        this.linearStep1Content = linearStep1Content;
        this.linearStep1Title = linearStep1Title;
        this.linearStep2Content = linearStep2Content;
        this.linearStep2Title = linearStep2Title;
        this.linearStep3Content = linearStep3Content;
        this.linearStep3Title = linearStep3Title;
        this.linearStep4Content = linearStep4Content;
        this.linearStep4Title = linearStep4Title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
