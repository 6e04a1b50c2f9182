/*
 * Opens an OutOfLivesReloadDialog through its newInstance path with OutOfLivesReloadDialogData,
 * passing BaseGameActivity to the DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.BaseGameActivity;
import com.ellenix.biblemania.ui.dialog.outoflives.reload.OutOfLivesReloadDialog;
import com.ellenix.biblemania.ui.dialog.outoflives.reload.OutOfLivesReloadDialogData;

public final class LatestAnswerDataScreen extends DialogScreen {

    private final OutOfLivesReloadDialogData data;

    public LatestAnswerDataScreen(OutOfLivesReloadDialogData data) {
        super(BaseGameActivity.class);
        this.data = data;
    }

    @Override
    public OutOfLivesReloadDialog getFragment() {
        // newInstance takes the reload data type, while ReviewAnswersDataScreen reaches the same
        // dialog class through newVideoInstance with video data instead.
        return OutOfLivesReloadDialog.Companion.newInstance(data);
    }

}
