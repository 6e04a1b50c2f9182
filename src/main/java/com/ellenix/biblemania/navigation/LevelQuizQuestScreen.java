/*
 * Builds the Cicerone activity intent that starts QuizQuestActivity, with LevelActivityData
 * attached as an extra.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.game.level.base.LevelActivityData;
import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class LevelQuizQuestScreen extends SupportAppScreen {

    private final LevelActivityData levelData;

    public LevelQuizQuestScreen(LevelActivityData levelData) {
        super();
        this.levelData = levelData;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        // IntentFactory supplies the intent aimed at QuizQuestActivity, and the extra is added to
        // that same object before it is returned.
        Intent intent = IntentFactory.createIntent(context, QuizQuestActivity.class);
        // Stored under the literal key shown here, so any reader of this extra needs the identical
        // string.
        intent.putExtra("LevelActivity.EXTRA_DATA", this.levelData);
        return intent;
    }

}
