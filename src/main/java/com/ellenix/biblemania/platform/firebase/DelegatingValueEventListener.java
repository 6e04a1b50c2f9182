/*
 * A ValueEventListener that forwards both callbacks to a replaceable delegate and drops every
 * event while the delegate is null. DatabaseRxKt attaches it to a query and points it at a
 * DatabaseEmitterListener.
 */
package com.ellenix.biblemania.platform.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingValueEventListener implements ValueEventListener {
   @Nullable
   private ValueEventListener delegate;

   @Override
   public void onCancelled(@NotNull DatabaseError error) {
      Intrinsics.checkParameterIsNotNull(error, "error");
      // The field is read once into a local, so a setDelegate(null) between the check and the call
      // cannot cause a null dereference.
      ValueEventListener delegate = this.delegate;
      if (delegate != null) {
         delegate.onCancelled(error);
      }
   }

   @Override
   public void onDataChange(@NotNull DataSnapshot data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      ValueEventListener delegate = this.delegate;
      if (delegate != null) {
         delegate.onDataChange(data);
      }
   }

   public final void setDelegate(@Nullable ValueEventListener delegate) {
      this.delegate = delegate;
   }
}
