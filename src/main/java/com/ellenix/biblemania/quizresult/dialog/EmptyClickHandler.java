/*
 * A single shared, stateless one-argument Kotlin function that takes a View, checks it is non-null
 * and does nothing else; the success dialog registers it on its root view.
 */
package com.ellenix.biblemania.quizresult.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler that does nothing with the click
final class EmptyClickHandler extends Lambda implements Function1 {
    public static final EmptyClickHandler INSTANCE = new EmptyClickHandler();

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument to View, so a non-View argument throws
        // ClassCastException.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    EmptyClickHandler() {
        super(1);
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
    }

}
