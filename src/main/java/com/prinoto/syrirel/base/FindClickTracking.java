/*
 * Holds the "find_click" event as a single shared INSTANCE with no parameters; its constructor is
 * private.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class FindClickTracking extends EventTracking {
    public static final FindClickTracking INSTANCE = new FindClickTracking();

    private FindClickTracking() {
        super("find_click", null, 2, null);
    }
}
