/*
 * Unchecked base for all backend errors, so callers need not declare them.
 */
package com.ellenix.biblemania.backend.client.errors.general;

public class BackendError extends RuntimeException {
   public BackendError() {
   }

   public BackendError(String message, Throwable cause) {
      super(message, cause);
   }

   public BackendError(Throwable cause) {
      super(cause);
   }
}
