/*
 * Tracks rating-prompt state in three in-memory flags mirrored to a persistent store. Each mark
 * method sets its flag at once and returns the store's write as a Completable for the caller to
 * run. restoreState reloads all three flags from the store, blocking the calling thread, so
 * shouldShowRateDialog reflects stored values only after it has run. Feedback text goes to a
 * separate remote store.
 */
package com.ellenix.biblemania.domain.apprate;

import com.ellenix.biblemania.domain.toggles.FeatureToggleRepository;
import com.ellenix.biblemania.domain.toggles.UserNameRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
public final class AppRateManager implements AppRateStore {

    private final FeatureToggleRepository appRateLocalStore;
    private final UserNameRepository appRateRemoteStore;
    /**
     * These flags start false at construction and change only through a mark call or restoreState.
     */
    private boolean neverAskAgain;
    private boolean promptShown;

    private boolean dialogDismissed;

    public AppRateManager(FeatureToggleRepository appRateLocalStore,
                          UserNameRepository appRateRemoteStore) {
        this.appRateLocalStore = appRateLocalStore;
        this.appRateRemoteStore = appRateRemoteStore;
    }

    @Override
    public boolean isPromptShown() {
        return this.promptShown;
    }

    @Override
    public Completable markPromptShown() {
        // The flag is set as soon as this method runs, whether or not the returned write ever
        // completes.
        promptShown = true;
        return appRateLocalStore.setPromptShown();
    }

    @Override
    public boolean shouldShowRateDialog() {
        // Returns true only when a prompt was shown and a dialog dismissed, and never once
        // never-ask-again is set. For example, promptShown=true with dialogDismissed=false gives
        // false.
        return !this.neverAskAgain && this.promptShown && this.dialogDismissed;
    }

    @Override
    public Completable markDialogDismissed() {
        dialogDismissed = true;
        return appRateLocalStore.setDialogDismissed();
    }

    @Override
    public Completable markNeverAskAgain() {
        neverAskAgain = true;
        return appRateLocalStore.setNeverAskAgain();
    }

    @Override
    public void restoreState() {
        // Each blockingGet waits for the store and maps a null value to false. An error from the
        // Single is rethrown by blockingGet, so any flags already read in this method stay
        // updated.
        Boolean neverAskAgainValue = observeNeverAskAgain().blockingGet();
        neverAskAgain = neverAskAgainValue != null ? neverAskAgainValue : false;
        Boolean promptShownValue = observePromptShown().blockingGet();
        promptShown = promptShownValue != null ? promptShownValue : false;
        Boolean dialogDismissedValue = observeDialogDismissed().blockingGet();
        dialogDismissed = dialogDismissedValue != null ? dialogDismissedValue : false;
    }


    /**
     * Public pass-throughs to the local store that restoreState reads through.
     */
    public Single<Boolean> observeNeverAskAgain() {
        return this.appRateLocalStore.observeNeverAskAgain();
    }

    public Single<Boolean> observePromptShown() {
        return this.appRateLocalStore.observePromptShown();
    }

    public Single<Boolean> observeDialogDismissed() {
        return this.appRateLocalStore.observeDialogDismissed();
    }

    @Override
    public Completable sendFeedback(String feedback) {
        // The feedback text is passed to setDisplayName on the remote store.
        return this.appRateRemoteStore.setDisplayName(feedback);
    }
}
