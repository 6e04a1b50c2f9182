/*
 * Connects the Facebook SDK to the IdTokenStore contract. observeIdToken reads the current access
 * token once, when it is called, and wraps it in a Single. observeIdTokenChanges asks the Graph
 * "/me" endpoint for the user's email on an io thread, and EmailResponseMapper turns the response
 * into that email or into an error. clearIdToken logs the user out through LoginManager, and
 * setIdToken logs an app event under the given name, using the stored Context.
 */
package com.ellenix.biblemania.auth;

import android.content.Context;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.ellenix.biblemania.domain.errors.auth.FacebookAccessTokenError;
import com.ellenix.biblemania.domain.errors.auth.NoUserEmailError;
import com.ellenix.biblemania.domain.account.IdTokenStore;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;

import java.util.concurrent.Callable;

public final class FacebookAuthenticator implements IdTokenStore {
    private final Context context;

    static {
        // Creates one Companion when the class is initialized. The instance is not kept.
        new Companion();
    }

    public FacebookAuthenticator(Context context) {
        this.context = context;
    }

    @Override
    public Single<String> observeIdToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // A missing token and a token whose string is null both become "", so the single length
        // check below covers both cases.
        String accessTokenString = accessToken != null && accessToken.getToken() != null ? accessToken.getToken() : "";

        Single<String> observable;
        if (accessTokenString.length() > 0) {
            observable = Single.just(accessTokenString);
        } else {
            // The error is built now but is only delivered to a subscriber. A user who logs in
            // later is not seen by this Single.
            observable = Single.error(new FacebookAccessTokenError());
        }

        return observable;
    }

    @Override
    public void clearIdToken() {
        LoginManager.getInstance().logOut();
    }

    @Override
    public Single<String> observeIdTokenChanges() {
        // The request holds the access token current when this method runs, not when the Single is
        // subscribed.
        final GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/me");

        Bundle parameters = new Bundle();
        // Limits the Graph response to the email field, which is the only field
        // EmailResponseMapper reads.
        parameters.putString("fields", "email");

        request.setParameters(parameters);

        // executeAndWait blocks. The Graph request runs on subscription, on the io scheduler
        // below, rather than on the calling thread.
        return Single.fromCallable(new Callable<GraphResponse>() {
                    @Override
                    public GraphResponse call() {
                        return request.executeAndWait();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(EmailResponseMapper.instance);
    }

    @Override
    public void setIdToken(String eventName) {
        AppEventsLogger.newLogger(context).logEvent(eventName);
    }

    private static class EmailResponseMapper implements Function<GraphResponse, String> {
        static final EmailResponseMapper instance = new EmailResponseMapper();

        @Override
        public String apply(GraphResponse graphResponse) throws JSONException {
            if (graphResponse.getError() != null) {
                // Rethrowing inside map turns a Graph failure into the Single's onError.
                throw graphResponse.getError().getException();
            }
            // JSONObject.isNull is true both for a missing "email" key and for an explicit null,
            // so either case yields NoUserEmailError.
            if (graphResponse.getJSONObject() == null ||
                    graphResponse.getJSONObject().isNull("email")) {
                throw new NoUserEmailError();
            } else {
                return graphResponse.getJSONObject().getString("email");
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
