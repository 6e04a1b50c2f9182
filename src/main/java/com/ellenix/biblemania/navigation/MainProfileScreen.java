/*
 * Dialog screen bound to MainActivity that shows GiftCalendarDialog, built from the calendar data
 * given at construction.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.ui.dialog.giftcalendar.GiftCalendarDialog;
import com.ellenix.biblemania.ui.dialog.giftcalendar.GiftCalendarDialogData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation screen for main activity dialogs.
 */
public final class MainProfileScreen extends DialogScreen {
    private final GiftCalendarDialogData data;

    public MainProfileScreen(GiftCalendarDialogData data) {
        super(MainActivity.class);
        // Rejects null data at construction, so getFragment never sees a null value.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    @Override
    public GiftCalendarDialog getFragment() {
        return GiftCalendarDialog.factory.newInstance(data);
    }
}
