/*
 * Screen tied to an activity class: its key gets a "Dialog" suffix, and matchesActivity checks an
 * activity against that class.
 */
package com.ellenix.biblemania.navigation.commands.dialog;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import kotlin.jvm.internal.Intrinsics;

public class DialogScreen extends SupportAppScreen {
  private final Class<?> parentActivity;

  public DialogScreen(Class<?> parentActivity) {
    super();
    Intrinsics.checkParameterIsNotNull(parentActivity, "parentActivity");
    this.parentActivity = parentActivity;
  }

  @Override
  public String getScreenKey() {
    return super.getScreenKey() + "Dialog";
  }

  public final boolean matchesActivity(androidx.fragment.app.FragmentActivity activity) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    // isAssignableFrom also accepts subclasses, so parentActivity set to FragmentActivity matches
    // every activity passed in.
    return parentActivity.isAssignableFrom(activity.getClass());
  }
}
