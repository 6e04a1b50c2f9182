/*
 * Dialog screen bound to MainActivity that shows VipGiftDialog, built from a RewardItem2 given at
 * construction.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.dailygift.data.VipGiftDialog;
import com.ellenix.biblemania.ui.dialog.reward.RewardItem2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation screen for main activity dialogs.
 */
public final class MainSettingsScreen extends DialogScreen {
    private final RewardItem2 data;

    public MainSettingsScreen(RewardItem2 data) {
        super(MainActivity.class);
        // Rejects null data at construction, before any dialog is built.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    @Override
    public VipGiftDialog getFragment() {
        return VipGiftDialog.Companion.create(data);
    }
}
