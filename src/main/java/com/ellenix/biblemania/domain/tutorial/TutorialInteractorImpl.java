/*
 * Answers tutorial questions from boolean flags in FlagStore, each gated by an enabled field that
 * the constructor sets to true and nothing here changes. Each mark method sets one store flag to
 * true, and each check tests one or two flags, so a step's marker and its check are linked only by
 * the flags they share. The skipped state lives only in memory.
 */
package com.ellenix.biblemania.domain.tutorial;

import com.ellenix.biblemania.domain.flags.FlagStore;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialInteractorImpl implements TutorialInteractor {
    /**
     * Set only by markTutorialSkipped and never persisted, so each new instance starts with it
     * false.
     */
    private boolean skipped;
    private final FlagStore tutorialLocalStore;
    /**
     * Gates every is...Required check and isTutorialFinished; it is set true once here and never
     * changed.
     */
    private boolean enabled;

    public TutorialInteractorImpl(FlagStore tutorialLocalStore) {
        Intrinsics.checkParameterIsNotNull(tutorialLocalStore, "tutorialLocalStore");
        this.tutorialLocalStore = tutorialLocalStore;
        this.enabled = true;
    }

    @Override
    public void markWelcomeSeen() {
        this.tutorialLocalStore.setSync(true);
    }

    @Override
    public boolean isWelcomeRequired() {
        // Stays true until markWelcomeSeen sets the sync flag.
        return this.enabled && !this.tutorialLocalStore.isSync();
    }

    @Override
    public boolean isHintRequired() {
        // Turns false once the autoplay flag is set, which markStepNineSeen does.
        return this.enabled && !this.tutorialLocalStore.isAutoplay();
    }

    @Override
    public void markHintSeen() {
        this.tutorialLocalStore.setTutorialSeen(true);
    }

    @Override
    public void markStepTwoSeen() {
        this.tutorialLocalStore.setHaptics(true);
    }

    @Override
    public void markStepThreeSeen() {
        this.tutorialLocalStore.setOffline(true);
    }

    @Override
    public boolean isStepFourRequired() {
        // Needs autoplay set and offline unset; for example, it is true after markStepNineSeen and
        // before markStepThreeSeen.
        return this.enabled && this.tutorialLocalStore.isAutoplay() && !this.tutorialLocalStore.isOffline();
    }

    @Override
    public boolean isStepOneRequired() {
        // Turns false once markStepTenSeen sets notifications.
        return this.enabled && !this.tutorialLocalStore.isNotifications();
    }

    @Override
    public void markStepOneSeen() {
        this.tutorialLocalStore.setSound(true);
    }

    @Override
    public void markStepEightSeen() {
        this.tutorialLocalStore.setNightMode(true);
    }

    @Override
    public void markStepFiveSeen() {
        this.tutorialLocalStore.setVibration(true);
    }

    @Override
    public boolean isStepSixRequired() {
        // Turns false once markStepTwoSeen sets haptics.
        return this.enabled && !this.tutorialLocalStore.isHaptics();
    }

    @Override
    public boolean isStepSevenRequired() {
        // Turns false once markStepOneSeen sets sound.
        return this.enabled && !this.tutorialLocalStore.isSound();
    }

    @Override
    public boolean isStepEightRequired() {
        // Turns false once markStepFiveSeen sets vibration.
        return this.enabled && !this.tutorialLocalStore.isVibration();
    }

    @Override
    public void markStepSixSeen() {
        this.tutorialLocalStore.setHighlights(true);
    }

    @Override
    public boolean isStepNineRequired() {
        // Needs notifications set and nightMode unset, so it is true after markStepTenSeen and
        // false again once markStepEightSeen runs.
        return this.enabled && this.tutorialLocalStore.isNotifications() && !this.tutorialLocalStore.isNightMode();
    }

    @Override
    public void markStepSevenSeen() {
        this.tutorialLocalStore.setBookmarks(true);
    }

    @Override
    public void markTutorialSkipped() {
        this.skipped = true;
    }

    @Override
    public boolean isStepTenRequired() {
        // Turns false once markStepSevenSeen sets bookmarks.
        return this.enabled && !this.tutorialLocalStore.isBookmarks();
    }

    @Override
    public boolean isTutorialFinished() {
        // True only when this instance was marked skipped and highlights is still unset;
        // markStepSixSeen sets highlights and makes this false.
        return this.enabled && !this.tutorialLocalStore.isHighlights() && this.skipped;
    }

    @Override
    public void markStepNineSeen() {
        this.tutorialLocalStore.setAutoplay(true);
    }

    @Override
    public void markStepTenSeen() {
        this.tutorialLocalStore.setNotifications(true);
    }
}
