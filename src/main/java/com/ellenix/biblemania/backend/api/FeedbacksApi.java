/*
 * Retrofit service that posts a NewFeedback as the JSON body and returns the stored Feedback.
 */
package com.ellenix.biblemania.backend.api;

import io.reactivex.Observable;
import com.ellenix.biblemania.backend.model.Feedback;
import com.ellenix.biblemania.backend.model.NewFeedback;


import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbacksApi {

    @POST("v1/feedbacks")
    Observable<Feedback> submitFeedback(@Body NewFeedback body);

}
