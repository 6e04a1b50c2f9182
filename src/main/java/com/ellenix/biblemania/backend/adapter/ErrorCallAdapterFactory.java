/*
 * Plugs error conversion into Retrofit's RxJava2 call adaptation. The base factory first obtains
 * the stock RxJava2 adapter for a return type, and wrapCallAdapter wraps it in an
 * ErrorCallAdapter. That adapter keeps the stock adapter's response type. For Observable results,
 * it passes the stream through ErrorConverterCallWrapper.mapErrors, so failures reach subscribers
 * as backend error types.
 */
package com.ellenix.biblemania.backend.adapter;


import io.reactivex.Observable;
import java.lang.reflect.Type;

import com.ellenix.biblemania.backend.adapter.rx.BaseCallAdapterFactory;
import com.ellenix.biblemania.backend.adapter.rx.TransformingCallAdapter;
import com.ellenix.biblemania.backend.error.ErrorConverterCallWrapper;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ErrorCallAdapterFactory extends BaseCallAdapterFactory {

   private final ErrorConverterCallWrapper errorConverterCallWrapper;

   public ErrorCallAdapterFactory(final ErrorConverterCallWrapper errorConverterCallWrapper) {
      super();
      this.errorConverterCallWrapper = errorConverterCallWrapper;
   }

   @Override
   public CallAdapter<?, ?> wrapCallAdapter(
         CallAdapter<?, ?> rxAdapter, final Type returnType, Retrofit retrofit) {
      // The inner adapter's response type is reused, so Retrofit still decodes bodies exactly as
      // the stock RxJava2 adapter expects; returnType itself is not consulted here.
      final Type type = rxAdapter.responseType();

      final ErrorConverterCallWrapper errorConverterCallWrapper = this.errorConverterCallWrapper;

      return new ErrorCallAdapterFactory.ErrorCallAdapter(rxAdapter, type, errorConverterCallWrapper);
   }

   public static final class ErrorCallAdapter<TReturn> extends TransformingCallAdapter<TReturn> {

      private final ErrorConverterCallWrapper errorConverterCallWrapper;

     public ErrorCallAdapter(
           CallAdapter<TReturn, ?> rxCallAdapter,
           Type responseType,
           final ErrorConverterCallWrapper errorConverterCallWrapper
     ) {
         super(rxCallAdapter, responseType);

         this.errorConverterCallWrapper = errorConverterCallWrapper;
      }

      @Override
      public Observable<?> wrapObservable(Observable<?> original) {
         // Only error signals are rewritten by mapErrors; items and completion pass straight
         // through from the original stream.
         return this.errorConverterCallWrapper.mapErrors(original);
      }
   }
}
