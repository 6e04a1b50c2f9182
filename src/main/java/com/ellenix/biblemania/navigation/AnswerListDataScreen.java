/*
 * Opens an AddCoinsVipDialog from a VideoDialogState supplied at construction, with
 * BaseScreenActivity passed to the DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.common.BaseScreenActivity;
import com.ellenix.biblemania.dialog.video.VideoDialogState;
import com.ellenix.biblemania.ui.dialog.addcoins.AddCoinsVipDialog;

public final class AnswerListDataScreen extends DialogScreen {

    private final VideoDialogState data;

    public AnswerListDataScreen(VideoDialogState data) {
        super(BaseScreenActivity.class);
        this.data = data;
    }

    @Override
    public AddCoinsVipDialog getFragment() {
        // The state held since construction goes to the factory's createFromData on every call and
        // is not checked for null here.
        return AddCoinsVipDialog.factory.createFromData(data);
    }

}
