/*
 * Bundles a composition, a path value source and seven keyframe factories, and exposes them as
 * public final fields set once in the constructor. Its b_2 method a ignores both of its arguments.
 */
package app.animation.value;

import g3.b_2;
import xa.c_2;
import z2.w_2;

public final class ContentFactory implements b_2 {
    public final c_2 composition;
    public final AnimatableValueSource pathValue;
    public final AnimatableValueFactory positionFactory;
    public final PathKeyframeFactory xFactory;
    public final AnimatableValueFactory rotationFactory;
    public final PathKeyframeFactory opacityFactory;
    public final PathKeyframeFactory scaleFactory;
    public final PathKeyframeFactory startFactory;
    public final PathKeyframeFactory endFactory;

    /**
     * Arguments are stored in order. The first AnimatableValueFactory becomes positionFactory and
     * the second becomes rotationFactory. The five PathKeyframeFactory arguments fill xFactory,
     * opacityFactory, scaleFactory, startFactory and endFactory in that order. Those five share
     * one type, so only the argument order tells them apart.
     */
    public ContentFactory(c_2 composition, AnimatableValueSource pathValue, AnimatableValueFactory animatableValueFactory, PathKeyframeFactory pathKeyframeFactory, AnimatableValueFactory animatableValueFactory2, PathKeyframeFactory pathKeyframeFactory2, PathKeyframeFactory pathKeyframeFactory3, PathKeyframeFactory pathKeyframeFactory4, PathKeyframeFactory pathKeyframeFactory5) {
        this.composition = composition;
        this.pathValue = pathValue;
        this.positionFactory = animatableValueFactory;
        this.xFactory = pathKeyframeFactory;
        this.rotationFactory = animatableValueFactory2;
        this.opacityFactory = pathKeyframeFactory2;
        this.scaleFactory = pathKeyframeFactory3;
        this.startFactory = pathKeyframeFactory4;
        this.endFactory = pathKeyframeFactory5;
    }

    @Override // g3.b_2
    public final b3.c_2 a(w_2 layer, h3.b_2 drawingContent) {
        return null;
    }
}
