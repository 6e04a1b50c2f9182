/*
 * Wraps DevotionMapper.mapDevotionInfo as a one-argument Kotlin function reference, turning a
 * backend Devotion into a domain DevotionInfo. The mapper is kept as the receiver and called on
 * each invocation, and the name, owner and signature methods describe that target for Kotlin
 * reflection.
 */
package com.ellenix.biblemania.backend.repository.devotion;

import com.ellenix.biblemania.backend.model.Devotion;
import com.ellenix.biblemania.domain.model.devotion.DevotionInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DevotionInfoMapping extends FunctionReference implements Function1 {

    DevotionInfoMapping(DevotionMapper devotionMapper) {
        super(1, devotionMapper);
    }

    @Override
    public final String getName() {
        return "mapDevotionInfo";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DevotionMapper.class);
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped call casts its argument to Devotion before delegating, so any other type
        // fails with ClassCastException.
        return invoke((Devotion) p1);
    }
    public final DevotionInfo invoke(Devotion devotion) {
        // A null Devotion is rejected here, before the mapper is reached.
        Intrinsics.checkParameterIsNotNull(devotion, "p1");
        return ((DevotionMapper)this.receiver).mapDevotionInfo(devotion);
    }

    @Override
    public final String getSignature() {
        return "mapDevotionInfo(Lcom/ellenix/biblemania/backend/model/Devotion;)Lcom/ellenix/biblemania/domain/model/devotion/DevotionInfo;";
    }
}
