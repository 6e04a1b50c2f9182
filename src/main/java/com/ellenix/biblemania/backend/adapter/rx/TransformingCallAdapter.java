/*
 * Decorates a call adapter so that the Observable it produces can be transformed by a subclass
 * through wrapObservable, while responseType reports the type given at construction.
 */
package com.ellenix.biblemania.backend.adapter.rx;


import io.reactivex.Observable;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public abstract class TransformingCallAdapter<TReturn> implements CallAdapter<TReturn, Object> {
   private final CallAdapter<TReturn, ?> rxCallAdapter;
   private final Type responseType;

   public TransformingCallAdapter(CallAdapter<TReturn, ?> rxCallAdapter, Type responseType) {
      this.rxCallAdapter = rxCallAdapter;
      this.responseType = responseType;
   }

   /**
    * Receives the stock Observable, already filtered of null items, and returns the stream the
    * service method will expose to callers.
    */
   public abstract Observable<?> wrapObservable(Observable<?> observable);

   // Only reactive results are wrapped; anything else passes through unchanged.
   @Override
   public Object adapt(final Call<TReturn> call) {
      Object resultCall = this.rxCallAdapter.adapt(call);
      // The check is on Observable alone, so Single, Maybe, Completable and Flowable results from
      // the stock adapter skip wrapObservable as well.
      if(resultCall instanceof Observable) {
         // A body-less answer (204) ends the stream empty instead of emitting null.
         resultCall = this.wrapObservable(((Observable<?>) resultCall).filter(java.util.Objects::nonNull));
      }

      return resultCall;
   }

   @Override
   public Type responseType() {
      return this.responseType;
   }
}
