/*
 * Dialog screen bound to MainActivity that shows DailyGiftDialog, built from the gift data given
 * at construction.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.dailygift.data.DailyGiftDialog;
import com.ellenix.biblemania.dailygift.data.DailyGiftDialogData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation screen for main activity dialogs.
 */
public final class MainLeaderboardScreen extends DialogScreen {
    private final DailyGiftDialogData data;

    public MainLeaderboardScreen(DailyGiftDialogData data) {
        super(MainActivity.class);
        // Rejects null data at construction, before any dialog is created.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    @Override
    public DailyGiftDialog getFragment() {
        return DailyGiftDialog.Companion.create(data);
    }
}
