/*
 * Wall-clock helpers: today's date, the current time, countdown arithmetic against a due time and
 * colon-separated duration text.
 */
package com.ellenix.biblemania.domain.util.time;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * All operations related to time or date
 */
public final class TimeHelper {

    private final String separator = ":";
    /**
     * Prints every field with at least two digits, zeros included; 3,725,000 ms becomes 01:02:05,
     * and leftover milliseconds are not printed.
     */
    private final PeriodFormatter durationFormatter = new PeriodFormatterBuilder()
            .printZeroAlways()
            .minimumPrintedDigits(2)
            .appendHours().appendSeparator(separator)
            .appendMinutes().appendSeparator(separator)
            .appendSeconds()
            .toFormatter();

    public final String getCurrentDate() {
        // LocalDate uses the default time zone and prints as ISO yyyy-MM-dd.
        return new LocalDate().toString();
    }

    public final long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public final String formatDuration(long millis) {
        return durationFormatter.print(new Period(millis));
    }

    public final long millisUntil(long expirationTime) {
        // Negative once the expiration time has passed.
        return expirationTime - System.currentTimeMillis();
    }

    public final boolean isPending(long dueTime) {
        return !hasElapsed(dueTime);
    }

    public final boolean hasElapsed(long dueTime) {
        long now = getCurrentTimeMillis();
        // A due time equal to now counts as elapsed, so isPending is false at that instant.
        return now - dueTime >= 0;
    }
}
