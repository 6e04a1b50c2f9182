package com.ellenix.biblemania.backend.model;

/**
 * What a daily gift reward gives.
 */
public enum DailyGiftRewardType {
    COIN,
    LIVE
}
