/*
 * An empty final ApiClient subtype that adds no fields or methods.
 */
package com.ellenix.biblemania.backend.external.debounce;

import com.ellenix.biblemania.backend.ApiClient;

public final class DeBounceApiClient extends ApiClient {
}
