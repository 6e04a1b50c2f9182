/*
 * Dialog screen bound to MainActivity that shows the lives congratulation dialog, built from the
 * data given at construction.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.congrats.CongratsDialogData;
import com.ellenix.biblemania.ui.dialog.congrats.lives.CongratsLivesDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation screen for main activity dialogs.
 */
public final class MainActivityScreen extends DialogScreen {
    private final CongratsDialogData data;

    /**
     * Navigation screen for main activity dialogs.
     */
    public MainActivityScreen(CongratsDialogData data) {
        super(MainActivity.class);
        // Rejects null data at construction, so the failure appears where the screen is created
        // rather than when the dialog is built.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    @Override
    public CongratsLivesDialogFragment getFragment() {
        return CongratsLivesDialogFragment.companion.newInstance(data);
    }
}
