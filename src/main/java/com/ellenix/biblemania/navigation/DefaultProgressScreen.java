/*
 * Opens a SubscriptionOfferDialog with no arguments, passing BaseScreenActivity to the
 * DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.common.BaseScreenActivity;
import com.ellenix.biblemania.ui.subscriptionoffer.SubscriptionOfferDialog;

public final class DefaultProgressScreen extends DialogScreen {

    public DefaultProgressScreen() {
        super(BaseScreenActivity.class);
    }

    @Override
    public SubscriptionOfferDialog getFragment() {
        // No state is kept here, so the fragment depends only on what the companion's newInstance
        // returns.
        return SubscriptionOfferDialog.Companion.newInstance();
    }

}
