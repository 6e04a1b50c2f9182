package com.ellenix.biblemania.backend.repository.debounce;

import com.ellenix.biblemania.backend.ApiClient;

/**
 * Declares no members of its own beyond what ApiClient provides.
 */
public final class DeBounceModel extends ApiClient {
}
