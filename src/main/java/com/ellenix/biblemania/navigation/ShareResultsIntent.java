/*
 * Builds a chooser around a plain-text ACTION_SEND intent that shares the message and subject from
 * a ShareData given at construction, so Cicerone can launch it like any activity screen.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.model.share.ShareData;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class ShareResultsIntent extends SupportAppScreen {

    private final ShareData results;

    public ShareResultsIntent(ShareData results) {
        super();
        this.results = results;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        ShareData textData = this.results;
        // When ShareData is null, both extras are stored as null rather than skipped, and the
        // intent is still built.
        intent.putExtra("android.intent.extra.TEXT", textData != null ? textData.getMessage() : null);
        ShareData subjectData = this.results;
        intent.putExtra("android.intent.extra.SUBJECT", subjectData != null ? subjectData.getSubject() : null);
        // Wrapping the intent in a chooser shows the app picker titled "Share results..." instead
        // of sending it straight to one default app.
        Intent chooser = Intent.createChooser(intent, "Share results...");
        return chooser;
    }

}
