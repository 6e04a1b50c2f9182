/*
 * Static form of a Kotlin View extension that installs a fresh SafeClickListener whose callback
 * checks the view, calls onSafeClick and returns Unit.
 */
package com.ellenix.biblemania.ui.clicks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickExtensionsKt {
    public static final void setSafeOnClickListener(
            View $this$setSafeOnClickListener, final Function1<? super View, Unit> onSafeClick) {
        Intrinsics.checkParameterIsNotNull($this$setSafeOnClickListener, "$this$setSafeOnClickListener");
        Intrinsics.checkParameterIsNotNull(onSafeClick, "onSafeClick");

        // setOnClickListener replaces any earlier listener, and each call creates a new
        // SafeClickListener, so its throttle starts from lastClickTime 0 again.
        $this$setSafeOnClickListener.setOnClickListener(new SafeClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkParameterIsNotNull(view, "it");
                onSafeClick.invoke(view);
                return Unit.INSTANCE;
            }
        }));
    }
}
