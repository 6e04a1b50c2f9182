/*
 * Opens a BonusOptOutDialog with no input, passing QuizQuestActivity to the DialogScreen
 * superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity;
import com.ellenix.biblemania.bonus.optout.BonusOptOutDialog;

public final class QuizQuestDefaultScreen extends DialogScreen {

    public QuizQuestDefaultScreen() {
        super(QuizQuestActivity.class);
    }

    @Override
    public BonusOptOutDialog getFragment() {
        // The factory's create takes no arguments because this screen keeps no state.
        return BonusOptOutDialog.factory.create();
    }

}
