/*
 * Dialog screen bound to MainActivity that shows the daily-challenge-completed dialog, built from
 * the data given at construction.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.ui.dialog.dailychallenge.completed.DailyChallengeCompleteDialogData;
import com.ellenix.biblemania.ui.dialog.dailychallenge.completed.DailyChallengeCompletedDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation screen for main activity dialogs.
 */
public final class MainFragmentScreen extends DialogScreen {
    private final DailyChallengeCompleteDialogData data;

    public MainFragmentScreen(DailyChallengeCompleteDialogData data) {
        super(MainActivity.class);
        // Rejects null data at construction, so getFragment always passes a non-null value to the
        // dialog factory.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    @Override
    public DailyChallengeCompletedDialogFragment getFragment() {
        return DailyChallengeCompletedDialogFragment.companion.newInstance(data);
    }
}
