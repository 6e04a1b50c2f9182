package com.ellenix.biblemania.domain.account;

import com.ellenix.biblemania.domain.model.auth.AuthInfo;

import e.c.m;

/**
 * fetchUser and loginUser take a uid. registerUser takes only a display name.
 */
public interface UserRemoteStore {
    m<AuthInfo> fetchUser(String uid);
    m<AuthInfo> loginUser(String uid, String email);
    m<AuthInfo> registerUser(String displayName);
}
