/*
 * Dialog screen bound to DailyChallengeActivity. It builds the daily challenge result dialog from
 * the data given at construction.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity;
import com.ellenix.biblemania.ui.dailychallenge.DailyChallengeResultDialog;
import com.ellenix.biblemania.ui.dailychallenge.DailyChallengeResultDialogData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation screen for daily challenge activity dialog.
 */
public final class DailyChallengeDataScreen extends DialogScreen {
    private final DailyChallengeResultDialogData data;

    public DailyChallengeDataScreen(DailyChallengeResultDialogData data) {
        super(DailyChallengeActivity.class);
        // A null data argument throws here, before it can reach the dialog factory. The superclass
        // constructor runs first because Java requires that order.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    @Override
    public DailyChallengeResultDialog getFragment() {
        return DailyChallengeResultDialog.Companion.fromData(data);
    }
}
