package com.ellenix.biblemania.auth.errors;

import android.os.Bundle;

import java.util.Map;

/**
 * Puts analytics event properties into the Bundle that Firebase Analytics logs.
 */
public final class AuthErrorHandler {

    public final Bundle toBundle(Map<String, String> props) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : props.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
