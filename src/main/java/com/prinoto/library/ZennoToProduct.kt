/*
 * Named group holding an ordered list of ZennoToProductID entries.
 */
package com.prinoto.library

import androidx.annotation.Keep

@Keep
data class ZennoToProduct(
    val name: String,
    val items: List<ZennoToProductID>
)
