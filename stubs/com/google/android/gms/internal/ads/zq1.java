// Adapter for a static helper R8 merged under a Google Mobile Ads name: zq1.v(attributes) sets the
// window's blur-behind radius (WindowManager.LayoutParams.setBlurBehindRadius, API 31+), which
// PermissionRequestDialogFragment applies after FLAG_BLUR_BEHIND. The first commit does not keep the
// radius; 20 px is used.
package com.google.android.gms.internal.ads;

import android.view.WindowManager;

public final class zq1 {
    public static final int BLUR_BEHIND_RADIUS = 20;

    private zq1() {
    }

    public static void v(WindowManager.LayoutParams attributes) {
        attributes.setBlurBehindRadius(BLUR_BEHIND_RADIUS);
    }
}
