/*
 * Builds a tuning_feature_edit event; the constructor's typeEdit value is sent under the parameter
 * key feature_edited.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import collections.SingletonMaps;

import com.prinoto.library.EventTracking;

import kotlin.Pair;

@Keep
public final class TurningFeatureEditTracking extends EventTracking {
    public TurningFeatureEditTracking(String typeEdit) {
        super("tuning_feature_edit", SingletonMaps.mapOf(new Pair("feature_edited", typeEdit)));
    }
}
