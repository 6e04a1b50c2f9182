/*
 * Supplies one shared click callback that takes a view and does nothing with it.
 */
package com.ellenix.biblemania.quizquest.failresult;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// No-op click action set on the dialog root view
final class EmptyClickAction extends Lambda implements Function1 {
  public static final EmptyClickAction INSTANCE = new EmptyClickAction();

  @Override
  public Object invoke(Object clicked) {
    // A non-View argument fails this cast with ClassCastException.
    this.onClick((View) clicked);
    return Unit.INSTANCE;
  }

  public final void onClick(View it) {
  }

  EmptyClickAction() {
    // Arity 1 matches Function1.
    super(1);
  }
}
