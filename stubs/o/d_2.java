// Stand-in for Play Core (not served here): its logger (obfuscated name d_2). J = tag; a(fmt, args) = info log,
// b(tag, fmt, args) = the formatted message.
package o;

import android.util.Log;

import java.util.Locale;

public final class d_2 {
    public final String J;

    public d_2(String tag) {
        this.J = tag;
    }

    public void a(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(J, format, args));
        }
    }

    public static String b(String tag, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
