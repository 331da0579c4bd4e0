// Stand-in for Play In-App Review (not served here): the review service (obfuscated name e_2). c = its logger,
// b = the app's package name, a = the connection to the Play Store service (the stand-in's always answers).
package m9;

import android.content.Context;

public final class e_2 {
    public static final o.d_2 c = new o.d_2("ReviewService");

    public final String b;
    public final n9.j_2 a;

    public e_2(Context context) {
        this.b = context.getPackageName();
        this.a = new n9.j_2(c);
    }
}
