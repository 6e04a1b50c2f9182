/*
 * Provides a Cicerone activity screen whose intent, built by IntentFactory, targets
 * TodayDevotionActivity.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.devotion.TodayDevotionActivity;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class TodayDevotionScreen extends SupportAppScreen {

    @Override
    public Intent getActivityIntent(Context context) {
        // With no fields, the returned intent holds only what the factory put in it.
        return IntentFactory.createIntent(context, TodayDevotionActivity.class);
    }

}
