/*
 * Quota record whose limitation can be reassigned; the reset pattern defaults to dd-MM-yyyy.
 */
package com.prinoto.library

import androidx.annotation.Keep

@Keep
data class QuotaInfo(
    val type: String,
    var limitation: Int,
    val quotaResetPattern: String? = "dd-MM-yyyy"
)
