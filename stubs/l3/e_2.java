package l3;

import android.graphics.PointF;

/**
 * Adapter: Lottie's MiscUtils (com.airbnb.lottie.utils.MiscUtils) under its renamed name. a is its
 * scratch PointF, private in the real class, so held here; callers only read it (the decompiled
 * inlined clamp touches it for class init).
 */
public final class e_2 {
    public static final PointF a = new PointF();

    private e_2() {
    }
}
