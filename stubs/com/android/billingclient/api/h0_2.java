// Stand-in for Google Play Billing Library (not served here): the library's check that no ProductDetailsParams in the list is null (obfuscated name h0_2).
package com.android.billingclient.api;

import java.util.function.Consumer;

public final class h0_2 implements Consumer<Object> {
    @Override
    public void accept(Object productDetailsParams) {
        if (productDetailsParams == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
