/*
 * Navigation target that opens the stored URL with a generic view intent, so the system picks the
 * handler.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlIntent extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final String url;

    public UrlIntent(String url) {
        this.url = url;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        // The context is unused, and the intent names no component.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
