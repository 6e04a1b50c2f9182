/*
 * Provides a Cicerone activity screen whose intent, from IntentFactory, targets
 * RegistrationActivity with no extras added.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.auth.regiastration.RegistrationActivity;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class RegistrationScreen extends SupportAppScreen {

    @Override
    public Intent getActivityIntent(Context context) {
        // Returns the factory's intent as it is, without extras.
        return IntentFactory.createIntent(context, RegistrationActivity.class);
    }

}
