/*
 * Implements TutorialStorage by forwarding each numbered step read or write to a single boolean
 * getter or setter on the shared PreferencesHelper, holding no state itself. The link between a
 * step and a helper preference is fixed only by these bodies. When changing a step, check its
 * setter and its getter each on their own.
 */
package com.ellenix.biblemania.storage.tutorial.local;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

public final class PreferencesTutorialStorage implements TutorialStorage {

    /**
     * Injected helper that holds every stored value; this class adds no caching between its
     * callers and the helper.
     */
    private final PreferencesHelper preferences;

    @Override
    public boolean isStepOneDone() {
        // Reads through on each call, so the result is the helper's current value.
        return this.preferences.isPointsViewed();
    }

    @Override
    public void setStepSixDone(boolean value) {
        this.preferences.setSubmitAnswer(value);
    }

    @Override
    public boolean isStepThreeDone() {
        return this.preferences.isQuizQuestViewed();
    }

    @Override
    public void setStepElevenDone(boolean value) {
        // Step eleven is write-only, because TutorialStorage declares no getter for it.
        this.preferences.setQuizQuestViewed(value);
    }

    @Override
    public void setStepEightDone(boolean value) {
        this.preferences.setPointsViewed(value);
    }

    @Override
    public boolean isStepSixDone() {
        return this.preferences.isSubmitAnswer();
    }

    @Override
    public boolean isStepFourDone() {
        return this.preferences.isLivesLoseViewed();
    }

    @Override
    public void setStepTenDone(boolean value) {
        this.preferences.setReviewAnswer(value);
    }

    @Override
    public void setStepSevenDone(boolean value) {
        this.preferences.setDailyChallengeViewed(value);
    }

    @Override
    public void setStepFiveDone(boolean value) {
        this.preferences.setScrambleLarge(value);
    }

    @Override
    public void setStepThreeDone(boolean value) {
        this.preferences.setScramble(value);
    }

    @Override
    public void setStepFourDone(boolean value) {
        this.preferences.setLivesLoseViewed(value);
    }

    @Override
    public void setStepNineDone(boolean value) {
        this.preferences.setLifeline(value);
    }

    @Override
    public void setStepTwoDone(boolean value) {
        this.preferences.setLifeline(value);
    }

    @Override
    public void setStepOneDone(boolean value) {
        this.preferences.setCoinsViewed(value);
    }

    @Override
    public boolean isStepSevenDone() {
        return this.preferences.isDailyChallengeViewed();
    }

    @Override
    public boolean isStepEightDone() {
        return this.preferences.isScramble();
    }

    @Override
    public boolean isStepFiveDone() {
        return this.preferences.isReviewAnswer();
    }

    @Override
    public boolean isStepNineDone() {
        return this.preferences.isLifeline();
    }

    @Override
    public boolean isStepTwoDone() {
        return this.preferences.isCoinsViewed();
    }

    @Override
    public boolean isStepTenDone() {
        return this.preferences.isScrambleLarge();
    }

    /**
     * Called by PreferencesTutorialStorageFactory with the helper taken from its provider.
     */
    public PreferencesTutorialStorage(PreferencesHelper mPreferencesHelper) {
        this.preferences = mPreferencesHelper;
    }
}
