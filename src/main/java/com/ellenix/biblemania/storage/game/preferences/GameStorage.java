/*
 * Declares the boolean game flags that the repository reads and writes. getQQShareShown has no
 * setter here, so that flag is read-only through this interface.
 */
package com.ellenix.biblemania.storage.game.preferences;

public interface GameStorage {
	boolean getChallengePlayed();
	boolean getDCShareShown();
	boolean getQQShareShown();
	boolean getQuestionEnabled();
	boolean getQuestionUsed();

	void setChallengePlayed( boolean value );
	void setDCShareShown( boolean value );
	void setQuestionEnabled( boolean value );
	void setQuestionUsed( boolean value );
}
