// Stand-in for Google Play Billing Library internals (not served here): the empty immutable list's iterator holder (obfuscated name a0_2).
package com.google.android.gms.internal.play_billing;

public final class a0_2 {
}
