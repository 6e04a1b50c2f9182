package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;



/**
 * Function reference to {@code ErrorMapper.mapNicknameError}.
 */
final class MapUserNicknameErrorFunction extends FunctionReference implements Function1 {

    MapUserNicknameErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((Throwable) p1);
    }
    /**
     * invoke casts receiver to ErrorMapper, so anything else passed to super throws ClassCastException.
     */
    public Single<String> invoke(Throwable throwable) {
        return ((ErrorMapper) receiver).mapNicknameError(throwable);
    }

    /**
     * The name and descriptor must keep matching mapNicknameError.
     */
    @Override
    public final String getName() {
        return "mapNicknameError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorMapper.class);
    }

    @Override
    public final String getSignature() {
        return "mapNicknameError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
    }
}
