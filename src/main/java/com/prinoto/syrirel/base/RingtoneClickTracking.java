/*
 * Builds a ringtone_click event whose single parameter, pod, holds the string passed to the
 * constructor.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import collections.SingletonMaps;

import com.prinoto.library.EventTracking;

import kotlin.Pair;

@Keep
public final class RingtoneClickTracking extends EventTracking {
    public RingtoneClickTracking(String pod) {
        super("ringtone_click", SingletonMaps.mapOf(new Pair("pod", pod)));
    }
}
