/*
 * Opens an AmazingResultDialog built from AmazingResultDialogData, with BaseLevelActivity passed
 * to the DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.level.base.BaseLevelActivity;
import com.ellenix.biblemania.quizquest.amazingresult.AmazingResultDialog;
import com.ellenix.biblemania.quizquest.amazingresult.AmazingResultDialogData;

public final class DevotionLevelDataScreen extends DialogScreen {

    /**
     * Held unchanged from construction and read on each getFragment call.
     */
    private final AmazingResultDialogData data;

    public DevotionLevelDataScreen(AmazingResultDialogData data) {
        super(BaseLevelActivity.class);
        this.data = data;
    }

    @Override
    public AmazingResultDialog getFragment() {
        // fromData receives the same stored object every time, so repeated calls pass identical
        // input.
        return AmazingResultDialog.factory.fromData(data);
    }

}
