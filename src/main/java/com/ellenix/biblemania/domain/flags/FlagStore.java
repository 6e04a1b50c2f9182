/*
 * Synchronous boolean settings contract. Ten settings each have a setter paired with an is-getter,
 * while the tutorial flag at the end has only a setter.
 */
package com.ellenix.biblemania.domain.flags;

public interface FlagStore {

    void setSound(boolean flag);

    boolean isSound();

    void setVibration(boolean flag);

    boolean isVibration();

    void setNotifications(boolean flag);

    boolean isNotifications();

    void setAutoplay(boolean flag);

    boolean isAutoplay();

    void setHighlights(boolean flag);

    boolean isHighlights();

    void setBookmarks(boolean flag);

    boolean isBookmarks();

    void setNightMode(boolean flag);

    boolean isNightMode();

    void setSync(boolean flag);

    boolean isSync();

    void setOffline(boolean flag);

    boolean isOffline();

    void setHaptics(boolean flag);

    boolean isHaptics();

    /**
     * No matching getter for this flag is declared in this interface.
     */
    void setTutorialSeen(boolean seen);

}
