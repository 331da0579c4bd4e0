/*
 * Item record holding the price both as display text and as a Double, several flags, and a p_2
 * value.
 */
package com.prinoto.library

import androidx.annotation.Keep
import com.android.billingclient.api.p_2

@Keep
data class ZennoToItem(
    val id: String,
    val title: String,
    val description: String,
    val price: String,
    val priceReal: Double,
    val isLifeTime: Boolean,
    val isBestOffer: Boolean,
    val isTrial: Boolean,
    val isSelected: Boolean,
    val productDetails: p_2
)
