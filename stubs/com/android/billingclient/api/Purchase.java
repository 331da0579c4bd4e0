// Stand-in for Google Play Billing Library (not served here): Purchase. c = the purchase JSON, a() = its product ids. The stand-in
// client never creates one; a test may build one from JSON.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String originalJson;
    public final String signature;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.c = new JSONObject(originalJson);
    }

    /** getProducts() */
    public final ArrayList<String> a() {
        ArrayList<String> products = new ArrayList<>();
        if (c.has("productIds")) {
            JSONArray ids = c.optJSONArray("productIds");
            if (ids != null) {
                for (int k = 0; k < ids.length(); k++) {
                    products.add(ids.optString(k));
                }
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    public final ArrayList<String> getProducts() {
        return a();
    }

    public final int getPurchaseState() {
        // 4 (PENDING) maps to 2 and everything else to 1 (PURCHASED), as in the library.
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public final String getPurchaseToken() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
