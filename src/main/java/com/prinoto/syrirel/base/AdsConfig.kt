/*
 * Gson-mapped ad unit IDs for four ad formats, all nullable, and kept intact by @Keep through code
 * shrinking.
 */
package com.prinoto.syrirel.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdsConfig(
    @SerializedName("banner_id") val bannerId: String?,
    @SerializedName("inter_id") val interId: String?,
    @SerializedName("native_id") val nativeId: String?,
    @SerializedName("open_ads_id") val openAdsId: String?
)
