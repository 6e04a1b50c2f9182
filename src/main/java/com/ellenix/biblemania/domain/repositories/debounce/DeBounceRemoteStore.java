package com.ellenix.biblemania.domain.repositories.debounce;

/**
 * The e-mail check store handed to the sign-in use case (implementation:
 * backend/repository/debounce/DeBounceRepository). Its callers call no member of it.
 */
public interface DeBounceRemoteStore {
}
