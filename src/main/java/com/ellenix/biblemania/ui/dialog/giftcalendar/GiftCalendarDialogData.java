package com.ellenix.biblemania.ui.dialog.giftcalendar;

/**
 * The week of daily gifts as the dashboard counts it: the days whose gifts are earned.
 */
public final class GiftCalendarDialogData {
    private final int currentDay;

    public GiftCalendarDialogData(int currentDay) {
        this.currentDay = currentDay;
    }

    public int getCurrentDay() {
        return currentDay;
    }
}
