package com.ellenix.biblemania.domain.account;

import e.c.m;

import java.util.Map;

/**
 * Fetch methods differ in how many names follow the key: none, one or two.
 */
public interface FirebaseRepository {
    m<String> observeCurrentUser();

    m<String> observeConnection();

    void setValues(String key, Map<String, String> data);

    m<String> fetchValue(String key, String name);
    m<String> fetchChild(String key, String childName);
    m<String> fetchNestedValue(String key, String childName, String nestedName);
    m<String> fetchDocument(String key);

    void clearCache();
}
