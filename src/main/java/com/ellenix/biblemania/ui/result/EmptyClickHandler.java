/*
 * Supplies one shared callback that ignores the clicked view; GameResultDialog attaches it to the
 * dialog's root view.
 */
package com.ellenix.biblemania.ui.result;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler that does nothing.
final class EmptyClickHandler extends Lambda implements Function1 {
    public static final EmptyClickHandler INSTANCE = new EmptyClickHandler();

    EmptyClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        // The cast makes a non-View argument fail with ClassCastException; Unit is returned to
        // satisfy the Function1 contract.
        onClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
