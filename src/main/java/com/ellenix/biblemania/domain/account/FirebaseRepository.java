/*
 * Declares access to a remote key-value store: two Single observers, a write of string maps under
 * a key, four fetches by key and child path, and a cache clear.
 */
package com.ellenix.biblemania.domain.account;

import io.reactivex.Single;
import java.util.Map;

public interface FirebaseRepository {
    Single<String> observeCurrentUser();

    Single<String> observeConnection();

    void setValues(String key, Map<String, String> data);

    Single<String> fetchValue(String key, String name);
    Single<String> fetchChild(String key, String childName);
    Single<String> fetchNestedValue(String key, String childName, String nestedName);
    Single<String> fetchDocument(String key);

    void clearCache();
}
