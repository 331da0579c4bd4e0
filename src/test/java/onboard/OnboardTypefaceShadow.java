package onboard;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyTypeface;

/**
 * Test side only: Robolectric's legacy typeface reports a bold custom font's weight (700) as its style,
 * which Typeface.defaultFromStyle cannot take; the onboarding layouts use such fonts.
 */
@Implements(value = android.graphics.Typeface.class, isInAndroidSdk = false)
public class OnboardTypefaceShadow extends ShadowLegacyTypeface {
    @Implementation
    protected int getStyle() {
        return android.graphics.Typeface.BOLD;
    }
}
