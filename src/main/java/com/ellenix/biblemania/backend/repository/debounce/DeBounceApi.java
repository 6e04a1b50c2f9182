/*
 * An empty interface: it declares no methods for implementers to provide.
 */
package com.ellenix.biblemania.backend.repository.debounce;

public interface DeBounceApi {
}
