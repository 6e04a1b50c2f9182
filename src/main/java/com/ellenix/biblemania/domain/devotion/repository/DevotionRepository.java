/*
 * Declares the one read of devotion data, delivered as a single RxJava Single.
 */
package com.ellenix.biblemania.domain.devotion.repository;

import com.ellenix.biblemania.domain.model.devotion.DevotionInfo;

import io.reactivex.Single;
public interface DevotionRepository {

    Single<DevotionInfo> getDevotions();
}
