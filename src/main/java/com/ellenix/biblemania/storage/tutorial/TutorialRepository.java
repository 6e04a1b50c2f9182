/*
 * Implements FlagStore by mapping each named on/off setting onto one numbered step flag of
 * TutorialStorage, synchronously and with no state of its own. The getter and setter for a setting
 * use the same step number: sound is step one, vibration two, notifications three, autoplay four,
 * highlights five, bookmarks six, night mode seven, sync eight, offline nine and haptics ten.
 */
package com.ellenix.biblemania.storage.tutorial;

import com.ellenix.biblemania.domain.flags.FlagStore;
import com.ellenix.biblemania.storage.tutorial.local.TutorialStorage;

public final class TutorialRepository implements FlagStore {

    /**
     * Injected storage that receives every call; changing the step a setting uses moves that
     * setting onto a different stored flag.
     */
    private final TutorialStorage storage;

    public TutorialRepository(TutorialStorage tutorialStorage) {
        this.storage = tutorialStorage;
    }

    @Override
    public void setTutorialSeen(boolean value) {
        // TutorialStorage has no reader for step eleven, so this value can be written here but not
        // read back through this repository.
        this.storage.setStepElevenDone(value);
    }

    @Override
    public boolean isNightMode() {
        return this.storage.isStepSevenDone();
    }

    @Override
    public void setAutoplay(boolean value) {
        this.storage.setStepFourDone(value);
    }

    @Override
    public boolean isHighlights() {
        return this.storage.isStepFiveDone();
    }

    @Override
    public boolean isOffline() {
        return this.storage.isStepNineDone();
    }

    @Override
    public boolean isBookmarks() {
        return this.storage.isStepSixDone();
    }

    @Override
    public boolean isSync() {
        return this.storage.isStepEightDone();
    }

    @Override
    public boolean isSound() {
        return this.storage.isStepOneDone();
    }

    @Override
    public boolean isVibration() {
        return this.storage.isStepTwoDone();
    }

    @Override
    public void setSound(boolean value) {
        this.storage.setStepOneDone(value);
    }

    @Override
    public void setOffline(boolean value) {
        this.storage.setStepNineDone(value);
    }

    @Override
    public boolean isAutoplay() {
        return this.storage.isStepFourDone();
    }

    @Override
    public void setSync(boolean value) {
        this.storage.setStepEightDone(value);
    }

    @Override
    public void setBookmarks(boolean value) {
        this.storage.setStepSixDone(value);
    }

    @Override
    public void setNotifications(boolean value) {
        this.storage.setStepThreeDone(value);
    }

    @Override
    public void setNightMode(boolean value) {
        this.storage.setStepSevenDone(value);
    }

    @Override
    public void setHighlights(boolean value) {
        this.storage.setStepFiveDone(value);
    }

    @Override
    public void setVibration(boolean value) {
        this.storage.setStepTwoDone(value);
    }

    @Override
    public boolean isHaptics() {
        return this.storage.isStepTenDone();
    }

    @Override
    public void setHaptics(boolean value) {
        this.storage.setStepTenDone(value);
    }

    @Override
    public boolean isNotifications() {
        return this.storage.isStepThreeDone();
    }
}
