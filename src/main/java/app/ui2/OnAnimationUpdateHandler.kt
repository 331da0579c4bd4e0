/*
 * Scales a ChooseLanguageActivity save button evenly on both axes with a ValueAnimator's current
 * value when the handler is built with type 0. For any other type, each update does nothing.
 */
package app.ui2

import android.animation.ValueAnimator
import android.view.View
import com.prinoto.syrirel.setting.ChooseLanguageActivity

class OnAnimationUpdateHandler(
    private val type: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    companion object {
        private const val TYPE_0 = 0
        private const val TYPE_1 = 1
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            TYPE_0 -> {
                // Type 0 needs target to be a ChooseLanguageActivity and the animator to produce
                // Float values; anything else throws ClassCastException on the first update.
                val activity = target as ChooseLanguageActivity
                val floatValue: Float
                val view: View
                // The onboarding flag picks the button: txtSettingSave when isOnboard is true,
                // txtSaveOnboard otherwise. scaleX is set inside the branch and scaleY after it,
                // from the same animated value, so the button scales evenly.
                if (activity.getPreference().isOnboard) {
                    activity.binding.txtSettingSave.scaleX = animator.animatedValue as Float
                    floatValue = animator.animatedValue as Float
                    view = activity.binding.txtSettingSave
                } else {
                    activity.binding.txtSaveOnboard.scaleX = animator.animatedValue as Float
                    floatValue = animator.animatedValue as Float
                    view = activity.binding.txtSaveOnboard
                }
                view.scaleY = floatValue
            }
            // Types 1 and 2 were Material's own animator listeners merged into this class; no app
            // code creates them.
            else -> {
            }
        }
    }
}
