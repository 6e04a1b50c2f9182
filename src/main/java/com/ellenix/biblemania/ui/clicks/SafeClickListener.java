/*
 * Throttles clicks: a click reaches onSafeClick only if more than 1000 ms of elapsedRealtime have
 * passed since the last accepted one, and ignored clicks leave the timestamp unchanged.
 */
package com.ellenix.biblemania.ui.clicks;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SafeClickListener implements View.OnClickListener {

    private long lastClickTime = 0;
    private final Function1<View, Unit> onSafeClick;

    public SafeClickListener(Function1<? super View, Unit> onSafeClick) {
        Intrinsics.checkParameterIsNotNull(onSafeClick, "onSafeClick");
        this.onSafeClick = (Function1<View, Unit>) onSafeClick;
    }
    @Override
    public void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        // Strictly greater: after a click accepted at 5000 ms, one at 6000 is dropped and one at
        // 6001 passes.
        if (SystemClock.elapsedRealtime() - lastClickTime > 1_000) {
            lastClickTime = SystemClock.elapsedRealtime();
            onSafeClick.invoke(v);

            Timber.d("Click!");
        }
    }
}
