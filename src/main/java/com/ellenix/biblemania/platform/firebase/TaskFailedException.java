/*
 * Unchecked exception that fails a Task-backed Single, with an optional wrapped cause.
 */
package com.ellenix.biblemania.platform.firebase;

public final class TaskFailedException extends RuntimeException {
   public TaskFailedException() {
   }

   public TaskFailedException(Throwable cause) {
      super(cause);
   }
}
