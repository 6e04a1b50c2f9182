/*
 * Adapts a Kotlin Function1 to an RxJava Function, so a function reference can be used in
 * operators such as flatMap.
 */
package com.ellenix.biblemania.signup;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class ResultMapper implements Function {
  private final Function1 mapper;

  ResultMapper(Function1 mapper) {
    this.mapper = mapper;
  }

  @Override
  public final Object apply(Object p1) {
    // Unlike ErrorConsumer, the handler's result is passed back to the operator.
    return mapper.invoke(p1);
  }
}
