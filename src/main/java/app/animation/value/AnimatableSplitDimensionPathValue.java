/*
 * Combines two PathKeyframeFactory sources into one animatable value. Creating a value builds an
 * animation from each factory and wraps both in a q_2. The value counts as static only when both
 * sources are, and it does not expose keyframes directly.
 */
package app.animation.value;

import c3.i_2;
import c3.q_2;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValueSource {
    public final PathKeyframeFactory xFactory;
    public final PathKeyframeFactory yFactory;

    public AnimatableSplitDimensionPathValue(PathKeyframeFactory xFactory, PathKeyframeFactory yFactory) {
        this.xFactory = xFactory;
        this.yFactory = yFactory;
    }

    @Override // app.animation.value.AnimatableValueSource
    public final c3.e_2 createAnimatableValue() {
        // Both results are cast to i_2, which holds because
        // PathKeyframeFactory.createAnimatableValue always returns a new i_2.
        return new q_2((i_2) this.xFactory.createAnimatableValue(), (i_2) this.yFactory.createAnimatableValue());
    }

    @Override // app.animation.value.AnimatableValueSource
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // app.animation.value.AnimatableValueSource
    public final boolean isStatic() {
        // One animated factory is enough to make the whole value non-static.
        return this.xFactory.isStatic() && this.yFactory.isStatic();
    }
}
