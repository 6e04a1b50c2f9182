/*
 * Settles an RxJava SingleEmitter from a finished Play services Task. A non-null result is a
 * success, and anything else becomes a TaskFailedException.
 */
package com.ellenix.biblemania.platform.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class TaskResultListener implements OnCompleteListener {
   @NotNull
   final SingleEmitter emitter;

   @Override
   public final void onComplete(@NotNull Task taskResult) {
      Intrinsics.checkParameterIsNotNull(taskResult, "taskResult");
      // A successful task whose result is null also takes the error path, because a Single cannot
      // emit null.
      Object result = taskResult.isSuccessful() ? taskResult.getResult() : null;
      if (result != null) {
         this.emitter.onSuccess(result);
      } else {
         SingleEmitter emitter = this.emitter;
         Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
         // Skipping a disposed emitter keeps the error from reaching RxJava's global error
         // handler.
         if (!emitter.isDisposed()) {
            this.emitter.onError(new TaskFailedException(taskResult.getException()));
         }
      }
   }

   TaskResultListener(@NotNull SingleEmitter emitter) {
      this.emitter = emitter;
   }
}
