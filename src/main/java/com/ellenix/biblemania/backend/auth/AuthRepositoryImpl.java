package com.ellenix.biblemania.backend.auth;

import com.ellenix.biblemania.backend.api.AuthenticationApi;
import com.ellenix.biblemania.domain.model.auth.AuthInfo;
import com.ellenix.biblemania.domain.account.UserRemoteStore;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * An implementation of {@link UserRemoteStore} interface which calls the authentication API,
 * maps its responses with {@link AuthInfoMapper} and its errors with {@link AuthErrorMapper}.
 */
public final class AuthRepositoryImpl implements UserRemoteStore {

    private final AuthenticationApi authApi;
    private final AuthInfoMapper authInfoMapper;
    private final AuthErrorMapper authErrorMapper;

    /**
     * Creates an instance of AuthRepositoryImpl.
     * @param authApi  {@link AuthenticationApi} authentication API which performs network operations
     * @param authMapper  {@link AuthInfoMapper} maps network response to {@link AuthInfo}
     * @param authErrorMapper  {@link AuthErrorMapper}
     *  remaps errors from network response into domain specific
     */
    public AuthRepositoryImpl(
            AuthenticationApi authApi,
            AuthInfoMapper authMapper,
            AuthErrorMapper authErrorMapper
    ) {
        this.authApi = authApi;
        this.authInfoMapper = authMapper;
        this.authErrorMapper = authErrorMapper;
    }

    @NotNull
    @Override
    public Single<AuthInfo> fetchUser(@NotNull String firebaseToken) {
        // onErrorResumeNext sits after flatMap, so it sees both API failures and mapping failures.
        // Only BackendApiError statuses are replaced; other errors pass through as they are.
        Single authInfoSingle = authApi
              .login(firebaseToken)
              .firstOrError()
              .flatMap(new FunctionWrapper(new FirebaseAuthInfoMapper(authInfoMapper)))
              .onErrorResumeNext(new FunctionWrapper(new FirebaseAuthErrorMapper(authErrorMapper)));
        // This throws if the chain above produced null. The message text is used only in that
        // exception.
        Intrinsics.checkExpressionValueIsNotNull(authInfoSingle, "authApi\n                \u2026rrorMapper::mapAuthError)");
        return authInfoSingle;
    }

    @NotNull
    @Override
    public Single<AuthInfo> registerUser(@NotNull String refreshToken) {
        // There is no error mapping here, so failures from this call reach the caller unchanged,
        // without the domain errors used by the other two methods.
        Single authInfoSingle = authApi
              .refreshToken(refreshToken)
              .firstOrError()
              .flatMap(new FunctionWrapper(new RefreshAuthInfoMapper(authInfoMapper)));
        Intrinsics.checkExpressionValueIsNotNull(authInfoSingle, "authApi.generateNewRefre\u2026(authMapper::mapAuthInfo)");
        return authInfoSingle;
    }

    @NotNull
    @Override
    public Single<AuthInfo> loginUser(@NotNull String firebaseToken, String pushNotificationToken) {
        // This is the same chain as fetchUser, but against the signUp endpoint. The push token has
        // no NotNull check and is passed on as given.
        Single authInfoSingle = authApi
              .signUp(firebaseToken, pushNotificationToken)
              .firstOrError()
              .flatMap(new FunctionWrapper(new SignUpAuthInfoMapper(authInfoMapper)))
              .onErrorResumeNext(new FunctionWrapper(new SignUpAuthErrorMapper(authErrorMapper)));
        Intrinsics.checkExpressionValueIsNotNull(authInfoSingle, "authApi\n                \u2026rrorMapper::mapAuthError)");
        return authInfoSingle;
    }
}
