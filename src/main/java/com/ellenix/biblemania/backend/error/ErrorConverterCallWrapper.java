package com.ellenix.biblemania.backend.error;

import com.ellenix.biblemania.backend.client.errors.auth.BackendUnauthorizedError;
import com.ellenix.biblemania.backend.client.errors.general.BackendApiError;
import com.ellenix.biblemania.backend.client.errors.general.BackendConnectionError;
import com.ellenix.biblemania.backend.client.errors.general.BackendError;

import e.c.i_2;
import e.c.s.h_2;

import g.d0;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ErrorConverterCallWrapper implements CallWrapper {

   /**
    * The callback turns any Throwable into the result of toBackendError.
    */
   public <T> i_2<T> mapErrors(i_2<T> original) {
      i_2<T> result = original.d(new h_2<Throwable, i_2<T>>() {
         @Override
         public i_2<T> apply(Throwable error) throws IOException {
            return i_2.b(toBackendError(error));
         }
      });
      return result;
   }

    // Maps HTTP and connection failures to the backend error types.
    private Throwable toBackendError(Throwable throwable) throws IOException {
        if(throwable instanceof HttpException) {
            Response<?> response = ((HttpException) throwable).response();
            if(response != null) {
                BackendError backendError;
                // A 401 skips the body entirely and becomes BackendUnauthorizedError.
                if(response.code() != 401) {
                    d0 errorBody = response.errorBody();
                    String body;
                    // A missing body or a null from y() counts as empty.
                    if(errorBody == null || (body = errorBody.y()) == null) {
                        body = "";
                    }
                    // An empty body falls back to the status line, e.g. code 500 with message
                    // "Internal Server Error" gives "500 Internal Server Error".
                    String message = body.length() == 0 ? String.valueOf(response.code()) + " " + response.message() : body;
                    backendError = new BackendApiError(response.code(), message);
                } else {
                    backendError = new BackendUnauthorizedError();
                }
                return backendError;
            }
            // An HttpException without a response is wrapped as a generic BackendError.
            return new BackendError(throwable);
        }
        // Other I/O failures count as connection errors; anything else becomes a generic
        // BackendError.
        if(throwable instanceof IOException) {
            return new BackendConnectionError(throwable);
        }
        return new BackendError(throwable);
    }
}
