package com.ellenix.biblemania.domain.media.flag;

/**
 * On/off setting: isEnabled returns a plain boolean, and setFlag also persists the value.
 */
public interface MediaFlag {
    boolean isEnabled();

    e.c.b_2 setFlag(boolean enabled);
}
