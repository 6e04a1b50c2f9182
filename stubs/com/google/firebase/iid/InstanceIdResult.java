package com.google.firebase.iid;

/**
 * Stand-in for Firebase Instance ID's result (firebase-iid is not served); read by the app and by
 * Mixpanel's FCM service.
 */
public interface InstanceIdResult {
    String getToken();
}
