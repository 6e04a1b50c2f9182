/*
 * Opens an OutOfLivesReloadDialog through newVideoInstance with OutOfLivesVideoDialogData, passing
 * BaseGameActivity to the DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.BaseGameActivity;
import com.ellenix.biblemania.ui.dialog.outoflives.reload.OutOfLivesReloadDialog;
import com.ellenix.biblemania.ui.dialog.outoflives.reload.OutOfLivesVideoDialogData;

public final class ReviewAnswersDataScreen extends DialogScreen {

    private final OutOfLivesVideoDialogData data;

    public ReviewAnswersDataScreen(OutOfLivesVideoDialogData data) {
        super(BaseGameActivity.class);
        this.data = data;
    }

    @Override
    public OutOfLivesReloadDialog getFragment() {
        // Differs from LatestAnswerDataScreen only in the data type and the factory method, and
        // both produce the same dialog class.
        return OutOfLivesReloadDialog.Companion.newVideoInstance(data);
    }

}
