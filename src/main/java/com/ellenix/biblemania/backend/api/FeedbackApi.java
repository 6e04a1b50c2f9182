package com.ellenix.biblemania.backend.api;

import com.ellenix.biblemania.backend.model.Feedback;
import com.ellenix.biblemania.backend.model.NewFeedback;

import e.c.i_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackApi {

    /**
     * The body is encoded as JSON by the Gson converter.
     */
    @POST("v1/feedbacks")
    i_2<Feedback> submitFeedback(@Body NewFeedback body);

}
