package com.ellenix.biblemania.domain.account;

import e.c.b_2;

/**
 * Same shape as PushRemoteStore.sendToken: one token string in.
 */
public interface NotificationTokenApi {
    b_2 sendPushToken(String token);
}
