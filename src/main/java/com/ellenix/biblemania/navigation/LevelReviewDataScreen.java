/*
 * Opens a QuizSuccessResultDialog built from ResultData, passing BaseLevelActivity to the
 * DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.level.base.BaseLevelActivity;
import com.ellenix.biblemania.quizresult.dialog.QuizSuccessResultDialog;
import com.ellenix.biblemania.quizresult.dialog.ResultData;

public final class LevelReviewDataScreen extends DialogScreen {

    private final ResultData data;

    public LevelReviewDataScreen(ResultData data) {
        super(BaseLevelActivity.class);
        this.data = data;
    }

    @Override
    public QuizSuccessResultDialog getFragment() {
        // Uses create on the FACTORY constant with the stored ResultData, which nothing here
        // alters or validates.
        return QuizSuccessResultDialog.FACTORY.create(data);
    }

}
