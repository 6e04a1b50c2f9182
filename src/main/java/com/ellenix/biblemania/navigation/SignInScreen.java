package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity;

import j.a.a.h.a.b_2;

/**
 * Starts SignInActivity with no extras and no constructor data.
 */
public final class SignInScreen extends b_2 {

    @Override
    public Intent a(Context context) {
        return IntentFactory.createIntent(context, SignInActivity.class);
    }

}
