/*
 * Declares an ActivityCompanion subclass whose no-argument constructor only runs the superclass
 * constructor.
 */
package app.sepcompanion;

import common.ActivityCompanion;

/**
 * Companion object of ZennoToSepActivity.
 */
public class ZennoToSepCompanion extends ActivityCompanion {
    public ZennoToSepCompanion() {
        super();
    }
}
