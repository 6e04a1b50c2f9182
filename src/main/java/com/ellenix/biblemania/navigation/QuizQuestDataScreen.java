/*
 * Opens a SkipQuestionDialog from SkipQuestionDialogData, passing QuizQuestActivity to the
 * DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity;
import com.ellenix.biblemania.ui.skipquestion.SkipQuestionDialog;
import com.ellenix.biblemania.ui.skipquestion.SkipQuestionDialogData;

public final class QuizQuestDataScreen extends DialogScreen {

    private final SkipQuestionDialogData data;

    public QuizQuestDataScreen(SkipQuestionDialogData data) {
        super(QuizQuestActivity.class);
        this.data = data;
    }

    @Override
    public SkipQuestionDialog getFragment() {
        // The companion method here is newInstanceOf rather than newInstance, and it receives the
        // stored data unchanged on each call.
        return SkipQuestionDialog.Companion.newInstanceOf(data);
    }

}
