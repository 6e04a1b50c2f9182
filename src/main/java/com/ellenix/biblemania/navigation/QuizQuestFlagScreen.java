/*
 * Opens a BonusQuestionDialog whose video state comes from a boolean given at construction, with
 * QuizQuestActivity passed to DialogScreen.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity;
import com.ellenix.biblemania.bonus.question.BonusQuestionDialog;

public final class QuizQuestFlagScreen extends DialogScreen {

    /**
     * A primitive, so it can never be null, and both false and true go straight to the factory.
     */
    private final boolean flag;

    public QuizQuestFlagScreen(boolean flag) {
        super(QuizQuestActivity.class);
        this.flag = flag;
    }

    @Override
    public BonusQuestionDialog getFragment() {
        return BonusQuestionDialog.factory.createWithVideoState(flag);
    }

}
