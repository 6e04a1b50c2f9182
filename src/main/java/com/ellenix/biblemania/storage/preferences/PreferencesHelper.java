/*
 * Keeps the app's persistent flags, two capped counters and the login session in one private
 * SharedPreferences file named by PREFERENCE_NAME. Getters read a key with a fixed default, mostly
 * false. Setters write one key through putBooleanPref or putIntPref, each as its own applied edit.
 * saveTokens writes the tokens and user id together and clearUserSession removes them together,
 * while clearSessionState removes the flag and counter keys but leaves the login keys and the
 * sound setting. The key strings are what gets stored, so renaming one loses the value already
 * saved under it.
 */
package com.ellenix.biblemania.storage.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHelper {
    /**
     * A single handle opened in the constructor; every method reads or edits through it.
     */
    private final SharedPreferences preferences;

    public PreferencesHelper(Context context) {
        // MODE_PRIVATE limits the file to this app; within a process the framework returns the
        // same SharedPreferences object for the same name, so separate helpers share state.
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Authentication tokens
     */
    public String getAccessToken() {
        // Returns null when no token has been saved, or after clearUserSession.
        return preferences.getString(PREFERENCE_ACCESS_TOKEN, null);
    }

    /**
     * Boxed so that a missing key comes back as null rather than 0; PreferencesKt checks contains
     * before reading, so a stored 0 returns 0L but an absent key returns null.
     */
    public Long getAccessTokenExpiresAt() {
        return PreferencesKt.getLongIfPresent(preferences, PREFERENCE_ACCESS_TOKEN_EXPIRES_AT);
    }

    public String getRefreshToken() {
        return preferences.getString(PREFERENCE_REFRESH_TOKEN, null);
    }

    /**
     * Null until saveTokens stores an id.
     */
    public String getUserId() {
        return preferences.getString(PREFERENCE_USER_ID, null);
    }

    /**
     * All five values go into one editor, so apply commits them together; apply updates memory at
     * once, writes to disk in the background and reports no result.
     */
    public void saveTokens(String userId, String accessToken, String refreshToken, long accessTokenExpiresAt, long refreshTokenExpiresAt) {
        preferences.edit()
                .putString(PREFERENCE_USER_ID, userId)
                .putString(PREFERENCE_ACCESS_TOKEN, accessToken)
                .putString(PREFERENCE_REFRESH_TOKEN, refreshToken)
                .putLong(PREFERENCE_ACCESS_TOKEN_EXPIRES_AT, accessTokenExpiresAt)
                .putLong(PREFERENCE_REFRESH_TOKEN_EXPIRES_AT, refreshTokenExpiresAt)
                .apply();
    }

    /**
     * Removing these keys makes each getter fall back to its default: false for most flags, true
     * for the bonus question, and 1 for both counters. The login keys and the sound setting are
     * not touched here; clearUserSession handles the login keys.
     */
    public void clearSessionState() {
        preferences.edit()
                .remove(PREFERENCE_DAILY_CHALLENGE)
                .remove(PREFERENCE_QUIZ_QUEST)
                .remove(PREFERENCE_POINTS_VIEWED)
                .remove(PREFERENCE_POINTS_VIEWED)
                .remove(PREFERENCE_COINS_VIEWED)
                .remove(PREFERENCE_REVIEW_ANSWER)
                .remove(PREFERENCE_SCRAMBLE)
                .remove(PREFERENCE_SCRAMBLE_LARGE)
                .remove(PREFERENCE_SUBMIT_ANSWER)
                .remove(PREFERENCE_LIVES_LOSE)
                .remove(PREFERENCE_LIFELINE_VIEWED)
                .remove(PREFERENCE_TUTORIAL_STEP_NINE)
                .remove(PREFERENCE_APP_RATE_GAME_PLAYED)
                .remove(PREFERENCE_APP_RATE_GAME_DAY_CHECKED)
                .remove(PREFERENCE_APP_RATE_OPENED)
                .remove(PREFERENCE_QUIZ_QUEST_SHARED)
                .remove(PREFERENCE_DAILY_CHALLENGE_SHARED)
                .remove(PREFERENCE_SKIP_QUESTION_USED)
                .remove(PREFERENCE_DAILY_CHALLENGE_PLAYED)
                .remove(PREFERENCE_BONUS_QUESTION_ENABLED)
                .remove(PREFERENCE_SUBS_LOCKOUT)
                .remove(PREFERENCE_SUBS_DOUBLE_GIFT_WATCHED)
                .remove(PREFERENCE_SUBS_GIFT_OFFER_VIEWED)
                .remove(PREFERENCE_SUBS_BONUS_VIDEO_WATCHED)
                .remove(PREFERENCE_SUBS_BONUS_OFFER_VIEWED)
                .remove(PREFERENCE_SESSION_COUNT)
                .remove(PREFERENCE_LATEST_ANSWER_OPENS)
                .remove(PREFERENCE_FREE_BIBLE_VIEWED)
                .apply();
    }

    /**
     * Removes exactly the five keys that saveTokens writes, after which the token and user id
     * getters return null.
     */
    public void clearUserSession() {
        preferences.edit()
                .remove(PREFERENCE_USER_ID)
                .remove(PREFERENCE_ACCESS_TOKEN)
                .remove(PREFERENCE_REFRESH_TOKEN)
                .remove(PREFERENCE_ACCESS_TOKEN_EXPIRES_AT)
                .remove(PREFERENCE_REFRESH_TOKEN_EXPIRES_AT)
                .apply();
    }

    /**
     * False until setCoinsViewed(true) has been stored.
     */
    public boolean isCoinsViewed() {
        return preferences.getBoolean(PREFERENCE_COINS_VIEWED, false);
    }

    public void setDailyChallengeViewed(boolean dailyChallengeViewed) {
        putBooleanPref(PREFERENCE_DAILY_CHALLENGE, dailyChallengeViewed);
    }

    public boolean isDailyChallengeViewed() {
        return preferences.getBoolean(PREFERENCE_DAILY_CHALLENGE, false);
    }

    public void setQuizQuestViewed(boolean quizQuestViewed) {
        putBooleanPref(PREFERENCE_QUIZ_QUEST, quizQuestViewed);
    }

    public boolean isQuizQuestViewed() {
        return preferences.getBoolean(PREFERENCE_QUIZ_QUEST, false);
    }

    public void setLivesKeepViewed(boolean livesKeepViewed) {
        putBooleanPref(PREFERENCE_LIVES_KEEP, livesKeepViewed);
    }

    public void setLivesLoseViewed(boolean livesLoseViewed) {
        putBooleanPref(PREFERENCE_LIVES_LOSE, livesLoseViewed);
    }

    public boolean isLivesLoseViewed() {
        return preferences.getBoolean(PREFERENCE_LIVES_LOSE, false);
    }

    public void setReviewAnswer(boolean reviewAnswer) {
        putBooleanPref(PREFERENCE_REVIEW_ANSWER, reviewAnswer);
    }

    public boolean isReviewAnswer() {
        return preferences.getBoolean(PREFERENCE_REVIEW_ANSWER, false);
    }

    public void setScramble(boolean scramble) {
        putBooleanPref(PREFERENCE_SCRAMBLE, scramble);
    }

    public boolean isScramble() {
        return preferences.getBoolean(PREFERENCE_SCRAMBLE, false);
    }

    public void setScrambleLarge(boolean scrambleLarge) {
        putBooleanPref(PREFERENCE_SCRAMBLE_LARGE, scrambleLarge);
    }

    public boolean isScrambleLarge() {
        return preferences.getBoolean(PREFERENCE_SCRAMBLE_LARGE, false);
    }

    public void setSubmitAnswer(boolean submitAnswer) {
        putBooleanPref(PREFERENCE_SUBMIT_ANSWER, submitAnswer);
    }

    public boolean isSubmitAnswer() {
        return preferences.getBoolean(PREFERENCE_SUBMIT_ANSWER, false);
    }

    public void setPointsViewed(boolean pointsViewed) {
        putBooleanPref(PREFERENCE_POINTS_VIEWED, pointsViewed);
    }

    public boolean isPointsViewed() {
        return preferences.getBoolean(PREFERENCE_POINTS_VIEWED, false);
    }

    public void setCoinsViewed(boolean coinsViewed) {
        putBooleanPref(PREFERENCE_COINS_VIEWED, coinsViewed);
    }

    public boolean isSkipQuestionUsed() {
        return preferences.getBoolean(PREFERENCE_SKIP_QUESTION_USED, false);
    }

    public void setSkipQuestionUsed(boolean skipQuestionUsed) {
        putBooleanPref(PREFERENCE_SKIP_QUESTION_USED, skipQuestionUsed);
    }

    public void setLifeline(boolean lifelineViewed) {
        putBooleanPref(PREFERENCE_LIFELINE_VIEWED, lifelineViewed);
    }

    /**
     * clearSessionState removes this key along with the other flags.
     */
    public void setTutorialStepNineViewed(boolean stepNineViewed) {
        putBooleanPref(PREFERENCE_TUTORIAL_STEP_NINE, stepNineViewed);
    }

    public boolean isLifeline() {
        // Reads the key written by setLifeline; false until that method stores true.
        return preferences.getBoolean(PREFERENCE_LIFELINE_VIEWED, false);
    }

    public void setSoundsOn(boolean soundsOn) {
        putBooleanPref(PREFERENCE_SOUNDS_ON, soundsOn);
    }

    public boolean isSoundsOn() {
        // Defaults to true, so sound is on until it is turned off, and clearSessionState leaves
        // this value in place.
        return preferences.getBoolean(PREFERENCE_SOUNDS_ON, true);
    }

    public void setAppRateGamePlayed(boolean gamePlayed) {
        putBooleanPref(PREFERENCE_APP_RATE_GAME_PLAYED, gamePlayed);
    }

    public boolean isAppRateGamePlayed() {
        return preferences.getBoolean(PREFERENCE_APP_RATE_GAME_PLAYED, false);
    }

    public void setAppRateOpened(boolean opened) {
        putBooleanPref(PREFERENCE_APP_RATE_OPENED, opened);
    }

    public boolean isAppRateOpened() {
        return preferences.getBoolean(PREFERENCE_APP_RATE_OPENED, false);
    }

    public boolean isQuizQuestShareShown() {
        return preferences.getBoolean(PREFERENCE_QUIZ_QUEST_SHARED, false);
    }

    public void setDailyChallengeShareShown(boolean dailyChallengeShareShown) {
        putBooleanPref(PREFERENCE_DAILY_CHALLENGE_SHARED, dailyChallengeShareShown);
    }

    public boolean isDailyChallengeShareShown() {
        return preferences.getBoolean(PREFERENCE_DAILY_CHALLENGE_SHARED, false);
    }

    public void setDailyChallengePlayed(boolean dailyChallengePlayed) {
        putBooleanPref(PREFERENCE_DAILY_CHALLENGE_PLAYED, dailyChallengePlayed);
    }

    public boolean isDailyChallengePlayed() {
        return preferences.getBoolean(PREFERENCE_DAILY_CHALLENGE_PLAYED, false);
    }

    public void setAppRateDayChecked(boolean checked) {
        putBooleanPref(PREFERENCE_APP_RATE_GAME_DAY_CHECKED, checked);
    }

    public boolean isAppRateDayChecked() {
        return preferences.getBoolean(PREFERENCE_APP_RATE_GAME_DAY_CHECKED, false);
    }

    /**
     * Because the read default is true, storing false is the only way to turn this off.
     */
    public void setBonusQuestionEnabled(boolean bonusQuestionEnabled) {
        putBooleanPref(PREFERENCE_BONUS_QUESTION_ENABLED, bonusQuestionEnabled);
    }

    public void setSubsLockoutState(boolean subsLockoutState) {
        putBooleanPref(PREFERENCE_SUBS_LOCKOUT, subsLockoutState);
    }

    public boolean isSubsLockoutState() {
        return preferences.getBoolean(PREFERENCE_SUBS_LOCKOUT, false);
    }

    public boolean isSubsDoubleGiftWatched() {
        return preferences.getBoolean(PREFERENCE_SUBS_DOUBLE_GIFT_WATCHED, false);
    }

    /**
     * Only ever writes true; the flag goes back to false only through clearSessionState.
     */
    public void markSubsDoubleGiftWatched() {
        putBooleanPref(PREFERENCE_SUBS_DOUBLE_GIFT_WATCHED, true);
    }

    public boolean isSubsGiftOfferViewed() {
        return preferences.getBoolean(PREFERENCE_SUBS_GIFT_OFFER_VIEWED, false);
    }

    /**
     * Writes true only; clearSessionState is what resets it.
     */
    public void markSubsGiftOfferViewed() {
        putBooleanPref(PREFERENCE_SUBS_GIFT_OFFER_VIEWED, true);
    }

    public boolean isSubsBonusVideoWatched() {
        return preferences.getBoolean(PREFERENCE_SUBS_BONUS_VIDEO_WATCHED, false);
    }

    /**
     * Writes true only; clearSessionState is what resets it.
     */
    public void markSubsBonusVideoWatched() {
        putBooleanPref(PREFERENCE_SUBS_BONUS_VIDEO_WATCHED, true);
    }

    public boolean isSubsBonusOfferViewed() {
        return preferences.getBoolean(PREFERENCE_SUBS_BONUS_OFFER_VIEWED, false);
    }

    public boolean isBonusQuestionEnabled() {
        // Defaults to true, unlike most flags here, so the bonus question is on until it is set to
        // false; clearSessionState restores that default.
        return preferences.getBoolean(PREFERENCE_BONUS_QUESTION_ENABLED, true);
    }

    /**
     * Starts from 1 when the key is absent, so the first call stores 2, and values 2 through 8 are
     * stored as counted.
     */
    public void incrementSessionCount() {
        int sessionCount = preferences.getInt(PREFERENCE_SESSION_COUNT, 1);
        sessionCount++;
        // A stored 8 becomes 9 here and fails this test.
        if (sessionCount < 9) {
            putIntPref(PREFERENCE_SESSION_COUNT, sessionCount);
        } else {
            // Going back to 7 rather than 1 keeps the count alternating 7, 8, 7, 8 once it first
            // reaches 8, so it never goes above 8.
            putIntPref(PREFERENCE_SESSION_COUNT, 7);
        }
    }

    public int getSessionCount() {
        // Returns 1 before the first increment or after clearSessionState.
        return preferences.getInt(PREFERENCE_SESSION_COUNT, 1);
    }

    /**
     * Also starts from 1 when the key is absent, but it stops at 8 instead of wrapping.
     */
    public void incrementLatestAnswerOpens() {
        int latestAnswerOpens = preferences.getInt(PREFERENCE_LATEST_ANSWER_OPENS, 1);
        latestAnswerOpens++;
        // A read of 8 gives 9, which fails this test, so nothing is written and the value stays at
        // 8.
        if (latestAnswerOpens < 9) {
            putIntPref(PREFERENCE_LATEST_ANSWER_OPENS, latestAnswerOpens);
        }
    }

    public int getLatestAnswerOpens() {
        // Returns 1 until the first increment; the value never goes above 8.
        return preferences.getInt(PREFERENCE_LATEST_ANSWER_OPENS, 1);
    }

    /**
     * Writes true only; clearSessionState is what resets it.
     */
    public void markSubsBonusOfferViewed() {
        putBooleanPref(PREFERENCE_SUBS_BONUS_OFFER_VIEWED, true);
    }

    public boolean isFreeBibleViewed() {
        return preferences.getBoolean(PREFERENCE_FREE_BIBLE_VIEWED, false);
    }

    public void setFreeBibleViewed(boolean freeBibleViewed) {
        putBooleanPref(PREFERENCE_FREE_BIBLE_VIEWED, freeBibleViewed);
    }

    /**
     * Each call opens its own editor and applies one key, so two setter calls are two separate
     * writes rather than one batch.
     */
    private void putBooleanPref(String key, boolean value) {
        preferences.edit()
                .putBoolean(key, value)
                .apply();
    }

    /**
     * Same single-key apply pattern, used for the integer counters.
     */
    private void putIntPref(String key, int value) {
        preferences.edit()
                .putInt(key, value)
                .apply();
    }

    // Constants
    private static final String PREFERENCE_APP_RATE_GAME_DAY_CHECKED = "appRateDayChecked";
    /**
     * Each value is the stored key name, so changing a value loses whatever was saved under the
     * old name.
     */
    private static final String PREFERENCE_APP_RATE_GAME_PLAYED = "appRateGamePlayed";
    private static final String PREFERENCE_APP_RATE_OPENED = "appRateOpened";
    private static final String PREFERENCE_COINS_VIEWED = "coinsViewed";
    private static final String PREFERENCE_DAILY_CHALLENGE = "dailyChallengeViewed";
    private static final String PREFERENCE_DAILY_CHALLENGE_PLAYED = "dailyChallengePlayed";
    private static final String PREFERENCE_DAILY_CHALLENGE_SHARED = "dailyChallengeShareShown";
    private static final String PREFERENCE_LIFELINE_VIEWED = "lifeline";
    private static final String PREFERENCE_TUTORIAL_STEP_NINE = "tutorialStepNineViewed";
    private static final String PREFERENCE_LIVES_KEEP = "livesKeepViewed";
    private static final String PREFERENCE_LIVES_LOSE = "livesLoseViewed";
    private static final String PREFERENCE_POINTS_VIEWED = "pointsViewed";
    private static final String PREFERENCE_QUIZ_QUEST = "quizQuestViewed";
    private static final String PREFERENCE_QUIZ_QUEST_SHARED = "quizQuestShareShown";
    private static final String PREFERENCE_REVIEW_ANSWER = "reviewAnswer";
    private static final String PREFERENCE_SCRAMBLE_LARGE = "scrambleLarge";
    private static final String PREFERENCE_SCRAMBLE = "scramble";
    private static final String PREFERENCE_SKIP_QUESTION_USED = "skipQuestionUsed";
    private static final String PREFERENCE_SOUNDS_ON = "soundsOn";
    private static final String PREFERENCE_SUBMIT_ANSWER = "submitAnswer";
    private static final String PREFERENCE_SESSION_COUNT = "sessionCount";
    private static final String PREFERENCE_LATEST_ANSWER_OPENS = "latestAnswerOpens";
    private static final String PREFERENCE_FREE_BIBLE_VIEWED = "freeBibleViewed";
    private static final String PREFERENCE_BONUS_QUESTION_ENABLED = "bonusQuestionEnabled";

    /**
     * Login keys, written by saveTokens and removed by clearUserSession.
     */
    private static final String PREFERENCE_ACCESS_TOKEN = "accessToken";
    private static final String PREFERENCE_ACCESS_TOKEN_EXPIRES_AT = "accessTokenExpiresAt";
    private static final String PREFERENCE_REFRESH_TOKEN = "refreshToken";
    private static final String PREFERENCE_REFRESH_TOKEN_EXPIRES_AT = "refreshTokenExpiresAt";
    private static final String PREFERENCE_USER_ID = "userId";

    /**
     * Subscription-offer keys, all of which clearSessionState removes.
     */
    private static final String PREFERENCE_SUBS_LOCKOUT = "subsLockoutState";
    private static final String PREFERENCE_SUBS_DOUBLE_GIFT_WATCHED = "subsDoubleGiftWatched";
    private static final String PREFERENCE_SUBS_GIFT_OFFER_VIEWED = "subsGiftOfferViewed";
    private static final String PREFERENCE_SUBS_BONUS_VIDEO_WATCHED = "subsBonusVideoWatched";
    private static final String PREFERENCE_SUBS_BONUS_OFFER_VIEWED = "subsBonusOfferViewed";

    /**
     * File name passed to getSharedPreferences; renaming it opens a new, empty file.
     */
    private static final String PREFERENCE_NAME = "ApplicationPrefs";
}
