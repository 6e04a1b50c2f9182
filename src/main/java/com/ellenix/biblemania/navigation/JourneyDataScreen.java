/*
 * Opens a NumberToSelectDialog from NumberToSelectDialogData, with BaseGameActivity passed to the
 * DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.BaseGameActivity;
import com.ellenix.biblemania.ui.dialog.numberselect.NumberToSelectDialog;
import com.ellenix.biblemania.ui.dialog.numberselect.NumberToSelectDialogData;

public final class JourneyDataScreen extends DialogScreen {

    /**
     * Set once in the constructor, and the only input getFragment uses.
     */
    private final NumberToSelectDialogData data;

    public JourneyDataScreen(NumberToSelectDialogData data) {
        super(BaseGameActivity.class);
        this.data = data;
    }

    @Override
    public NumberToSelectDialog getFragment() {
        // Each request forwards the stored data to the companion's newInstance, which builds the
        // dialog.
        return NumberToSelectDialog.Companion.newInstance(data);
    }

}
