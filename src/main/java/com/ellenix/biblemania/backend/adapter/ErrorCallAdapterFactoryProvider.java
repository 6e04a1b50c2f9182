package com.ellenix.biblemania.backend.adapter;

import com.ellenix.biblemania.backend.error.ErrorConverterCallWrapper;

import d.c.c_2;
import f.a.a_2;

/**
 * Supplies ErrorCallAdapterFactory instances built from the injected wrapper provider.
 */
public final class ErrorCallAdapterFactoryProvider implements c_2<ErrorCallAdapterFactory> {

   private final a_2<ErrorConverterCallWrapper> errorConverterCallWrapperProvider;

   public ErrorCallAdapterFactoryProvider(a_2<ErrorConverterCallWrapper> errorConverterCallWrapperProvider) {
      this.errorConverterCallWrapperProvider = errorConverterCallWrapperProvider;
   }

   public static ErrorCallAdapterFactoryProvider create(a_2<ErrorConverterCallWrapper> errorConverterCallWrapperProvider) {
      return new ErrorCallAdapterFactoryProvider(errorConverterCallWrapperProvider);
   }

   /**
    * Makes a new factory per call and fetches the wrapper anew each time.
    */
   @Override
   public ErrorCallAdapterFactory get() {
      return new ErrorCallAdapterFactory(this.errorConverterCallWrapperProvider.get());
   }
}
