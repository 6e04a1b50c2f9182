/*
 * Turns a Play services Task into a Single. Each subscription registers a new TaskResultListener
 * on the task, and that listener settles the Single when the task completes, including a task that
 * has already completed.
 */
package com.ellenix.biblemania.platform.firebase;

import com.google.android.gms.tasks.Task;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TaskRxKt {
   @NotNull
   public static final <T> Single<? extends T> toSingle(@NotNull final Task<? extends T> $this$toSingle) {
      Intrinsics.checkParameterIsNotNull($this$toSingle, "$this$toSingle");
      Single single = Single.create(new SingleOnSubscribe() {
         @Override
         public final void subscribe(@NotNull SingleEmitter emitter) {
            Intrinsics.checkParameterIsNotNull(emitter, "emitter");
            // The emitter belongs to this listener alone, so each subscriber is settled on its
            // own.
            $this$toSingle.addOnCompleteListener(new TaskResultListener(emitter));
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { emitter \u2026        }\n        }\n    }");
      return single;
   }
}
