/*
 * Builds the app's network objects: HTTP clients configured with interceptors, a base URL and one
 * call adapter factory, and typed service interfaces created from those clients. Two builders
 * produce ApiClient for the game server and differ only in the call adapter factory type, while a
 * third builds a DeBounceApiClient for an external service with a fixed base URL and no auth
 * interceptor. The module has no fields: every method works only from its arguments and the base
 * URL system property, so each call returns a newly built object. The provider factories call
 * these methods, and each service method expects a client that is already configured.
 */
package com.ellenix.biblemania.backend.di.network;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.ApiMarker;
import com.ellenix.biblemania.backend.api.AuthenticationApi;
import com.ellenix.biblemania.backend.api.BonusGamesApi;
import com.ellenix.biblemania.backend.api.DashboardApi;
import com.ellenix.biblemania.backend.api.DeeplinksApi;
import com.ellenix.biblemania.backend.api.DevotionApi;
import com.ellenix.biblemania.backend.api.FeedbacksApi;
import com.ellenix.biblemania.backend.api.GameApi;
import com.ellenix.biblemania.backend.api.LevelsApi;
import com.ellenix.biblemania.backend.api.LivesApi;
import com.ellenix.biblemania.backend.api.PurchasesApi;
import com.ellenix.biblemania.backend.api.SharesApi;
import com.ellenix.biblemania.backend.api.SubscriptionsApi;
import com.ellenix.biblemania.backend.api.UserApi;
import com.ellenix.biblemania.backend.repository.debounce.DeBounceApi;
import com.ellenix.biblemania.backend.external.debounce.DeBounceApiClient;
import com.ellenix.biblemania.backend.adapter.ErrorCallAdapterFactory;
import com.ellenix.biblemania.backend.adapter.ErrorSessionCallAdapterFactory;
import com.ellenix.biblemania.backend.interceptor.AuthInterceptor;
import com.ellenix.biblemania.backend.network.ssl.TlsSocketFactory;

import java.security.GeneralSecurityException;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule {

    /** System property naming the game server's base URL (ending in "/"); README tells how to set it. */
    public static final String BASE_URL_PROPERTY = "biblemania.api.baseUrl";

    /** The backend base URL: the BASE_URL_PROPERTY setting, else the game server on this machine. */
    public static String baseUrl() {
        // The property is read on every call, so changing it affects only clients built
        // afterwards. When it is unset the local default is returned; any value that is set is
        // returned unchanged, and Retrofit's baseUrl rejects a URL whose path lacks the trailing
        // slash when a client is built.
        return System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/api/");
    }


    public HttpLoggingInterceptor provideLoggingInterceptor() {
        // Delegates so that both names yield the same setup, and each call returns a new
        // interceptor.
        return createLoggingInterceptor();
    }

    public HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing, so adding it to a client has no effect
        // until the level is raised.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    /**
     * Returns a new client for the game server whose requests pass through the auth interceptor
     * and then the logging interceptor, with calls adapted by the given
     * ErrorSessionCallAdapterFactory.
     */
    public ApiClient createApiClient(ErrorSessionCallAdapterFactory rxAdapterFactory,
                                     AuthInterceptor authInterceptor,
                                     HttpLoggingInterceptor loggingInterceptor) {
        ApiClient apiClient = new ApiClient();
        apiClient.getHttpClientBuilder().addInterceptor(authInterceptor);
        // OkHttp runs interceptors in the order they are added, so the logger sees each request
        // only after the auth interceptor has handled it.
        apiClient.getHttpClientBuilder().addInterceptor(loggingInterceptor);

        // Below API 21 the client uses its own TLS socket factory
        if (Build.VERSION.SDK_INT < 21) {
            try {
                TlsSocketFactory tlsSocketFactory = new TlsSocketFactory();
                apiClient.getHttpClientBuilder().sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager());
            } catch (GeneralSecurityException e) {
                // A failure to build the socket factory is rethrown unchecked, so client
                // construction fails instead of returning a client without the custom TLS setup.
                throw new IllegalStateException(e);
            }
        }
        // Clearing the adapter list first makes the factory added below the only entry in it.
        apiClient.getRetrofitBuilder().callAdapterFactories().clear();
        apiClient.getRetrofitBuilder().baseUrl(baseUrl());
        apiClient.getRetrofitBuilder().addCallAdapterFactory(rxAdapterFactory);

        return apiClient;
    }

    /**
     * Follows the same steps as createApiClient, with an ErrorCallAdapterFactory in place of the
     * session-aware one.
     */
    public ApiClient createApiClientWithSecondaryRx(ErrorCallAdapterFactory rxAdapterFactory, AuthInterceptor authInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        ApiClient apiClient = new ApiClient();
        apiClient.getHttpClientBuilder().addInterceptor(authInterceptor);
        apiClient.getHttpClientBuilder().addInterceptor(loggingInterceptor);

        // Below API 21 the client uses its own TLS socket factory
        if (Build.VERSION.SDK_INT < 21) {
            try {
                TlsSocketFactory tlsSocketFactory = new TlsSocketFactory();
                apiClient.getHttpClientBuilder().sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager());
            } catch (GeneralSecurityException e) {
                // As in createApiClient, a socket factory failure aborts construction.
                throw new IllegalStateException(e);
            }
        }
        // Emptying the list keeps only the factory added below in it.
        apiClient.getRetrofitBuilder().callAdapterFactories().clear();
        apiClient.getRetrofitBuilder().baseUrl(baseUrl());
        apiClient.getRetrofitBuilder().addCallAdapterFactory(rxAdapterFactory);

        return apiClient;
    }

    public AuthenticationApi createAuthenticationApi(ApiClient apiClient) {
        // createService returns Object, so the cast throws ClassCastException if the result does
        // not implement AuthenticationApi.
        Object create = apiClient.createService(AuthenticationApi.class);
        return (AuthenticationApi) create;
    }

    public AuthenticationApi createAuthenticationApiFromClient(ApiClient apiClient) {
        // Delegating keeps both authentication bindings producing services built in exactly the
        // same way.
        return createAuthenticationApi(apiClient);
    }

    public DashboardApi createDashboardApi(ApiClient apiClient) {
        Object create = apiClient.createService(DashboardApi.class);
        return (DashboardApi) create;
    }

    public DeeplinksApi createDeeplinksApi(ApiClient apiClient) {
        Object create = apiClient.createService(DeeplinksApi.class);
        return (DeeplinksApi) create;
    }

    public DevotionApi createDevotionApi(ApiClient apiClient) {
        Object create = apiClient.createService(DevotionApi.class);
        return (DevotionApi) create;
    }

    public FeedbacksApi createFeedbacksApi(ApiClient apiClient) {
        Object create = apiClient.createService(FeedbacksApi.class);
        return (FeedbacksApi) create;
    }

    public GameApi createGameApi(ApiClient apiClient) {
        Object create = apiClient.createService(GameApi.class);
        return (GameApi) create;
    }

    public ApiMarker createLeaderboardApi(ApiClient apiClient) {
        // The service interface used here is ApiMarker, so callers receive an ApiMarker built from
        // the given client.
        Object create = apiClient.createService(ApiMarker.class);
        return (ApiMarker) create;
    }

    public LevelsApi createLevelsApi(ApiClient apiClient) {
        Object create = apiClient.createService(LevelsApi.class);
        return (LevelsApi) create;
    }

    public LivesApi createLivesApi(ApiClient apiClient) {
        Object create = apiClient.createService(LivesApi.class);
        return (LivesApi) create;
    }

    public PurchasesApi createPurchasesApi(ApiClient apiClient) {
        Object create = apiClient.createService(PurchasesApi.class);
        return (PurchasesApi) create;
    }

    public SharesApi createSharesApi(ApiClient apiClient) {
        Object create = apiClient.createService(SharesApi.class);
        return (SharesApi) create;
    }

    public SubscriptionsApi createSubscriptionsApi(ApiClient apiClient) {
        Object create = apiClient.createService(SubscriptionsApi.class);
        return (SubscriptionsApi) create;
    }

    public UserApi createUserApi(ApiClient apiClient) {
        Object create = apiClient.createService(UserApi.class);
        return (UserApi) create;
    }

    public BonusGamesApi createBonusGamesApi(ApiClient apiClient) {
        Object create = apiClient.createService(BonusGamesApi.class);
        return (BonusGamesApi) create;
    }

    public DeBounceApiClient createDeBounceApiClient(ErrorCallAdapterFactory rxAdapterFactory, HttpLoggingInterceptor loggingInterceptor) {
        // No auth interceptor and no TLS branch are added here, so this client keeps its own
        // default HTTP settings apart from logging.
        DeBounceApiClient debounceApiClient = new DeBounceApiClient();
        debounceApiClient.getHttpClientBuilder().addInterceptor(loggingInterceptor);
        debounceApiClient.getRetrofitBuilder().callAdapterFactories().clear();
        // The base URL is fixed here and does not come from baseUrl(), so the system property does
        // not redirect this client.
        debounceApiClient.getRetrofitBuilder().baseUrl("https://api.debounce.io/");
        debounceApiClient.getRetrofitBuilder().addCallAdapterFactory(rxAdapterFactory);

        return debounceApiClient;
    }

    public DeBounceApi createDeBounceApi(DeBounceApiClient apiClient) {
        // Built from the DeBounceApiClient, so calls use its fixed base URL and adapter rather
        // than the game server settings.
        Object create = apiClient.createService(DeBounceApi.class);
        return (DeBounceApi) create;
    }

    public Gson createGson() {
        // Returns a Gson with default settings; each call builds a new one.
        Gson create = new GsonBuilder().create();
        return create;
    }
}
