/*
 * Opens a PurchaseFailDialog built from LifelineDialogData, with BaseGameActivity passed to the
 * DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.BaseGameActivity;
import com.ellenix.biblemania.dialog.purchasefail.PurchaseFailDialog;
import com.ellenix.biblemania.lifeline.LifelineDialogData;

public final class AuthDataScreen extends DialogScreen {

    private final LifelineDialogData data;

    public AuthDataScreen(LifelineDialogData data) {
        super(BaseGameActivity.class);
        this.data = data;
    }

    @Override
    public PurchaseFailDialog getFragment() {
        // The data stored at construction goes unchanged to the companion's newInstance each time
        // the fragment is requested.
        return PurchaseFailDialog.Companion.newInstance(data);
    }

}
