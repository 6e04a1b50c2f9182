/*
 * A final class with no fields or methods beyond its default constructor.
 */
package com.ellenix.biblemania.backend.repository.debounce;

public final class DeBounceMapper {
}
