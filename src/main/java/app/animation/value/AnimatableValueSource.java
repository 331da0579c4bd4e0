package app.animation.value;

import java.util.List;

/**
 * Common shape for anything that yields an animation and its keyframes.
 */
public interface AnimatableValueSource {
    c3.e_2 createAnimatableValue();

    List getKeyframes();

    boolean isStatic();
}
