/*
 * Opens a ShareNowDialog built from ShareNowData, with BaseScreenActivity passed to the
 * DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.common.BaseScreenActivity;
import com.ellenix.biblemania.dialog.sharenow.ShareNowDialog;
import com.ellenix.biblemania.dialog.sharenow.base.ShareNowData;

public final class StatsDataScreen extends DialogScreen {

    private final ShareNowData data;

    public StatsDataScreen(ShareNowData data) {
        super(BaseScreenActivity.class);
        this.data = data;
    }

    @Override
    public ShareNowDialog getFragment() {
        // The companion method is create, not newInstance, and it receives the stored data
        // unchanged on each call.
        return ShareNowDialog.Companion.create(data);
    }

}
