/*
 * Kinds of challenge: daily challenge, quiz quest or bonus game.
 */
package com.ellenix.biblemania.domain.game.info;

public enum ChallengeType {
   DAILY_CHALLENGE,
   QUIZ_QUEST,
   BONUS_GAME;
}
