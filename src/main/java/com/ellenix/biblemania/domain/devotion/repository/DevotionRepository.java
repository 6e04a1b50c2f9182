package com.ellenix.biblemania.domain.devotion.repository;

import com.ellenix.biblemania.domain.model.devotion.DevotionInfo;

import e.c.m;

public interface DevotionRepository {

    /**
     * Implementations return devotion data as a stream of DevotionInfo values rather than a single
     * value.
     */
    m<DevotionInfo> getDevotions();
}
