/*
 * Implements FirebaseRepository on top of Firebase Auth, Instance ID and Analytics. Each sign-in
 * or sign-up method follows the same path. It turns the Firebase Task into a Single with
 * TaskRxKt.toSingle, moves to the io scheduler and then chains fetchIdToken. That call reads the
 * user the Task has just signed in and emits that user's ID token. Any failure in this chain is
 * passed through RxFunctionAdapter to one of the Kotlin-style function-reference classes at the
 * bottom. Each of those delegates to AuthErrorMapper's sign-in or sign-up mapping. clearCache
 * signs out, which makes later token fetches fail until someone signs in again.
 */
package com.ellenix.biblemania.auth;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.ellenix.biblemania.auth.errors.AuthErrorHandler;
import com.ellenix.biblemania.auth.errors.AuthErrorMapper;
import com.ellenix.biblemania.domain.errors.auth.FirebaseNoUserError;
import com.ellenix.biblemania.domain.account.FirebaseRepository;
import com.ellenix.biblemania.platform.firebase.TaskRxKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

public final class FirebaseAuthenticator implements FirebaseRepository {
    private final FirebaseAuth firebaseAuth;
    private final FirebaseAnalytics firebaseAnalytics;

    /**
     * Turns analytics property maps into Bundles for setValues.
     */
    private final AuthErrorHandler firebaseMapper;
    /**
     * Receives every sign-in and sign-up failure and returns the Single that replaces the failed
     * one.
     */
    private final AuthErrorMapper firebaseErrorMapper;

    public FirebaseAuthenticator(
            FirebaseAuth mFirebaseAuth,
            FirebaseAnalytics mFirebaseAnalytics,
            AuthErrorHandler mFirebaseMapper,
            AuthErrorMapper mFirebaseErrorMapper) {
        firebaseAuth = mFirebaseAuth;
        firebaseAnalytics = mFirebaseAnalytics;
        firebaseMapper = mFirebaseMapper;
        firebaseErrorMapper = mFirebaseErrorMapper;
    }

    private FirebaseUser getCurrentUser() {
        return firebaseAuth.getCurrentUser();
    }

    @Override
    public Single<String> observeCurrentUser() {
        // This is an anonymous sign-in. onErrorResumeNext sits last, so it catches a failed
        // sign-in and also a failed token fetch, including FirebaseNoUserError.
        return TaskRxKt
                .toSingle(firebaseAuth.signInAnonymously())
                .observeOn(Schedulers.io())
                .flatMap(new Function<AuthResult, Single<String>>() {

                    @Override
                    public Single<String> apply(AuthResult authResult) {
                        return fetchIdToken();
                    }
                })
                .onErrorResumeNext(new RxFunctionAdapter(new AnonymousSignInErrorMapper(firebaseErrorMapper)));
    }

    @Override
    public Single<String> fetchValue(String email, String password) {
        // Signs in with email and password. Failures go to the sign-in error mapping.
        return TaskRxKt.toSingle(firebaseAuth.signInWithEmailAndPassword(email, password))
                .observeOn(Schedulers.io())
                .flatMap(new Function<AuthResult, Single<String>>() {

                    @Override
                    public Single<String> apply(AuthResult authResult) {
                        return fetchIdToken();
                    }
                })
                .onErrorResumeNext(new RxFunctionAdapter(new PasswordSignInErrorMapper(firebaseErrorMapper)));
    }

    @Override
    public Single<String> observeConnection() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();

        // subscribeOn starts the Instance ID task from an io thread, and observeOn delivers its
        // result on io.
        return TaskRxKt.toSingle(instanceId.getInstanceId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(InstanceIdTokenMapper.instance);
    }

    private static class InstanceIdTokenMapper implements Function<InstanceIdResult, String> {
        static final InstanceIdTokenMapper instance = new InstanceIdTokenMapper();

        @Override
        public String apply(InstanceIdResult result) {
            return result.getToken();
        }
    }

    /**
     * defer reads the current user only at subscription time. In this chain that is after the
     * sign-in Task has succeeded. Anything thrown in the callable reaches the subscriber as
     * onError, not as an exception from this method.
     */
    public Single<String> fetchIdToken() {
        return Single.defer((Callable<Single<String>>) new Callable() {
            @Override
            public Single<String> call() {
                FirebaseUser currentUser = getCurrentUser();

                if (currentUser != null) {
                    // false means the token is not force-refreshed, so Firebase may return a token
                    // it already holds.
                    return TaskRxKt.toSingle(currentUser.getIdToken(false))
                            .observeOn(Schedulers.io())
                            .map(IdTokenMapper.instance);
                } else {
                    // This throw is delivered as onError, so the callers' onErrorResumeNext also
                    // maps this case.
                    throw new FirebaseNoUserError();
                }
            }
        });
    }

    @Override
    public Single<String> fetchChild(String email, String password) {
        // Creates an account with email and password and returns the new user's ID token. Failures
        // go to the sign-up mapping.
        return TaskRxKt.toSingle(firebaseAuth.createUserWithEmailAndPassword(email, password))
                .observeOn(Schedulers.io())
                .flatMap(new Function<AuthResult, Single<String>>() {

                    @Override
                    public Single<String> apply(AuthResult authResult) {
                        return fetchIdToken();
                    }
                })
                .onErrorResumeNext(new RxFunctionAdapter(new EmailSignUpErrorMapper(firebaseErrorMapper)));
    }

    @Override
    public void clearCache() {
        // After sign-out, getCurrentUser is null, so fetchIdToken fails with FirebaseNoUserError
        // until another sign-in.
        firebaseAuth.signOut();
    }

    @Override
    public Single<String> fetchDocument(String facebookToken) {
        // Wraps the Facebook access token as a Firebase credential.
        AuthCredential credential = FacebookAuthProvider.getCredential(facebookToken);

        return TaskRxKt.toSingle(firebaseAuth.signInWithCredential(credential))
                .observeOn(Schedulers.io())
                .flatMap(new Function<AuthResult, Single<String>>() {
                    @Override
                    public Single<String> apply(AuthResult authResult) {
                        return fetchIdToken();
                    }
                })
                .onErrorResumeNext(new RxFunctionAdapter(new FacebookSignInErrorMapper(firebaseErrorMapper)));
    }

    @Override
    public Single<String> fetchNestedValue(String facebookToken, String email, String password) {
        AuthCredential credential = FacebookAuthProvider.getCredential(facebookToken);

        // This is the same Facebook credential sign-in as fetchDocument. The only difference is
        // that failures go to the sign-up mapping.
        return TaskRxKt.toSingle(firebaseAuth.signInWithCredential(credential))
                .observeOn(Schedulers.io())
                .flatMap(new Function<AuthResult, Single<String>>() {
                    @Override
                    public Single<String> apply(AuthResult authResult) {
                        return fetchIdToken();
                    }
                })
                .onErrorResumeNext(new RxFunctionAdapter(new FacebookSignUpErrorMapper(firebaseErrorMapper)));
    }

    @Override
    public void setValues(String eventName, Map<String, String> props) {
        // firebaseMapper converts the props map to a Bundle before logging. Each entry is then
        // passed to Timber.d as "event, key: value", for example "share, verse: 3". With empty
        // props the event is still logged and Timber.d is never called.
        Bundle customFirebaseProps = firebaseMapper.toBundle(props);
        firebaseAnalytics.logEvent(eventName, customFirebaseProps);

        for (Map.Entry<String, String> entry : props.entrySet()) {
            Timber.d(
                    eventName
                            + ", "
                            + entry.getKey()
                            + ": "
                            + entry.getValue()
            );
        }
    }

    /**
     * Pulls the token string out of the Firebase result. Like the other mappers, it is stateless,
     * so one shared instance is enough.
     */
    private static class IdTokenMapper implements Function<GetTokenResult, String> {
        static final IdTokenMapper instance = new IdTokenMapper();

        @Override
        public String apply(GetTokenResult result) {
            return result.getToken();
        }
    }

    /**
     * Each of these five classes makes a method of AuthErrorMapper usable as a Kotlin Function1
     * from Throwable to Single. super(1, mapper) records arity 1 and stores the mapper as
     * receiver, which invoke casts back. getName, getOwner and getSignature describe the target
     * method for Kotlin reflection. The signature is a JVM descriptor: it takes a Throwable and
     * returns an io.reactivex.Single.
     */
    private static final class PasswordSignInErrorMapper extends FunctionReference implements kotlin.jvm.functions.Function1 {
        // The raw Function1 that FunctionReference allows; invoke(Object) calls the typed one.
        @Override
        public final Object invoke(Object p1) {
            return invoke((Throwable) p1);
        }

        PasswordSignInErrorMapper(AuthErrorMapper authErrorMapper) {
            super(1, authErrorMapper);
        }

        @Override
        public final String getName() {
            return "mapFirebaseSignInError";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(AuthErrorMapper.class);
        }

        @Override
        public final String getSignature() {
            return "mapFirebaseSignInError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
        }

        
        public final Single<String> invoke(Throwable throwable) {
            return ((AuthErrorMapper) receiver).mapFirebaseSignInError(throwable);
        }
    }

    /**
     * Used by observeCurrentUser. It maps anonymous sign-in failures with the same
     * mapFirebaseSignInError as password sign-in.
     */
    private static final class AnonymousSignInErrorMapper extends FunctionReference implements kotlin.jvm.functions.Function1 {
        // The raw Function1 that FunctionReference allows; invoke(Object) calls the typed one.
        @Override
        public final Object invoke(Object p1) {
            return invoke((Throwable) p1);
        }

        AnonymousSignInErrorMapper(AuthErrorMapper authErrorMapper) {
            super(1, authErrorMapper);
        }

        @Override
        public final String getName() {
            return "mapFirebaseSignInError";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(AuthErrorMapper.class);
        }

        @Override
        public final String getSignature() {
            return "mapFirebaseSignInError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
        }

        
        public final Single<String> invoke(Throwable throwable) {
            return ((AuthErrorMapper) receiver).mapFirebaseSignInError(throwable);
        }
    }

    /**
     * Used by fetchDocument. It maps Facebook credential failures through mapFirebaseSignInError.
     */
    private static final class FacebookSignInErrorMapper extends FunctionReference implements kotlin.jvm.functions.Function1 {
        // The raw Function1 that FunctionReference allows; invoke(Object) calls the typed one.
        @Override
        public final Object invoke(Object p1) {
            return invoke((Throwable) p1);
        }

        FacebookSignInErrorMapper(AuthErrorMapper authErrorMapper) {
            super(1, authErrorMapper);
        }

        @Override
        public final String getName() {
            return "mapFirebaseSignInError";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(AuthErrorMapper.class);
        }

        @Override
        public final String getSignature() {
            return "mapFirebaseSignInError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
        }

        
        public final Single<String> invoke(Throwable throwable) {
            return ((AuthErrorMapper) receiver).mapFirebaseSignInError(throwable);
        }
    }

    /**
     * Used by fetchChild. It delegates to mapFirebaseSignUpError rather than to the sign-in
     * mapping.
     */
    private static final class EmailSignUpErrorMapper extends FunctionReference implements kotlin.jvm.functions.Function1 {
        // The raw Function1 that FunctionReference allows; invoke(Object) calls the typed one.
        @Override
        public final Object invoke(Object p1) {
            return invoke((Throwable) p1);
        }

        EmailSignUpErrorMapper(AuthErrorMapper authErrorMapper) {
            super(1, authErrorMapper);
        }

        @Override
        public final String getName() {
            return "mapFirebaseSignUpError";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(AuthErrorMapper.class);
        }

        @Override
        public final String getSignature() {
            return "mapFirebaseSignUpError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
        }

        
        public final Single<String> invoke(Throwable throwable) {
            return ((AuthErrorMapper) receiver).mapFirebaseSignUpError(throwable);
        }
    }

    /**
     * Used by fetchNestedValue. It sends Facebook credential failures to mapFirebaseSignUpError.
     */
    private static final class FacebookSignUpErrorMapper extends FunctionReference implements kotlin.jvm.functions.Function1 {
        // The raw Function1 that FunctionReference allows; invoke(Object) calls the typed one.
        @Override
        public final Object invoke(Object p1) {
            return invoke((Throwable) p1);
        }

        FacebookSignUpErrorMapper(AuthErrorMapper authErrorMapper) {
            super(1, authErrorMapper);
        }

        @Override
        public final String getName() {
            return "mapFirebaseSignUpError";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(AuthErrorMapper.class);
        }

        @Override
        public final String getSignature() {
            return "mapFirebaseSignUpError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
        }

        
        public final Single<String> invoke(Throwable throwable) {
            // Whatever Single the mapper returns becomes the result that onErrorResumeNext emits
            // in place of the error.
            return ((AuthErrorMapper) receiver).mapFirebaseSignUpError(throwable);
        }
    }
}
