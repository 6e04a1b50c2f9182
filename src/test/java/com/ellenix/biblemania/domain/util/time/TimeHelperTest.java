/*
 * Checks the countdown text and the real-clock comparisons behind the lives refill.
 */
package com.ellenix.biblemania.domain.util.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The lives refill countdown. */
public class TimeHelperTest {

    private final TimeHelper time = new TimeHelper();

    @Test
    public void countdownPrintsHoursMinutesSecondsWithoutCappingHours() {
        // 3,725,000 ms is 3,725 s, which is 1 h, 2 min and 5 s.
        assertEquals("01:02:05", time.formatDuration(3_725_000L));
        // Leftover milliseconds are dropped, not rounded up to the next second.
        assertEquals("00:00:59", time.formatDuration(59_999L));
        // 90,000,000 ms is 25 hours, printed as 25 rather than wrapped past 24.
        assertEquals("25:00:00", time.formatDuration(90_000_000L));
    }

    @Test
    public void countdownRunsUntilTheRefillTime() {
        long now = time.getCurrentTimeMillis();
        long refillAt = now + 60_000L;

        long left = time.millisUntil(refillAt);
        // Time passes between the two clock reads, so the result is at most a minute, not exactly
        // one.
        assertTrue(left > 0 && left <= 60_000L);
        assertTrue(time.isPending(refillAt));
        assertTrue(time.hasElapsed(now - 1));
        assertFalse(time.isPending(now - 1));
    }
}
