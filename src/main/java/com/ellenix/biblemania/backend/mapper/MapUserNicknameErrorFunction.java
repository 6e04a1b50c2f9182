package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;



/**
 * Function reference to {@code ErrorMapper.mapUserNicknameError}.
 */
final class MapUserNicknameErrorFunction extends FunctionReference implements Function1<Throwable, Single<String>> {

    MapUserNicknameErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    /**
     * a() casts b to ErrorMapper, so anything else passed to super throws ClassCastException.
     */
    @Override
    public Single<String> a(Throwable throwable) {
        return ((ErrorMapper) b).mapUserNicknameError(throwable);
    }

    /**
     * The name and descriptor must keep matching mapUserNicknameError.
     */
    @Override
    public final String e() {
        return "mapUserNicknameError";
    }

    @Override
    public final KDeclarationContainer f() {
        return Reflection.a(ErrorMapper.class);
    }

    @Override
    public final String g() {
        return "mapUserNicknameError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
    }
}
