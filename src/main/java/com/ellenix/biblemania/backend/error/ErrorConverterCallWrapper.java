/*
 * Converts failures of a reactive call into the backend's own error types. mapErrors attaches
 * onErrorResumeNext, which passes each error through toBackendError and re-emits the result as a
 * new error signal, leaving items and completion untouched.
 */
package com.ellenix.biblemania.backend.error;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import com.ellenix.biblemania.backend.client.errors.auth.BackendUnauthorizedError;
import com.ellenix.biblemania.backend.client.errors.general.BackendApiError;
import com.ellenix.biblemania.backend.client.errors.general.BackendConnectionError;
import com.ellenix.biblemania.backend.client.errors.general.BackendError;



import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ErrorConverterCallWrapper implements CallWrapper {

   public <T> Observable<T> mapErrors(Observable<T> original) {
      Observable<T> result = original.onErrorResumeNext(new Function<Throwable, Observable<T>>() {
         @Override
         public Observable<T> apply(Throwable error) throws IOException {
            // If reading the error body throws IOException here, RxJava signals a
            // CompositeException holding both the original failure and the read error instead of a
            // converted error.
            return Observable.error(toBackendError(error));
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
                // Status 401 becomes BackendUnauthorizedError without reading the body; every
                // other HTTP status becomes BackendApiError carrying the code and a message.
                if(response.code() != 401) {
                    ResponseBody errorBody = response.errorBody();
                    String body;
                    // A missing body or a null from string() counts as empty.
                    if(errorBody == null || (body = errorBody.string()) == null) {
                        body = "";
                    }
                    // An empty body falls back to the status line: code 404 with message Not Found
                    // gives "404 Not Found". A non-empty body is used verbatim as the message.
                    String message = body.length() == 0 ? String.valueOf(response.code()) + " " + response.message() : body;
                    backendError = new BackendApiError(response.code(), message);
                } else {
                    backendError = new BackendUnauthorizedError();
                }
                return backendError;
            }
            // An HttpException without a response gets the generic BackendError wrapper.
            return new BackendError(throwable);
        }
        // Non-HTTP I/O failures, such as timeouts or refused connections, become
        // BackendConnectionError; anything else falls to the generic wrapper below.
        if(throwable instanceof IOException) {
            return new BackendConnectionError(throwable);
        }
        return new BackendError(throwable);
    }
}
