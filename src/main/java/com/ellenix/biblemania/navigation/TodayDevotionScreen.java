package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.devotion.TodayDevotionActivity;

import j.a.a.h.a.b_2;

/**
 * Starts TodayDevotionActivity with no extras and no constructor data.
 */
public final class TodayDevotionScreen extends b_2 {

    @Override
    public Intent a(Context context) {
        return IntentFactory.createIntent(context, TodayDevotionActivity.class);
    }

}
