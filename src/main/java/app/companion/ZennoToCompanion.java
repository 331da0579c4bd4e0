package app.companion;

import common.ActivityCompanion;

/**
 * Companion object of the store screens that list plans (ZennoToOneActivity, ZennoToTwoActivity
 * and the two-page onboarding store).
 */
public class ZennoToCompanion extends ActivityCompanion {
    public ZennoToCompanion() {
        super();
    }
}
