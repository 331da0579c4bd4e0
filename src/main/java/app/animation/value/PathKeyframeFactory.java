/*
 * Keeps a keyframe list in the g_2 base and builds a new i_2 animation from it on every
 * createAnimatableValue call.
 */
package app.animation.value;

import c3.i_2;

import j0.g_2;

import java.util.ArrayList;
import java.util.List;

public final class PathKeyframeFactory extends g_2 {
    public PathKeyframeFactory(ArrayList arrayList) {
        super(3, arrayList);
    }

    @Override // j0.g_2
    public final c3.e_2 createAnimatableValue() {
        return new i_2((List) this.J);
    }
}
