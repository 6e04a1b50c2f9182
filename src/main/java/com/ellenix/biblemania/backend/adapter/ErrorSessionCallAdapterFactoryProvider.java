/*
 * Dagger factory producing a new ErrorSessionCallAdapterFactory on each get(), resolving the error
 * converter and the RetryOnUnauthorized wrapper from their providers at that time; create is a
 * static alias for the constructor.
 */
package com.ellenix.biblemania.backend.adapter;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.ellenix.biblemania.backend.error.ErrorConverterCallWrapper;
import com.ellenix.biblemania.backend.error.RetryOnUnauthorized;


public final class ErrorSessionCallAdapterFactoryProvider implements Factory<ErrorSessionCallAdapterFactory> {

   private final Provider<ErrorConverterCallWrapper> errorConverterCallWrapperProvider;
   private final Provider<RetryOnUnauthorized> recreateSessionCallWrapperProvider;

   public ErrorSessionCallAdapterFactoryProvider(
         Provider<ErrorConverterCallWrapper> errorConverterCallWrapperProvider,
         Provider<RetryOnUnauthorized> recreateSessionCallWrapperProvider
   ) {
      this.errorConverterCallWrapperProvider = errorConverterCallWrapperProvider;
      this.recreateSessionCallWrapperProvider = recreateSessionCallWrapperProvider;
   }

   public static ErrorSessionCallAdapterFactoryProvider create(
         Provider<ErrorConverterCallWrapper> errorConverterCallWrapperProvider,
         Provider<RetryOnUnauthorized> recreateSessionCallWrapperProvider
   ) {
      return new ErrorSessionCallAdapterFactoryProvider(errorConverterCallWrapperProvider, recreateSessionCallWrapperProvider);
   }

   @Override
   public ErrorSessionCallAdapterFactory get() {
      // Arguments are resolved in constructor order, the error converter first and then the
      // unauthorized-retry wrapper. Both providers are queried anew per get(), so instance sharing
      // depends on their scoping.
      return new ErrorSessionCallAdapterFactory(this.errorConverterCallWrapperProvider.get(),
            this.recreateSessionCallWrapperProvider.get());
   }
}
