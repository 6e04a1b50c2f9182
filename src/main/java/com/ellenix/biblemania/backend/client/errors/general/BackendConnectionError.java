/*
 * Wraps a connection-level failure, optionally keeping the underlying cause.
 */
package com.ellenix.biblemania.backend.client.errors.general;

public final class BackendConnectionError extends BackendError {
   public BackendConnectionError() {
   }

   public BackendConnectionError(Throwable cause) {
      super(cause);
   }
}
