/*
 * Opens a PurchaseSuccessDialog from PurchaseSuccessDialogData, passing BaseGameActivity to the
 * DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.BaseGameActivity;
import com.ellenix.biblemania.dialog.purchasesuccess.PurchaseSuccessDialog;
import com.ellenix.biblemania.dialog.purchasesuccess.PurchaseSuccessDialogData;

public final class SignUpDataScreen extends DialogScreen {

    /**
     * Final, set by the constructor and read by getFragment.
     */
    private final PurchaseSuccessDialogData data;

    public SignUpDataScreen(PurchaseSuccessDialogData data) {
        super(BaseGameActivity.class);
        this.data = data;
    }

    @Override
    public PurchaseSuccessDialog getFragment() {
        // Passes the data to the companion's newInstance as stored, with no null check here.
        return PurchaseSuccessDialog.Companion.newInstance(data);
    }

}
