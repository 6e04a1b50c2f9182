/*
 * Opens an AddCoinsDialog built from the AddCoinsDialogData given at construction, with
 * BaseScreenActivity passed to the DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.common.BaseScreenActivity;
import com.ellenix.biblemania.dialog.addcoins.AddCoinsDialog;
import com.ellenix.biblemania.dialog.addcoins.AddCoinsDialogData;

public final class AnswerDataScreen extends DialogScreen {

    private final AddCoinsDialogData data;

    public AnswerDataScreen(AddCoinsDialogData data) {
        super(BaseScreenActivity.class);
        this.data = data;
    }

    @Override
    public AddCoinsDialog getFragment() {
        // Each call goes through the companion's newInstance with the stored data, which is not
        // checked for null here.
        return AddCoinsDialog.companion.newInstance(data);
    }

}
