/*
 * Provides a Cicerone activity screen whose intent, built by IntentFactory, targets
 * SelectLevelActivity.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.quizquest.selectlevel.SelectLevelActivity;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class SelectLevelScreen extends SupportAppScreen {

    @Override
    public Intent getActivityIntent(Context context) {
        // No data is stored, so the intent carries nothing beyond what the factory sets.
        return IntentFactory.createIntent(context, SelectLevelActivity.class);
    }

}
