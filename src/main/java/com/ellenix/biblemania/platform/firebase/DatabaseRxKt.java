/*
 * Wraps a Firebase Query as a Single that yields one snapshot of the query. Through defer, each
 * subscription builds its own DelegatingValueEventListener and attaches it to the query with a
 * DatabaseEmitterListener as its delegate. doFinally detaches the listener again.
 */
package com.ellenix.biblemania.platform.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DatabaseRxKt {
   @NotNull
   public static final Single<DataSnapshot> toSingle(@NotNull final Query $this$toSingle) {
      Intrinsics.checkParameterIsNotNull($this$toSingle, "$this$toSingle");
      // defer gives each subscriber its own listener, so one subscriber's doFinally never removes
      // another subscriber's listener.
      Single<DataSnapshot> single = Single.defer(new Callable<Single<DataSnapshot>>() {
         @Override
         public final Single<DataSnapshot> call() {
            // a new listener for every subscription
            final DelegatingValueEventListener listener = new DelegatingValueEventListener();
            return Single.create(new SingleOnSubscribe<DataSnapshot>() {
               @Override
               public final void subscribe(SingleEmitter<DataSnapshot> emitter) {
                  Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                  DatabaseEmitterListener emitterListener = new DatabaseEmitterListener(emitter);
                  // The delegate is set before the listener is attached, so the first callback
                  // already has an emitter to reach.
                  listener.setDelegate(emitterListener);
                  // A value listener keeps firing on later changes until it is removed. Only the
                  // first event settles the Single.
                  $this$toSingle.addValueEventListener(listener);
               }
            }).doFinally(new Action() {
               @Override
               public final void run() {
                  // The listener is removed once the single succeeds, fails or is disposed.
                  $this$toSingle.removeEventListener(listener);
               }
            });
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(single,
            "Single.defer {\n        v\u2026 Dispose not called\n    }");
      return single;
   }
}
