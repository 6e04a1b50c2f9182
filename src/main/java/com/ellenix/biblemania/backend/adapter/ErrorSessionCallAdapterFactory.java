/*
 * Same wiring as the error-only adapter factory, but each Observable call result gets two layers.
 * Errors are first converted by ErrorConverterCallWrapper, and the converted stream is then handed
 * to RetryOnUnauthorized.withAuthRetry. The base factory supplies the stock RxJava2 adapter, and
 * wrapCallAdapter captures both wrappers into an ErrorSessionCallAdapter. That adapter applies
 * them in adapt through wrapObservable. The factory holds both wrappers and shares them with every
 * adapter it creates.
 */
package com.ellenix.biblemania.backend.adapter;


import io.reactivex.Observable;
import java.lang.reflect.Type;

import com.ellenix.biblemania.backend.adapter.rx.BaseCallAdapterFactory;
import com.ellenix.biblemania.backend.adapter.rx.TransformingCallAdapter;
import com.ellenix.biblemania.backend.error.ErrorConverterCallWrapper;
import com.ellenix.biblemania.backend.error.RetryOnUnauthorized;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ErrorSessionCallAdapterFactory extends BaseCallAdapterFactory {

   private final ErrorConverterCallWrapper errorConverterCallWrapper;
   private final RetryOnUnauthorized recreateSessionCallWrapper;

   public ErrorSessionCallAdapterFactory(
         final ErrorConverterCallWrapper errorConverterCallWrapper,
         RetryOnUnauthorized recreateSessionCallWrapper
   ) {
      super();

      this.errorConverterCallWrapper = errorConverterCallWrapper;
      this.recreateSessionCallWrapper = recreateSessionCallWrapper;
   }

   @Override
   public CallAdapter<?, ?> wrapCallAdapter(
         CallAdapter<?, ?> rxAdapter, final Type returnType, Retrofit retrofit) {
      // The response type comes from the stock adapter, so body decoding is unchanged by the extra
      // wrapping.
      final Type type = rxAdapter.responseType();

      final ErrorConverterCallWrapper errorConverterCallWrapper = this.errorConverterCallWrapper;
      final RetryOnUnauthorized recreateSessionCallWrapper = this.recreateSessionCallWrapper;

      return new ErrorSessionCallAdapterFactory
            .ErrorSessionCallAdapter(rxAdapter, type, errorConverterCallWrapper, recreateSessionCallWrapper);
   }

   public static final class ErrorSessionCallAdapter<TReturn> extends TransformingCallAdapter<TReturn> {

      private final ErrorConverterCallWrapper errorConverterCallWrapper;
      private final RetryOnUnauthorized recreateSessionCallWrapper;

     public ErrorSessionCallAdapter(
           CallAdapter<TReturn, ?> rxCallAdapter,
           Type responseType,
           final ErrorConverterCallWrapper errorConverterCallWrapper,
           final RetryOnUnauthorized recreateSessionCallWrapper
     ) {
         super(rxCallAdapter, responseType);

         this.errorConverterCallWrapper = errorConverterCallWrapper;
         this.recreateSessionCallWrapper = recreateSessionCallWrapper;
      }

      @Override
      public Observable<?> wrapObservable(Observable<?> original) {
         // Order matters: mapErrors runs innermost, so the retry layer sees converted errors, such
         // as BackendUnauthorizedError for a 401, rather than a raw HttpException. Swapping the
         // two calls would hand it unconverted failures.
         return this.recreateSessionCallWrapper.withAuthRetry(this.errorConverterCallWrapper.mapErrors(original));
      }
   }
}
