/*
 * The JSON body that AuthenticationApi.subscribePush posts. It carries a platform type and a push
 * token, both set through the setters before sending. By default Gson leaves a null field out of
 * the JSON.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that registers a device push token.
 */
public class SubscribePush {

    @SerializedName("platformType")
    private PlatformType platformType;

    @SerializedName("subscribePushToken")
    private String subscribePushToken;

    public PlatformType getPlatformType() {
        return platformType;
    }

    public String getSubscribePushToken() {
        return subscribePushToken;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }

    public void setSubscribePushToken(String subscribePushToken) {
        this.subscribePushToken = subscribePushToken;
    }
}
