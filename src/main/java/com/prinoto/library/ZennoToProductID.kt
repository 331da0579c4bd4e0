/*
 * Identifies one product by its id together with its isSubs flag.
 */
package com.prinoto.library

import androidx.annotation.Keep

@Keep
data class ZennoToProductID(
    val id: String,
    val isSubs: Boolean
)
