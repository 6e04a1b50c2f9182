package com.ellenix.biblemania.domain.push;

import e.c.b_2;

/**
 * registerToken takes no token, because the implementation obtains it itself.
 */
public interface PushRepository {
    b_2 registerToken();
}
