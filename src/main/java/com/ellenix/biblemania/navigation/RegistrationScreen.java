package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.auth.regiastration.RegistrationActivity;

import j.a.a.h.a.b_2;

/**
 * Starts RegistrationActivity with no extras, so it needs no constructor data.
 */
public final class RegistrationScreen extends b_2 {

    @Override
    public Intent a(Context context) {
        return IntentFactory.createIntent(context, RegistrationActivity.class);
    }

}
