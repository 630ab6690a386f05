package com.calnoza.cofhdwallpapers.models;

import org.json.JSONObject;

/**
 * One gift card request as the server keeps it. Card type "1" is paid by PayPal, any other by
 * PayTM; status "0" is requested, "1" successful, "2" cancelled; brand name is the brand image's
 * address.
 */
public class GiftCardHistory {

    private final JSONObject request;

    public GiftCardHistory(JSONObject request) {
        this.request = request;
    }

    public String getCardType() {
        return request.optString("card_type");
    }

    public String getPrice() {
        return request.optString("price");
    }

    public String getPayPal() {
        return request.optString("paypal");
    }

    public String getPayTM() {
        return request.optString("paytm");
    }

    public String getStatus() {
        return request.optString("status");
    }

    public String getBrandName() {
        return request.optString("brand_name");
    }

    public String getDate() {
        return request.optString("date");
    }

    public String getPoint() {
        return request.optString("point");
    }

    public String getResion() {
        return request.optString("reason");
    }
}
