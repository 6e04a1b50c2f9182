package com.ellenix.biblemania.backend.model;

/**
 * What the daily purchase reward gives.
 */
public enum DailyRewardType {
    COIN,
    LIVE
}
