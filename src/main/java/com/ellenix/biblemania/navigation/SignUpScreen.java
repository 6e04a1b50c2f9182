package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity;

import j.a.a.h.a.b_2;

/**
 * Starts SignUpActivity with no extras and no constructor data.
 */
public final class SignUpScreen extends b_2 {

    @Override
    public Intent a(Context context) {
        return IntentFactory.createIntent(context, SignUpActivity.class);
    }

}
