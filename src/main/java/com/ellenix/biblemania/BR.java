package com.ellenix.biblemania;

/**
 * Data binding property ids of the app's bindings. Only _all is read by name: a change of it
 * means every property of the observable changed.
 */
public class BR {

    public static final int _all = 0;
}
