/*
 * Holds one constant string, a, produced by t_2.f from "WorkConstraintsTracker" and checked for
 * null once when the class loads.
 */
package q2;

import fc.Intrinsics;
import m2.t_2;

public abstract class d_2 {
    public static final String a;

    static {
        final String s = t_2.f("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(\"WorkConstraintsTracker\")", s);
        a = s;
    }
}
