/*
 * Kinds of daily gift reward: coins or lives.
 */
package com.ellenix.biblemania.domain.dailygift;

public enum RewardType {
   COINS,
   LIVES;
}
