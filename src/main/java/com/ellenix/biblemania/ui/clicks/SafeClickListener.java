package com.ellenix.biblemania.ui.clicks;

import android.os.SystemClock;
import android.view.View;

import kotlin.e_2;
import kotlin.h.b.b_2;
import kotlin.h.c.k;

import timber.log.a_2;

public final class SafeClickListener implements View.OnClickListener {

    private long lastClickTime = 0;
    private final b_2<View, e_2> onSafeClick;

    public SafeClickListener(b_2<? super View, e_2> onSafeClick) {
        k.b(onSafeClick, "onSafeClick");
        this.onSafeClick = (b_2<View, e_2>) onSafeClick;
    }
    @Override
    public void onClick(View v) {
        k.b(v, "v");

        // Clicks within 1000 ms of the last accepted one are dropped; after one at 5000, a click
        // at 6000 is ignored and one at 6001 passes.
        if (SystemClock.elapsedRealtime() - lastClickTime > 1_000) {
            lastClickTime = SystemClock.elapsedRealtime();
            onSafeClick.a(v);

            a_2.a("Click!");
        }
    }
}
