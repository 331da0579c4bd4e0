// Adapter for the same merged helper as zq1, under the name DeviceSelectionDialogFragment uses:
// apply(attributes) sets the window's blur-behind radius (see zq1.v).
package com.google.android.gms.internal.ads;

import android.view.WindowManager;

public final class WindowAttributesHelper {
    private WindowAttributesHelper() {
    }

    public static void apply(WindowManager.LayoutParams attributes) {
        zq1.v(attributes);
    }
}
