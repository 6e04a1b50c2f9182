/*
 * A Retrofit converter factory that gives String response types the JSON-or-text converter. It
 * sends every other response type, and all request bodies, to the standard Gson converter factory
 * built on the same Gson. Instances come only from create, because the constructor is private.
 */
package com.ellenix.biblemania.backend;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class StringAwareConverterFactory extends Converter.Factory {
  private final Gson gson;
  private final GsonConverterFactory delegate;

  public static StringAwareConverterFactory create(Gson gson) {
    return new StringAwareConverterFactory(gson);
  }

  private StringAwareConverterFactory(Gson gson) {
    // Fails fast at construction, so a null Gson never reaches either converter path.
    if (gson == null) throw new NullPointerException("gson == null");
    this.gson = gson;
    this.delegate = GsonConverterFactory.create(gson);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                         Annotation[] annotations,
                                                         Retrofit retrofit) {
    // Only exact String.class matches. A generic or other CharSequence type goes to the Gson
    // delegate.
    if (type.equals(String.class)) {
      return new JsonOrStringResponseConverter<>(gson, type);
    }
    return delegate.responseBodyConverter(type, annotations, retrofit);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
    // Request bodies are always serialized by the Gson delegate, with no string special case.
    return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }
}
