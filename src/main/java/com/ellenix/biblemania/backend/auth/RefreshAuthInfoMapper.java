/*
 * Kotlin function-reference object for AuthInfoMapper.mapAuthInfo. Wrapped in FunctionWrapper, it
 * is the flatMap step after authApi.refreshToken. The constructor binds the mapper as receiver
 * with arity 1, and invoke forwards each TokenResponse to it, returning the mapper's lazy Single.
 */
package com.ellenix.biblemania.backend.auth;

import com.ellenix.biblemania.backend.model.TokenResponse;
import com.ellenix.biblemania.domain.model.auth.AuthInfo;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class RefreshAuthInfoMapper extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts to TokenResponse, so an item of any other type fails with
        // ClassCastException.
        return invoke((TokenResponse) p1);
    }
    public final Single<AuthInfo> invoke(@NotNull TokenResponse p1) {
        // A null response throws here, before the mapper is reached.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return ((AuthInfoMapper) receiver).mapAuthInfo(p1);
    }

    RefreshAuthInfoMapper(AuthInfoMapper authInfoMapper) {
        super(1, authInfoMapper);
    }

    @NotNull
    @Override
    public final String getName() {
        // getName, getOwner and getSignature only describe the referenced method for Kotlin
        // reflection; invoke never consults them.
        return "mapAuthInfo";
    }

    @NotNull
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AuthInfoMapper.class);
    }

    @NotNull
    @Override
    public final String getSignature() {
        return "mapAuthInfo(Lcom/ellenix/biblemania/backend/model/TokenResponse;)Lio/reactivex/Single;";
    }
}
