/*
 * Opens a FailResultDialog built from FailResultDialogData, with BaseLevelActivity passed to the
 * DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.level.base.BaseLevelActivity;
import com.ellenix.biblemania.quizquest.failresult.FailResultDialog;
import com.ellenix.biblemania.quizquest.failresult.FailResultDialogData;

public final class LevelDataScreen extends DialogScreen {

    private final FailResultDialogData data;

    public LevelDataScreen(FailResultDialogData data) {
        super(BaseLevelActivity.class);
        this.data = data;
    }

    @Override
    public FailResultDialog getFragment() {
        // The factory's fromData gets the data stored at construction, unchanged and not checked
        // for null.
        return FailResultDialog.factory.fromData(data);
    }

}
