/*
 * Abstract ViewDataBinding base for a four-step onboarding layout. It holds final references to
 * three SFProW600 controls, four progress views, four step containers and a title. A subclass
 * resolves the views and supplies them through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.prinoto.syrirel.customview.SFProW600;

public abstract class OnboardingBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Twelve positional parameters. The four progress views share the type View and the four steps
     * share LinearLayout, so passing them out of order compiles and silently attaches the wrong
     * view.
     */
    public OnboardingBindingBase(View view, SFProW600 btnNext, SFProW600 btnOpenSettings, SFProW600 btnPrevious,
            View progress1, View progress2, View progress3, View progress4, LinearLayout step1,
            LinearLayout step2, LinearLayout step3, LinearLayout step4, SFProW600 txtTitle) {
        // A null binding component and zero local fields: no observable variables are registered.
        super(null, view, 0);
        this.btnNext = btnNext;
        this.btnOpenSettings = btnOpenSettings;
        this.btnPrevious = btnPrevious;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.progress4 = progress4;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.txtTitle = txtTitle;
    }
    public final SFProW600 btnNext;
    public final SFProW600 btnOpenSettings;
    public final SFProW600 btnPrevious;
    public final View progress1;
    public final View progress2;
    public final View progress3;
    public final View progress4;
    public final LinearLayout step1;
    public final LinearLayout step2;
    public final LinearLayout step3;
    public final LinearLayout step4;
    public final SFProW600 txtTitle;
}
