/*
 * Shared stateless function object that prints a throwable's stack trace and returns Unit. Its
 * name, owner and signature accessors describe Throwable.printStackTrace, and BaseQuestionFragment
 * wraps INSTANCE in FunctionConsumer as the error handler for its message stream.
 */
package com.ellenix.biblemania.ui.question2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to {@link Throwable#printStackTrace()}.
 */
final class ThrowablePrinter implements Function1<Throwable, Unit> {
    public static final ThrowablePrinter INSTANCE = new ThrowablePrinter();

    @Override
    public Unit invoke(Throwable p1) {
        p1.printStackTrace();
        return Unit.INSTANCE;
    }

    ThrowablePrinter() {
    }

    public final String getName() {
        return "printStackTrace";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Throwable.class);
    }

    public final String getSignature() {
        return "printStackTrace()V";
    }
}
