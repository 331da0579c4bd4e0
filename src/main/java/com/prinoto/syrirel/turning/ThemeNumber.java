/*
 * Twelve theme identifiers, DEFAULT then ONE through ELEVEN, whose names @Keep protects from
 * shrinking.
 */
package com.prinoto.syrirel.turning;

import androidx.annotation.Keep;

@Keep
public enum ThemeNumber {
    DEFAULT,
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE,
    SIX,
    SEVEN,
    EIGHT,
    NINE,
    TEN,
    ELEVEN
}
