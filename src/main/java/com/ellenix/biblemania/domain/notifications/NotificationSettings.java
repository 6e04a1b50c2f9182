package com.ellenix.biblemania.domain.notifications;

import e.c.b_2;
import e.c.m;

/**
 * The setter takes the new flag, and observeEnabled is its read side.
 */
public interface NotificationSettings {
    b_2 setEnabled(boolean enabled);

    m<Boolean> observeEnabled();
}
