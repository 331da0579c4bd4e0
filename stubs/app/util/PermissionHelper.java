package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Adapter: androidx ContextCompat.checkSelfPermission. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
