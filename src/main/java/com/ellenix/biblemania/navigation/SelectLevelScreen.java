package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.quizquest.selectlevel.SelectLevelActivity;

import j.a.a.h.a.b_2;

/**
 * Starts SelectLevelActivity with no extras, so it needs no constructor data.
 */
public final class SelectLevelScreen extends b_2 {

    @Override
    public Intent a(Context context) {
        return IntentFactory.createIntent(context, SelectLevelActivity.class);
    }

}
