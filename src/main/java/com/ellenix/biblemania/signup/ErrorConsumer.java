/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so Kotlin-style handlers can serve as error
 * callbacks in subscribe.
 */
package com.ellenix.biblemania.signup;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ErrorConsumer implements Consumer {
  private final Function1 handler;

  ErrorConsumer(Function1 handler) {
    this.handler = handler;
  }

  @Override
  public final void accept(Object p1) {
    // The handler's return value is dropped, because Consumer.accept returns nothing.
    handler.invoke(p1);
  }
}
