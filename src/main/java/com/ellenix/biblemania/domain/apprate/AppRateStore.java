/*
 * Rating-prompt contract in which mark methods persist state as Completables and the query methods
 * answer synchronously from state already held.
 */
package com.ellenix.biblemania.domain.apprate;

import io.reactivex.Completable;
public interface AppRateStore {
    Completable markNeverAskAgain();

    Completable markPromptShown();

    boolean isPromptShown();

    boolean shouldShowRateDialog();

    Completable markDialogDismissed();

    Completable sendFeedback(String feedback);

    void restoreState();
}
