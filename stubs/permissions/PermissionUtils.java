// Adapter for androidx.core's ContextCompat.checkSelfPermission under a renamed name:
// checkPermission(context, permission) returns PackageManager.PERMISSION_GRANTED (0) or DENIED (-1).
package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
