package com.prinoto.syrirel.turning

import androidx.annotation.Keep

/**
 * Equality covers selected, so the same theme selected and unselected gives two unequal items.
 */
@Keep
data class ThemeOfWidgetItem(
    val themeNumber: ThemeNumber,
    val selected: Boolean
)
