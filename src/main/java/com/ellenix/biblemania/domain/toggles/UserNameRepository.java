package com.ellenix.biblemania.domain.toggles;

import e.c.b_2;

/**
 * Its single member is setDisplayName, which takes the new name.
 */
public interface UserNameRepository {
    b_2 setDisplayName(String displayName);
}
