/*
 * Android Binder interface whose single method takes an el value and a string.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ll extends IInterface {
    void U3(el value, String text);
}
