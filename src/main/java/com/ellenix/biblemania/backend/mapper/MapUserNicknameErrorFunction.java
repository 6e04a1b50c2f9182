package com.ellenix.biblemania.backend.mapper;

import e.c.m;

import kotlin.h.c.j_2;

/**
 * Function reference to {@code ErrorMapper.mapUserNicknameError}.
 */
final class MapUserNicknameErrorFunction extends j_2 implements kotlin.h.b.b_2<Throwable, m<String>> {

    MapUserNicknameErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    /**
     * a() casts b to ErrorMapper, so anything else passed to super throws ClassCastException.
     */
    @Override
    public m<String> a(Throwable throwable) {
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
    public final kotlin.j.e_2 f() {
        return kotlin.h.c.m.a(ErrorMapper.class);
    }

    @Override
    public final String g() {
        return "mapUserNicknameError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
    }
}
