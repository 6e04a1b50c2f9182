/*
 * Dagger factory for ErrorConverterCallWrapper: one shared provider instance is built in the
 * static initializer and returned by getInstance, while get() makes a new wrapper on every call.
 */
package com.ellenix.biblemania.backend.error;

import dagger.internal.Factory;


public final class ErrorConverterCallWrapperProvider implements Factory<ErrorConverterCallWrapper> {

   private static final ErrorConverterCallWrapperProvider instance;

   public static ErrorConverterCallWrapperProvider getInstance() {
      return instance;
   }

   @Override
   public ErrorConverterCallWrapper get() {
      return new ErrorConverterCallWrapper();
   }

   static {
      ErrorConverterCallWrapperProvider provider = new ErrorConverterCallWrapperProvider();
      instance = provider;
   }
}
