/*
 * A Retrofit response converter that reads the whole body as text. It tries to parse that text as
 * JSON into the target type, and falls back to the raw text when Gson rejects it.
 */
package com.ellenix.biblemania.backend;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

class JsonOrStringResponseConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final Type type;

  JsonOrStringResponseConverter(Gson gson, Type type) {
    this.gson = gson;
    this.type = type;
  }

  @SuppressWarnings("unchecked")
  @Override public T convert(ResponseBody value) throws IOException {
    // ResponseBody.string reads and consumes the entire body, so it can be read only once.
    String string = value.string();
    Object object = string;
    try {
      object = gson.fromJson(string, type);
    } catch (JsonParseException e) {
      // no-op, object is already string
    }
    // The cast is unchecked. When parsing fails, the raw String is returned, which fits only a
    // String target type.
    return (T) object;
  }
}
