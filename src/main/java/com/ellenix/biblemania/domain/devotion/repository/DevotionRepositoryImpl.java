/*
 * Implements DevotionRepository by passing the read straight to an injected UserProfileSource,
 * which the constructor requires to be non-null.
 */
package com.ellenix.biblemania.domain.devotion.repository;

import com.ellenix.biblemania.domain.model.devotion.DevotionInfo;
import com.ellenix.biblemania.domain.profile.UserProfileSource;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
public final class DevotionRepositoryImpl implements DevotionRepository {

    public DevotionRepositoryImpl(UserProfileSource mDevotionRemoteStore) {

        // Throws on null before the assignment, so the final field is never null once construction
        // finishes.
        Intrinsics.checkParameterIsNotNull(mDevotionRemoteStore, "mDevotionRemoteStore");
        this.mDevotionRemoteStore = mDevotionRemoteStore;

    }


    //Function that is used to get devotions information
    @Override
    public Single<DevotionInfo> getDevotions() {

        // Returns the source's Single unchanged, with no mapping or caching here.
        return mDevotionRemoteStore.observeProfile();
    }

    private final UserProfileSource mDevotionRemoteStore;
}
