package com.ellenix.biblemania.domain.push;

import e.c.b_2;

/**
 * Receives the token that PushRepositoryImpl.registerToken forwards.
 */
public interface PushRemoteStore {
    b_2 sendToken(String token);
}
