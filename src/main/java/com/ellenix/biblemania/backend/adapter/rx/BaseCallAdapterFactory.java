/*
 * Base for call adapter factories that decorate Retrofit's stock RxJava2 adapter: get delegates to
 * an RxJava2CallAdapterFactory and, only when it accepts the return type, lets the subclass wrap
 * the adapter it returned.
 */
package com.ellenix.biblemania.backend.adapter.rx;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public abstract class BaseCallAdapterFactory extends CallAdapter.Factory {

   private final RxJava2CallAdapterFactory rxJava2CallAdapterFactory;

   public BaseCallAdapterFactory() {
      RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.create();
      this.rxJava2CallAdapterFactory = factory;
   }

   public abstract CallAdapter<?, ?> wrapCallAdapter(
         CallAdapter<?, ?> rxAdapter, Type returnType, Retrofit retrofit);

   @Override
   public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
      CallAdapter<?, ?> callAdapter = this.rxJava2CallAdapterFactory.get(returnType, annotations, retrofit);
      // A null from the stock factory means it does not handle this return type, and null is
      // passed on so Retrofit moves on to its other registered factories.
      return null != callAdapter?this.wrapCallAdapter(callAdapter, returnType, retrofit):null;
   }
}
