/*
 * Three booleans that Gson maps to the JSON keys ds_d0, ds_d1 and ds_d2 through the aliased
 * SerializedName.
 */
package com.prinoto.library

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class ZennoToEnableOffer(
    @b_2("ds_d0")
    val dsD0: Boolean,
    @b_2("ds_d1")
    val dsD1: Boolean,
    @b_2("ds_d2")
    val dsD2: Boolean
)
