/*
 * Declares one call that yields the profile as a DevotionInfo Single.
 */
package com.ellenix.biblemania.domain.profile;

import com.ellenix.biblemania.domain.model.devotion.DevotionInfo;

import io.reactivex.Single;
public interface UserProfileSource {
    Single<DevotionInfo> observeProfile();
}
