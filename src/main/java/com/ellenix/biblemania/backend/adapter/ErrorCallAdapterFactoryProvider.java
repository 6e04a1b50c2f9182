/*
 * Dagger factory that builds a new ErrorCallAdapterFactory on each get(), taking its
 * ErrorConverterCallWrapper from the supplied provider at that moment; create is a static
 * shorthand for the constructor.
 */
package com.ellenix.biblemania.backend.adapter;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.ellenix.biblemania.backend.error.ErrorConverterCallWrapper;


public final class ErrorCallAdapterFactoryProvider implements Factory<ErrorCallAdapterFactory> {

   private final Provider<ErrorConverterCallWrapper> errorConverterCallWrapperProvider;

   public ErrorCallAdapterFactoryProvider(Provider<ErrorConverterCallWrapper> errorConverterCallWrapperProvider) {
      this.errorConverterCallWrapperProvider = errorConverterCallWrapperProvider;
   }

   public static ErrorCallAdapterFactoryProvider create(Provider<ErrorConverterCallWrapper> errorConverterCallWrapperProvider) {
      return new ErrorCallAdapterFactoryProvider(errorConverterCallWrapperProvider);
   }

   @Override
   public ErrorCallAdapterFactory get() {
      // The provider is asked again on every call, so whether factories share one converter
      // depends on how that provider is scoped.
      return new ErrorCallAdapterFactory(this.errorConverterCallWrapperProvider.get());
   }
}
