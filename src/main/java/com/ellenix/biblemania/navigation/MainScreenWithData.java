/*
 * Opens a LastDailyGiftDialogFragment built from LastDailyGiftDialogData, with MainActivity passed
 * to the DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.dailygift.dialog.LastDailyGiftDialogData;
import com.ellenix.biblemania.dailygift.dialog.LastDailyGiftDialogFragment;

public final class MainScreenWithData extends DialogScreen {

    /**
     * Kept final from construction, and getFragment is its only reader.
     */
    private final LastDailyGiftDialogData data;

    public MainScreenWithData(LastDailyGiftDialogData data) {
        super(MainActivity.class);
        this.data = data;
    }

    @Override
    public LastDailyGiftDialogFragment getFragment() {
        // Hands the stored data to FACTORY.fromData on each call.
        return LastDailyGiftDialogFragment.FACTORY.fromData(data);
    }

}
