package com.ellenix.biblemania.domain.profile;

import com.ellenix.biblemania.domain.model.devotion.DevotionInfo;

import e.c.m;

/**
 * observeProfile is typed with DevotionInfo.
 */
public interface UserProfileSource {
    m<DevotionInfo> observeProfile();
}
