package onboard;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyTypeface;

/**
 * Test side only, for every test (robolectric.properties): Robolectric's legacy typeface reports a bold
 * custom font's weight (700) as its style, which Typeface.defaultFromStyle cannot take; the layouts use
 * such fonts. A weight in place of a style reads as bold; real styles pass unchanged.
 */
@Implements(value = android.graphics.Typeface.class, isInAndroidSdk = false)
public class OnboardTypefaceShadow extends ShadowLegacyTypeface {
    @Implementation
    protected int getStyle() {
        int style = super.getStyle();
        return style > android.graphics.Typeface.BOLD_ITALIC ? android.graphics.Typeface.BOLD : style;
    }
}
