/*
 * Kotlin function-reference object for AuthErrorMapper.mapAuthError. Wrapped in FunctionWrapper,
 * it becomes the onErrorResumeNext handler after authApi.login. The constructor binds the mapper
 * as receiver with arity 1, and invoke delegates to it.
 */
package com.ellenix.biblemania.backend.auth;

import com.ellenix.biblemania.domain.model.auth.AuthInfo;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class FirebaseAuthErrorMapper extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts to Throwable, so any other argument fails with
        // ClassCastException.
        return invoke((Throwable) p1);
    }
    public final Single<AuthInfo> invoke(@NotNull Throwable p1) {
        // A null error throws here, before the mapper is reached.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return ((AuthErrorMapper) receiver).mapAuthError(p1);
    }

    FirebaseAuthErrorMapper(AuthErrorMapper authErrorMapper) {
        super(1, authErrorMapper);
    }

    @NotNull
    @Override
    public final String getName() {
        // getName, getOwner and getSignature only describe the referenced method for Kotlin
        // reflection; invoke never consults them.
        return  "mapAuthError";
    }

    @NotNull
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AuthErrorMapper.class);
    }

    @NotNull
    @Override
    public final String getSignature() {
        return "mapAuthError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
    }
}
