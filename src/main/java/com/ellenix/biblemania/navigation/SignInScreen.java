/*
 * Provides a Cicerone activity screen whose intent, from IntentFactory, targets SignInActivity
 * with no extras.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class SignInScreen extends SupportAppScreen {

    @Override
    public Intent getActivityIntent(Context context) {
        // Nothing is stored, so every call builds the intent in the same way.
        return IntentFactory.createIntent(context, SignInActivity.class);
    }

}
