/*
 * Pairs a content string with an Int symbol; both immutable.
 */
package com.prinoto.library

import androidx.annotation.Keep

@Keep
data class ZennoToProductBenefit(
    val content: String,
    val symbol: Int
)
