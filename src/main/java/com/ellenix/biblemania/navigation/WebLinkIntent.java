package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class WebLinkIntent extends j.a.a.h.a.b_2 {
    private final String url;

    public WebLinkIntent(String url) {
        this.url = url;
    }

    @Override
    public Intent a(Context context) {
        // context is unused; the url is parsed without validation into an implicit VIEW intent.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
