/*
 * Moshi adapter that writes Instant values to JSON as epoch milliseconds in a long and reads them
 * back the same way.
 */
package com.prinoto.airpodhub.common.serialization;

import fc.Intrinsics;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.time.Instant;

public final class JavaInstantAdapter {
    @FromJson
    public final Instant fromJson(long epochMillis) {
        Instant ofEpochMilli = Instant.ofEpochMilli(epochMillis);
        Intrinsics.v("ofEpochMilli(epochMillis)", ofEpochMilli);
        return ofEpochMilli;
    }

    @ToJson
    public final long toJson(Instant instant) {
        Intrinsics.w("obj", instant);
        // toEpochMilli drops anything below a millisecond, so a round trip loses that precision.
        // It throws ArithmeticException for instants outside the range a long can hold in
        // milliseconds.
        return instant.toEpochMilli();
    }
}
