/*
 * Opens a CongratsCoinsDialogFragment from CongratsDialogData, passing MainActivity to the
 * DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.ui.dialog.congrats.coins.CongratsCoinsDialogFragment;
import com.ellenix.biblemania.congrats.CongratsDialogData;

public final class EventDataScreen extends DialogScreen {

    /**
     * Final and set once, so it stays the data supplied when the screen was created.
     */
    private final CongratsDialogData data;

    public EventDataScreen(CongratsDialogData data) {
        super(MainActivity.class);
        this.data = data;
    }

    @Override
    public CongratsCoinsDialogFragment getFragment() {
        // Passed through to the companion's newInstance without any null check.
        return CongratsCoinsDialogFragment.companion.newInstance(data);
    }

}
