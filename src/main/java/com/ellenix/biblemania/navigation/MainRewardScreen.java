/*
 * Dialog screen bound to BaseGameActivity that shows WrongMultipleDialog, built from the data
 * given at construction.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.ui.dialog.wrongmultiple.WrongMultipleDialog;
import com.ellenix.biblemania.ui.dialog.wrongmultiple.WrongMultipleDialogData;
import com.ellenix.biblemania.presentation.view.game.BaseGameActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation screen for the wrong multiple dialog.
 */
public final class MainRewardScreen extends DialogScreen {
    private final WrongMultipleDialogData data;

    public MainRewardScreen(WrongMultipleDialogData data) {
        super(BaseGameActivity.class);
        // Rejects null data at construction, so getFragment always hands a non-null value to the
        // factory.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    @Override
    public WrongMultipleDialog getFragment() {
        return WrongMultipleDialog.factory.createFrom(data);
    }
}
