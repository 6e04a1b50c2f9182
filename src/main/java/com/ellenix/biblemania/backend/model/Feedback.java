package com.ellenix.biblemania.backend.model;

/**
 * Answer to a feedback post; the app reads only its completion.
 */
public class Feedback {
}
