/*
 * Adapts a Firebase ValueEventListener to one RxJava Single: a data snapshot completes the emitter
 * with success, and a cancellation fails it. Only the first terminal call has an effect on a
 * Single emitter.
 */
package com.ellenix.biblemania.platform.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DatabaseEmitterListener implements ValueEventListener {
   @NotNull
   final SingleEmitter<DataSnapshot> emitter;

   @Override
   public void onDataChange(@NotNull DataSnapshot data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      this.emitter.onSuccess(data);
   }

   @Override
   public void onCancelled(@NotNull DatabaseError error) {
      Intrinsics.checkParameterIsNotNull(error, "error");
      // toException turns the database error into a Throwable, which onError requires.
      this.emitter.onError(error.toException());
   }

   DatabaseEmitterListener(@NotNull SingleEmitter<DataSnapshot> emitter) {
      this.emitter = emitter;
   }
}
