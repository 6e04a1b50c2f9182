/*
 * Fetches the current devotion and exposes it as a Single of DevotionInfo under the
 * UserProfileSource contract. The first item the API emits is mapped through DevotionMapper, and
 * any failure is then rewritten by DevotionErrorMapper.
 */
package com.ellenix.biblemania.backend.repository.devotion;

import com.ellenix.biblemania.backend.api.DevotionApi;
import com.ellenix.biblemania.domain.model.devotion.DevotionInfo;
import com.ellenix.biblemania.domain.profile.UserProfileSource;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class DevotionRepository implements UserProfileSource {

    private final DevotionApi mDevotionApi;
    private final DevotionMapper mDevotionMapper;
    private final DevotionErrorMapper mDevotionErrorMapper;

    public DevotionRepository(DevotionApi mDevotionApi, DevotionMapper mDevotionMapper,
                              DevotionErrorMapper mDevotionErrorMapper) {
        Intrinsics.checkParameterIsNotNull(mDevotionApi, "mDevotionApi");
        Intrinsics.checkParameterIsNotNull(mDevotionMapper, "mDevotionMapper");
        Intrinsics.checkParameterIsNotNull(mDevotionErrorMapper, "mDevotionErrorMapper");
        this.mDevotionApi = mDevotionApi;
        this.mDevotionMapper = mDevotionMapper;
        this.mDevotionErrorMapper = mDevotionErrorMapper;
    }

    @Override
    public Single<DevotionInfo> observeProfile() {
        // firstOrError keeps only the first emitted item and fails with NoSuchElementException if
        // the source completes empty; that error is not a BackendApiError, so it passes through
        // unchanged. Because onErrorResumeNext comes after map, exceptions thrown while mapping
        // also reach the error mapper.
        Single<DevotionInfo> resultSingle = mDevotionApi.getCurrentDevotion().firstOrError()
                .map(new FunctionApplier(new DevotionInfoMapping(mDevotionMapper)))
                .onErrorResumeNext(new FunctionApplier(new DevotionErrorMapping(mDevotionErrorMapper)));
        Intrinsics.checkExpressionValueIsNotNull(resultSingle, "mDevotionApi.currentDevo…Mapper::mapDevotionError)");
        return resultSingle;
    }
}
