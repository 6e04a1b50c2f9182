/*
 * Declares setting the user's display name, finishing as a Completable.
 */
package com.ellenix.biblemania.domain.toggles;

import io.reactivex.Completable;
public interface UserNameRepository {
    Completable setDisplayName(String displayName);
}
