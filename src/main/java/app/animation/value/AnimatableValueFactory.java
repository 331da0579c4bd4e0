/*
 * Builds one of several keyframe animation kinds from a single keyframe list, chosen by an integer
 * type fixed at construction. The list goes to the g_2 base constructor and is read back from its
 * J field each time createAnimatableValue runs.
 */
package app.animation.value;

import c3.f_2;
import c3.j_2;
import c3.k_2;
import c3.p_2;
import c3.s_2;

import j0.g_2;

import java.util.List;

public final class AnimatableValueFactory extends g_2 {
    /**
     * Values 0 to 5 have their own cases in createAnimatableValue, and any other value falls to
     * the s_2 default.
     */
    public final int type;

    public AnimatableValueFactory(int i10, List list) {
        super(3, list);
        this.type = i10;
    }

    @Override // j0.g_2
    public final c3.e_2 createAnimatableValue() {
        Object keyframes = this.J;
        // The type picks which keyframe animation is built from the keyframes.
        switch (this.type) {
            case 0:
                return new f_2((List) keyframes);
            case 1:
                // Codes 1, 3 and 4 all build a j_2 and differ only in its first argument: 0, 1 and
                // 2 respectively.
                return new j_2(0, (List) keyframes);
            case 2:
                return new k_2((List) keyframes);
            case 3:
                return new j_2(1, (List) keyframes);
            case 4:
                return new j_2(2, (List) keyframes);
            case 5:
                return new p_2((List) keyframes);
            default:
                return new s_2((List) keyframes);
        }
    }
}
