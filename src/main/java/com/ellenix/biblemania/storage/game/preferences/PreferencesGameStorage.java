/*
 * Implements GameStorage by forwarding each call directly to PreferencesHelper, with no caching or
 * conversion, so reads reflect whatever the helper currently returns. The names differ between the
 * two layers: getDCShareShown reads isDailyChallengeShareShown, getQQShareShown reads
 * isQuizQuestShareShown, getQuestionEnabled reads isBonusQuestionEnabled and getQuestionUsed reads
 * isSkipQuestionUsed, with matching setters.
 */
package com.ellenix.biblemania.storage.game.preferences;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

public final class PreferencesGameStorage
	implements GameStorage {

	private final PreferencesHelper preferencesHelper;

	/**
	 * All state lives in the helper; this class keeps nothing besides the reference.
	 */
	public PreferencesGameStorage( PreferencesHelper mPreferencesHelper ) {
		this.preferencesHelper = mPreferencesHelper;
	}

	@Override
	public boolean getChallengePlayed() {
		return preferencesHelper.isDailyChallengePlayed();
	}

	@Override
	public boolean getDCShareShown() {
		return preferencesHelper.isDailyChallengeShareShown();
	}

	@Override
	public boolean getQQShareShown() {
		return preferencesHelper.isQuizQuestShareShown();
	}

	@Override
	public boolean getQuestionEnabled() {
		return preferencesHelper.isBonusQuestionEnabled();
	}

	@Override
	public boolean getQuestionUsed() {
		return preferencesHelper.isSkipQuestionUsed();
	}

	@Override
	public void setChallengePlayed( boolean value ) {
		preferencesHelper.setDailyChallengePlayed( value );
	}

	@Override
	public void setDCShareShown(boolean value) {
		preferencesHelper.setDailyChallengeShareShown( value );
	}

	@Override
	public void setQuestionEnabled( boolean value ) {
		preferencesHelper.setBonusQuestionEnabled( value );
	}

	@Override
	public void setQuestionUsed( boolean value ) {
		preferencesHelper.setSkipQuestionUsed( value );
	}
}
