package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.ui.dialog.feedback.FeedbackDialog;
import com.ellenix.biblemania.presentation.view.game.BaseGameActivity;

/**
 * Navigation screen for the feedback dialog.
 */
public final class AchievementsScreen extends DialogScreen {

    /**
     * Navigation screen for the feedback dialog.
     */
    public AchievementsScreen() {
        super(BaseGameActivity.class);
    }

    @Override
    public FeedbackDialog getFragment() {
        // Passes BaseGameActivity to DialogScreen; each call creates a new FeedbackDialog, which
        // takes no arguments.
        return FeedbackDialog.factory.create();
    }
}
