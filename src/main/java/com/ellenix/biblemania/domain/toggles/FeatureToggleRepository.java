package com.ellenix.biblemania.domain.toggles;

import io.reactivex.Completable;
import io.reactivex.Single;
/**
 * The app-rate prompt's stored flags (never ask again, prompt shown, dialog dismissed), each with
 * an observe method and a set method.
 */
public interface FeatureToggleRepository {
    Single<Boolean> observeNeverAskAgain();
    Completable setPromptShown();

    Single<Boolean> observeDialogDismissed();
    Completable setDialogDismissed();

    Completable setNeverAskAgain();
    Single<Boolean> observePromptShown();
}
