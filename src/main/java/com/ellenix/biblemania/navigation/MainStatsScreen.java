/*
 * Dialog screen bound to MainActivity that shows VipDailyGiftDialogFragment, built from
 * coins-and-lives data given at construction.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.ui.dialog.reward.CongratsCoinsAndLivesData;
import com.ellenix.biblemania.dailygift.dialog.VipDailyGiftDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation screen for main activity dialogs.
 */
public final class MainStatsScreen extends DialogScreen {
    private final CongratsCoinsAndLivesData data;

    public MainStatsScreen(CongratsCoinsAndLivesData data) {
        super(MainActivity.class);
        // Rejects null data at construction, so getFragment always passes a non-null value.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    @Override
    public VipDailyGiftDialogFragment getFragment() {
        return VipDailyGiftDialogFragment.FACTORY.fromData(data);
    }
}
