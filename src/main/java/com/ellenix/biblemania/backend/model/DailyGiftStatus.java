package com.ellenix.biblemania.backend.model;

/**
 * State of one day of the daily gift calendar.
 */
public enum DailyGiftStatus {
    EARNED
}
