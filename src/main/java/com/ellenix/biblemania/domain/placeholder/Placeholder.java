/*
 * Declares an empty interface with no methods to implement.
 */
package com.ellenix.biblemania.domain.placeholder;

public interface Placeholder {
}
