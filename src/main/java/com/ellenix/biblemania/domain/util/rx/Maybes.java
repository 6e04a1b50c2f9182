/*
 * Static helper that turns a possibly null value into an RxJava Maybe, reached through the shared
 * factory instance.
 */
package com.ellenix.biblemania.domain.util.rx;

import io.reactivex.Maybe;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Maybes {

   public static final Factory factory = new Factory((DefaultConstructorMarker)null);

    public static final class Factory {
      private Factory() {
      }

      // Synthetic constructor used by Kotlin callers
      public Factory(DefaultConstructorMarker constructorMarker) {
         this();
      }

      // Maybe.just for a non-null value, Maybe.empty otherwise
      public final<T> Maybe<T> wrap(T value) {
          Maybe maybe;
          String expression;
         // A null value yields an empty Maybe rather than an error, since Maybe.just rejects null.
         if(value != null) {
            maybe = Maybe.just(value);
            expression = "Maybe.just(value)";
         } else {
            maybe = Maybe.empty();
            expression = "Maybe.empty()";
         }

         // Throws if the chosen Maybe were null; the expression text is used only in that error
         // message.
         Intrinsics.checkExpressionValueIsNotNull(maybe, expression);
    
         return maybe;
      }
   }
}
