/*
 * Opens a CongratsLastDialogFragment built from CongratsCoinsAndLivesData, with MainActivity
 * passed to the DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.ui.dialog.congrats.last.CongratsLastDialogFragment;
import com.ellenix.biblemania.ui.dialog.reward.CongratsCoinsAndLivesData;

public final class ProgressDataScreen extends DialogScreen {

    /**
     * Set once in the constructor and never replaced.
     */
    private final CongratsCoinsAndLivesData data;

    public ProgressDataScreen(CongratsCoinsAndLivesData data) {
        super(MainActivity.class);
        this.data = data;
    }

    @Override
    public CongratsLastDialogFragment getFragment() {
        // Forwards that data to the companion's newInstance on every call.
        return CongratsLastDialogFragment.companion.newInstance(data);
    }

}
