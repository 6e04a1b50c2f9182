/*
 * Opens an AppRateDialog without taking any input, with BaseGameActivity as the activity class
 * passed to DialogScreen.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.BaseGameActivity;
import com.ellenix.biblemania.ui.dialog.apprate.AppRateDialog;

public final class DefaultBibleScreen extends DialogScreen {

    public DefaultBibleScreen() {
        super(BaseGameActivity.class);
    }

    @Override
    public AppRateDialog getFragment() {
        // This screen keeps no state, so every call asks the factory for the dialog in the same
        // way.
        return AppRateDialog.factory.create();
    }

}
