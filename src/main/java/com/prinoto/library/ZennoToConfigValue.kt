/*
 * Immutable record of an id, title, description and promoted flag.
 */
package com.prinoto.library

import androidx.annotation.Keep

@Keep
data class ZennoToConfigValue(
    val id: String,
    val title: String,
    val isPromoted: Boolean,
    val description: String
)
