/*
 * Carries the package name, subscription id and token of a store subscription to the server as
 * JSON. The keys are the annotation names, and the setters fill the fields before the object is
 * sent.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that reports a store subscription.
 */
public class AndroidSubscription {

    /**
     * Because the JSON key is fixed here, renaming the field does not change the wire format.
     */
    @SerializedName("packageName")
    private String packageName;

    @SerializedName("subscriptionId")
    private String subscriptionId;

    @SerializedName("token")
    private String token;

    public String getPackageName() {
        return packageName;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getToken() {
        return token;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
