/*
 * Reuses the shared guide-step structure for layout fragment_guide_tuning: a root plus four steps,
 * each with an arrow image, a title row and a content row.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.GuideStepsBinding;

/** View binding of layout fragment_guide_tuning: the shared guide-step views. */
public final class GuideTuningBinding extends GuideStepsBinding {

    /**
     * Hands every view to GuideStepsBinding unchanged and in the same order: the four arrows
     * first, then each step's content row before its title row.
     */
    public GuideTuningBinding(ConstraintLayout root, AppCompatImageView imgArrowStep1, AppCompatImageView imgArrowStep2, AppCompatImageView imgArrowStep3, AppCompatImageView imgArrowStep4, LinearLayout linearStep1Content, LinearLayout linearStep1Title, LinearLayout linearStep2Content, LinearLayout linearStep2Title, LinearLayout linearStep3Content, LinearLayout linearStep3Title, LinearLayout linearStep4Content, LinearLayout linearStep4Title) {
        super(root, imgArrowStep1, imgArrowStep2, imgArrowStep3, imgArrowStep4, linearStep1Content, linearStep1Title, linearStep2Content, linearStep2Title, linearStep3Content, linearStep3Title, linearStep4Content, linearStep4Title);
    }
}
