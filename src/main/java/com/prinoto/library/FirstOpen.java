/*
 * Singleton first-open event. Its type, and the key and value of its one parameter, are all
 * "app_first_open".
 */
package com.prinoto.library;

import androidx.annotation.Keep;

import r8.e_2;

import kotlin.Pair;

@Keep
public final class FirstOpen extends EventTracking {

    public static final FirstOpen INSTANCE = new FirstOpen();

    private FirstOpen() {
        super("app_first_open", e_2.D(new Pair("app_first_open", "app_first_open")));
    }
}
