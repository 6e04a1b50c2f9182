/*
 * Opens a VipBonusQuestionDialog without input, passing QuizQuestActivity to the DialogScreen
 * superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity;
import com.ellenix.biblemania.bonus.vip.VipBonusQuestionDialog;

public final class QuizQuestResultScreen extends DialogScreen {

    public QuizQuestResultScreen() {
        super(QuizQuestActivity.class);
    }

    @Override
    public VipBonusQuestionDialog getFragment() {
        // Only the factory's no-argument create is used, so nothing from this screen affects the
        // dialog.
        return VipBonusQuestionDialog.factory.create();
    }

}
