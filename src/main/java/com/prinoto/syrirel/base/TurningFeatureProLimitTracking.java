/*
 * Builds a tuning_feature_pro_limit event; the typeEdit argument is sent under the parameter key
 * feature_limit, not under its own name.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import collections.SingletonMaps;

import com.prinoto.library.EventTracking;

import kotlin.Pair;

@Keep
public final class TurningFeatureProLimitTracking extends EventTracking {
    public TurningFeatureProLimitTracking(String typeEdit) {
        super("tuning_feature_pro_limit", SingletonMaps.mapOf(new Pair("feature_limit", typeEdit)));
    }
}
