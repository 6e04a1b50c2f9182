package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.ui.thanks.ThanksDialog;
import com.ellenix.biblemania.presentation.view.game.BaseGameActivity;

/**
 * Navigation screen for the thanks dialog.
 */
public final class HomeScreen extends DialogScreen {

    /**
     * Navigation screen for the thanks dialog.
     */
    public HomeScreen() {
        super(BaseGameActivity.class);
    }

    @Override
    public ThanksDialog getFragment() {
        // Passes BaseGameActivity to DialogScreen; each call returns a new ThanksDialog built
        // without arguments.
        return ThanksDialog.factory.createDialog();
    }
}
