/*
 * Lets the Kotlin function-reference error mappers serve as onErrorResumeNext arguments.
 */
package com.ellenix.biblemania.auth;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava Function.
final class RxFunctionAdapter implements Function {
  private final Function1 function;

  RxFunctionAdapter(Function1 function) {
      this.function = function;
    }

    @Override
    public final Object apply(Object value) {
      // Passes the value through unchanged and returns the Kotlin result as is.
      return function.invoke(value);
    }
}
