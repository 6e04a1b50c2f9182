package com.ellenix.biblemania.ui.clicks;

import android.view.View;

import kotlin.e_2;
import kotlin.h.b.b_2;
import kotlin.h.c.k;

public final class ViewClickExtensionsKt {
    public static final void setSafeOnClickListener(
            View $this$setSafeOnClickListener, final b_2<? super View, e_2> onSafeClick) {
        k.b($this$setSafeOnClickListener, "$this$setSafeOnClickListener");
        k.b(onSafeClick, "onSafeClick");

        // Replaces any existing listener; each call makes a new SafeClickListener, so the throttle
        // is per view.
        $this$setSafeOnClickListener.setOnClickListener(new SafeClickListener(new b_2<View, e_2>() {
            @Override
            public e_2 a(View view) {
                k.b(view, "it");
                onSafeClick.a(view);
                return e_2.a;
            }
        }));
    }
}
