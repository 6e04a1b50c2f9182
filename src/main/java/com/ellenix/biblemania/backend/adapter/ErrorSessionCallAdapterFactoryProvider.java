package com.ellenix.biblemania.backend.adapter;

import com.ellenix.biblemania.backend.error.ErrorConverterCallWrapper;
import com.ellenix.biblemania.backend.error.RetryOnUnauthorized;

import d.c.c_2;
import f.a.a_2;

/**
 * Builds the session-aware factory from two injected providers.
 */
public final class ErrorSessionCallAdapterFactoryProvider implements c_2<ErrorSessionCallAdapterFactory> {

   private final a_2<ErrorConverterCallWrapper> errorConverterCallWrapperProvider;
   private final a_2<RetryOnUnauthorized> recreateSessionCallWrapperProvider;

   public ErrorSessionCallAdapterFactoryProvider(
         a_2<ErrorConverterCallWrapper> errorConverterCallWrapperProvider,
         a_2<RetryOnUnauthorized> recreateSessionCallWrapperProvider
   ) {
      this.errorConverterCallWrapperProvider = errorConverterCallWrapperProvider;
      this.recreateSessionCallWrapperProvider = recreateSessionCallWrapperProvider;
   }

   /**
    * Static creator, equivalent to calling the constructor.
    */
   public static ErrorSessionCallAdapterFactoryProvider create(
         a_2<ErrorConverterCallWrapper> errorConverterCallWrapperProvider,
         a_2<RetryOnUnauthorized> recreateSessionCallWrapperProvider
   ) {
      return new ErrorSessionCallAdapterFactoryProvider(errorConverterCallWrapperProvider, recreateSessionCallWrapperProvider);
   }

   /**
    * Each call creates a new factory and pulls dependencies from both providers at that moment;
    * nothing is cached here.
    */
   @Override
   public ErrorSessionCallAdapterFactory get() {
      return new ErrorSessionCallAdapterFactory(this.errorConverterCallWrapperProvider.get(),
            this.recreateSessionCallWrapperProvider.get());
   }
}
