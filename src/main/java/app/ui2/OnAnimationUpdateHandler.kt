package app.ui2

import android.animation.ValueAnimator
import android.view.View
import com.prinoto.syrirel.setting.ChooseLanguageActivity
import k9.k_2
import q8.c_2

class OnAnimationUpdateHandler(
    private val type: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    companion object {
        private const val TYPE_0 = 0
        private const val TYPE_1 = 1
    }

    /**
     * Every branch casts animatedValue to Float, so this listener needs a float animator or it
     * throws.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            TYPE_0 -> {
                val activity = target as ChooseLanguageActivity
                val floatValue: Float
                val view: View
                // isOnboard picks which save button is animated; both axes get the same value, so
                // it scales evenly.
                if (activity.preference.isOnboard) {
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
            TYPE_1 -> {
                val alpha = animator.animatedValue as Float
                val backgroundView = (target as c_2).j
                // Maps the 0..1 fraction to an integer alpha of 0..255; 0.5 gives 127 because
                // toInt truncates.
                backgroundView.alpha = (255.0f * alpha).toInt()
                target.x = alpha
            }
            else -> {
                val alpha = animator.animatedValue as Float
                (target as k_2).d.alpha = alpha
            }
        }
    }
}
