/*
 * Opens an OutOfLivesVipDialog from OutOfLivesVipDialogData, passing BaseGameActivity to the
 * DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.BaseGameActivity;
import com.ellenix.biblemania.vipoutoflives.OutOfLivesVipDialog;
import com.ellenix.biblemania.vipoutoflives.OutOfLivesVipDialogData;

public final class ProfileDataScreen extends DialogScreen {

    private final OutOfLivesVipDialogData data;

    public ProfileDataScreen(OutOfLivesVipDialogData data) {
        super(BaseGameActivity.class);
        this.data = data;
    }

    @Override
    public OutOfLivesVipDialog getFragment() {
        // The companion's newInstance receives the data exactly as stored at construction, with no
        // null check here.
        return OutOfLivesVipDialog.Companion.newInstance(data);
    }

}
