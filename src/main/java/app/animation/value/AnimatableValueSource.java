/*
 * Contract for sources that build an animation, expose their keyframes and report whether they
 * animate.
 */
package app.animation.value;

import java.util.List;

public interface AnimatableValueSource {
    com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimatableValue();

    List getKeyframes();

    boolean isStatic();
}
