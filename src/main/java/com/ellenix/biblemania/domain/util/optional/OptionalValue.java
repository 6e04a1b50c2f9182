package com.ellenix.biblemania.domain.util.optional;

import java.util.NoSuchElementException;

/**
 * This class represents an optional value. The value can exist or not exist (be null).
 *
 * @param <T> the type of the value
 */
public final class OptionalValue<T> {

    private T value;

    /**
     * Throws NoSuchElementException when empty, so check hasValue() first rather than comparing
     * the result to null.
     */
    public final T getValue() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        } else {
            return value;
        }
    }

    public final boolean hasValue() {
        return value != null;
    }

}
