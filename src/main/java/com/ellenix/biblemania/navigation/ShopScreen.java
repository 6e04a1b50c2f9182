/*
 * Dialog screen bound to BaseScreenActivity that shows FreeCoinsDialog, built from the video
 * dialog state given at construction.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.dialog.freecoins.FreeCoinsDialog;
import com.ellenix.biblemania.dialog.video.VideoDialogState;
import com.ellenix.biblemania.presentation.view.common.BaseScreenActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation screen for the free coins dialog.
 */
public final class ShopScreen extends DialogScreen {
    private final VideoDialogState data;

    /**
     * Navigation screen for the free coins dialog.
     */
    public ShopScreen(VideoDialogState data) {
        super(BaseScreenActivity.class);
        // Rejects a null state at construction, so getFragment never passes null to the dialog
        // factory.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    @Override
    public FreeCoinsDialog getFragment() {
        return FreeCoinsDialog.companion.newInstance(data);
    }
}
