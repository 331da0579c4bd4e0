// Stand-in for Google Play Billing Library (not served here): BillingFlowParams (obfuscated name i_2), filled field by field by the code.
package com.android.billingclient.api;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.d0_2;

public final class i_2 {
    public boolean a;
    public String b;
    public String c;
    public app.billing.UpdateParams d;
    public d0_2 e;
    public ArrayList f;
    public boolean g;
}
