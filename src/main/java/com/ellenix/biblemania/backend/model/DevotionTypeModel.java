package com.ellenix.biblemania.backend.model;

/**
 * Kind of a new devotion; nothing in the app reads or sets one.
 */
public class DevotionTypeModel {
}
