package com.ellenix.biblemania.backend.model;

/**
 * Answer to grabbing a deeplink reward; the app reads only its completion.
 */
public class DeeplinkReward {
}
