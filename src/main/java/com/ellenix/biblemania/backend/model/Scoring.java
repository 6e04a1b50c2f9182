package com.ellenix.biblemania.backend.model;

/**
 * Scoring entry of a new question.
 */
public class Scoring {
}
