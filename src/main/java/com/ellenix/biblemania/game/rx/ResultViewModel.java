/*
 * Holds the observable state a data-bound result screen reads: text fields that start as empty
 * strings and boolean flags that start false. Every field is final and created once, and each
 * getter returns that same instance, so views observe values changed through set() on it rather
 * than new objects. destroy() returns only the first sixteen fields to their defaults: the seven
 * text fields from title to actionLabel, the eight flags from showProgress to showDialog, and
 * shareText. Every other field keeps its last value. Nothing here enforces which flags may be on
 * together.
 */
package com.ellenix.biblemania.game.rx;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ellenix.biblemania.screen.base.BaseViewData;

import org.jetbrains.annotations.NotNull;

/**
 * Overrides only destroy() from BaseViewData. All other members are fields with plain getters.
 */
public final class ResultViewModel extends BaseViewData {
    /**
     * Typed as CharSequence, unlike the other text fields, so it can hold styled text such as a
     * Spanned, not only a String.
     */
    @NotNull
    private final ObservableField<CharSequence> title = new ObservableField<>("");
    @NotNull
    private final ObservableField<String> description = new ObservableField<>("");
    @NotNull
    private final ObservableField<String> scoreText = new ObservableField<>("");
    @NotNull
    private final ObservableField<String> pointsText = new ObservableField<>("");
    @NotNull
    private final ObservableField<String> coinsText = new ObservableField<>("");
    @NotNull
    private final ObservableField<String> levelText = new ObservableField<>("");
    @NotNull
    private final ObservableField<String> actionLabel = new ObservableField<>("");
    @NotNull
    private final ObservableBoolean showProgress = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean showError = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean showShare = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean showRetry = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean showNext = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean showReplay = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean showClose = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean showDialog = new ObservableBoolean(false);
    @NotNull
    private final ObservableField<String> shareText = new ObservableField<>("");
    /**
     * Declared next to the fields destroy() resets but not reset by it, so a true value survives
     * destroy().
     */
    @NotNull
    private final ObservableBoolean showBonus = new ObservableBoolean(false);

    /**
     * Resets the fields in place rather than replacing them, so views still bound to these
     * instances see the defaults. Each set notifies listeners when the value changes.
     */
    @Override
    public void destroy() {
        // Text defaults are empty strings, matching the initial values, so a reset screen carries
        // no stale text.
        title.set("");
        description.set("");
        scoreText.set("");
        pointsText.set("");
        coinsText.set("");
        levelText.set("");
        actionLabel.set("");
        // Flags return to false, their initial value.
        showProgress.set(false);
        showError.set(false);
        showShare.set(false);
        showRetry.set(false);
        showNext.set(false);
        showReplay.set(false);
        showClose.set(false);
        showDialog.set(false);
        shareText.set("");
    }

    /**
     * Getters return the live field, not a copy, so callers set values directly on the returned
     * observable.
     */
    @NotNull
    public final ObservableField<CharSequence> getTitle() {
        return this.title;
    }

    @NotNull
    public final ObservableField<String> getDescription() {
        return this.description;
    }

    @NotNull
    public final ObservableField<String> getScoreText() {
        return this.scoreText;
    }

    @NotNull
    public final ObservableField<String> getPointsText() {
        return this.pointsText;
    }

    @NotNull
    public final ObservableField<String> getCoinsText() {
        return this.coinsText;
    }

    @NotNull
    public final ObservableField<String> getLevelText() {
        return this.levelText;
    }

    @NotNull
    public final ObservableField<String> getActionLabel() {
        return this.actionLabel;
    }

    @NotNull
    public final ObservableBoolean getShowProgress() {
        return this.showProgress;
    }

    @NotNull
    public final ObservableBoolean getShowError() {
        return this.showError;
    }

    @NotNull
    public final ObservableBoolean getShowShare() {
        return this.showShare;
    }

    @NotNull
    public final ObservableBoolean getShowRetry() {
        return this.showRetry;
    }

    @NotNull
    public final ObservableBoolean getShowNext() {
        return this.showNext;
    }

    @NotNull
    public final ObservableBoolean getShowReplay() {
        return this.showReplay;
    }

    @NotNull
    public final ObservableBoolean getShowClose() {
        return this.showClose;
    }

    @NotNull
    public final ObservableBoolean getShowDialog() {
        return this.showDialog;
    }

    @NotNull
    public final ObservableField<String> getShareText() {
        return this.shareText;
    }

    @NotNull
    public final ObservableBoolean getShowBonus() {
        return this.showBonus;
    }


    /**
     * Like every flag declared from here on, starts false and is left alone by destroy().
     */
    @NotNull
    private final ObservableBoolean showHint = new ObservableBoolean(false);

    @NotNull
    public final ObservableBoolean getShowHint() {
        return this.showHint;
    }


    @NotNull
    private final ObservableBoolean showFinish = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean getShowFinish() {
        return this.showFinish;
    }


    /**
     * A group of flags declared before their getters. All start false, and no code in this class
     * sets them.
     */
    @NotNull
    private final ObservableBoolean showSkip = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean showPlay = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean showAnswers = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean showReview = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean showHelp = new ObservableBoolean(false);

    @NotNull
    private final ObservableBoolean showLock = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean showLoss = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean getShowSkip() {
        return this.showSkip;
    }

    @NotNull
    public final ObservableBoolean getShowHelp() {
        return this.showHelp;
    }

    @NotNull
    private final ObservableBoolean showSkipButton = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean getShowSkipButton() {
        return this.showSkipButton;
    }


    /**
     * showWin and showDone each start false and change only through an explicit set from outside.
     */
    @NotNull
    private final ObservableBoolean showWin = new ObservableBoolean(false);

    @NotNull
    public final ObservableBoolean getShowWin() {
        return this.showWin;
    }

    @NotNull
    private final ObservableBoolean showDone = new ObservableBoolean(false);

    @NotNull
    public final ObservableBoolean getShowDone() {
        return this.showDone;
    }


    @NotNull
    public final ObservableBoolean getShowReview() {
        return this.showReview;
    }

    @NotNull
    public final ObservableBoolean getShowAnswers() {
        return this.showAnswers;
    }

    @NotNull
    public final ObservableBoolean getShowLock() {
        return this.showLock;
    }

    @NotNull
    public final ObservableBoolean getShowPlay() {
        return this.showPlay;
    }

    @NotNull
    public final ObservableBoolean getShowLoss() {
        return this.showLoss;
    }

    private final ObservableField<String> questionText = new ObservableField<>("");

    public final ObservableField<String> getQuestionText() {
        return questionText;
    }

    private final ObservableField<String> titleText = new ObservableField<>("");

    public final ObservableField<String> getTitleText() {
        return titleText;
    }

    private final ObservableField<String> subtitleText = new ObservableField<>("");

    public final ObservableField<String> getSubtitleText() {
        return subtitleText;
    }

    private final ObservableField<String> answerText = new ObservableField<>("");

    public final ObservableField<String> getAnswerText() {
        return answerText;
    }

    private final ObservableField<String> hintText = new ObservableField<>("");

    public final ObservableField<String> getHintText() {
        return hintText;
    }

    /**
     * submitEnabled and submitClickable are independent flags. Nothing here keeps them in step, so
     * each must be set on its own.
     */
    private final ObservableBoolean submitEnabled = new ObservableBoolean(false);

    public final ObservableBoolean getSubmitEnabled() {
        return submitEnabled;
    }

    private final ObservableBoolean submitClickable = new ObservableBoolean(false);

    public final ObservableBoolean getSubmitClickable() {
        return submitClickable;
    }

    /**
     * Both lives flags start false, and neither is derived from the other.
     */
    private final ObservableBoolean livesKeep = new ObservableBoolean(false);

    public final ObservableBoolean getLivesKeep() {
        return livesKeep;
    }

    private final ObservableBoolean livesVisible = new ObservableBoolean(false);

    public final ObservableBoolean getLivesVisible() {
        return livesVisible;
    }

    private final ObservableBoolean muted = new ObservableBoolean(false);

    public final ObservableBoolean getMuted() {
        return muted;
    }

    private final ObservableBoolean fibEnabled = new ObservableBoolean(false);

    public final ObservableBoolean getFibEnabled() {
        return fibEnabled;
    }

    /**
     * Starts false. scrambleVisible and fibEnabled are separate flags with no coupling between
     * them here.
     */
    private final ObservableBoolean scrambleVisible = new ObservableBoolean(false);

    public final ObservableBoolean getScrambleVisible() {
        return scrambleVisible;
    }

    /**
     * hidden and pendingAnswer are the last two fields. Both default to false and survive
     * destroy().
     */
    private final ObservableBoolean hidden = new ObservableBoolean(false);

    public final ObservableBoolean getHidden() {
        return hidden;
    }

    private final ObservableBoolean pendingAnswer = new ObservableBoolean(false);

    public final ObservableBoolean getPendingAnswer() {
        return pendingAnswer;
    }
}
