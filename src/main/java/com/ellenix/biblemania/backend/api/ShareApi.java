package com.ellenix.biblemania.backend.api;

import e.c.i_2;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShareApi {

    /**
     * A POST with only the share type in the query.
     */
    @POST("v1/users/current/share")
    i_2<Void> recordShare(@Query("shareType") String shareType);

}
