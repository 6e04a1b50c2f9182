/*
 * Dialog screen bound to DailyChallengeActivity that shows the daily challenge exit dialog. It
 * takes no data.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity;
import com.ellenix.biblemania.ui.dialog.dailychallenge.DailyChallengeExitDialog;

/**
 * Navigation screen for daily challenge activity dialog.
 */
public final class DailyChallengeScreen extends DialogScreen {

    public DailyChallengeScreen() {
        super(DailyChallengeActivity.class);
    }

    @Override
    public DailyChallengeExitDialog getFragment() {
        // A fresh dialog is built on each call from its static factory.
        return DailyChallengeExitDialog.factory.newInstance();
    }
}
