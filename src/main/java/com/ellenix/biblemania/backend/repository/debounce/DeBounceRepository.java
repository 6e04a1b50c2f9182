/*
 * Implements DeBounceRemoteStore and adds no methods of its own.
 */
package com.ellenix.biblemania.backend.repository.debounce;

import com.ellenix.biblemania.domain.repositories.debounce.DeBounceRemoteStore;

import kotlin.jvm.internal.Intrinsics;

public final class DeBounceRepository implements DeBounceRemoteStore {

    /**
     * Rejects a null API or mapper through the Kotlin runtime check, which throws before
     * construction completes.
     */
    public DeBounceRepository(DeBounceApi deBounceApi, DeBounceMapper deBounceMapper) {
        Intrinsics.checkParameterIsNotNull(deBounceApi, "deBounceApi");
        Intrinsics.checkParameterIsNotNull(deBounceMapper, "deBounceMapper");
    }
}
