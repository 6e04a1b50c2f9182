/*
 * Singleton Function1 that prints the stack trace of the Throwable passed to it and returns Unit.
 * Its name, owner and signature overrides describe it to Kotlin reflection as
 * Throwable.printStackTrace. MvvmActivity wraps the instance in ErrorHandlerAdapter as the error
 * consumer of its message subscription.
 */
package com.ellenix.biblemania.presentation.view.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to Throwable.printStackTrace()
final class ErrorLogFunction extends FunctionReference implements Function1 {

    /**
     * Created once in the static initializer and shared by every user.
     */
    public static final ErrorLogFunction instance;

    @Override
    public Object invoke(Object throwable) {
        // The cast throws ClassCastException for an argument that is not a Throwable.
        logError((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable throwable) {
        // A null argument throws before anything is printed.
        Intrinsics.checkParameterIsNotNull(throwable, "p1");
        throwable.printStackTrace();
    }

    @Override
    public final String getName() {
        return "printStackTrace";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Throwable.class);
    }

    @Override
    public final String getSignature() {
        return "printStackTrace()V";
    }


    ErrorLogFunction() {
        // Arity 1: the function takes one argument.
        super(1);
    }

    static {
        ErrorLogFunction function = new ErrorLogFunction();
        instance = function;
    }
}
