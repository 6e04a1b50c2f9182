/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.ellenix.biblemania.domain.paging;

public interface PagingMarker {
}
