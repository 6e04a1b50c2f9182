/*
 * Provides a Cicerone activity screen whose intent, from IntentFactory, targets SignUpActivity and
 * carries no extras.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class SignUpScreen extends SupportAppScreen {

    @Override
    public Intent getActivityIntent(Context context) {
        // Returns the factory's intent directly.
        return IntentFactory.createIntent(context, SignUpActivity.class);
    }

}
