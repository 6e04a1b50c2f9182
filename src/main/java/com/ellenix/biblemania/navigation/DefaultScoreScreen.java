/*
 * Opens a RewardedVideoDialog without input, passing BaseScreenActivity to the DialogScreen
 * superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.common.BaseScreenActivity;
import com.ellenix.biblemania.presentation.ui.subscription.rewarded.RewardedVideoDialog;

public final class DefaultScoreScreen extends DialogScreen {

    public DefaultScoreScreen() {
        super(BaseScreenActivity.class);
    }

    @Override
    public RewardedVideoDialog getFragment() {
        // The screen holds no fields, so each call reaches the factory's createDialog with nothing
        // to pass.
        return RewardedVideoDialog.factory.createDialog();
    }

}
