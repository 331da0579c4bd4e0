/*
 * Event description that pairs a type name with a map of string parameters. Both values are
 * checked for null and kept as given. Subclasses fix the type and the parameters. @Keep keeps code
 * shrinkers from removing or renaming it.
 */
package com.prinoto.library;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import fc.Intrinsics;

import java.util.HashMap;
import java.util.Map;

@Keep
public class EventTracking {
    private final Map<String, String> eventParams;
    private final String eventType;

    public final Map<String, String> getEventParams() {
        return this.eventParams;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public EventTracking(String eventType, Map<String, String> eventParams) {
        Intrinsics.w("eventType", eventType);
        Intrinsics.w("eventParams", eventParams);
        this.eventType = eventType;
        // The map is stored by reference, so later changes made by the caller show up through
        // getEventParams.
        this.eventParams = eventParams;
    }

    // Bit 2 of mask selects an empty map in place of eventParams
    public EventTracking(String eventType, Map eventParams, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 gives a new HashMap whatever eventParams is, even null. Mask 0
        // passes eventParams on to the checked constructor.
        this(eventType, (mask & 2) != 0 ? new HashMap() : eventParams);
    }
}
