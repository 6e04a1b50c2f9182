/*
 * Wraps an Observable backend call so that an unauthorized error resets the session and
 * resubscribes once. withAuthRetry also resets the session before the first attempt when the local
 * store reports no logged-in user. A reset is only a logOut on the session manager.
 */
package com.ellenix.biblemania.backend.error

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import com.ellenix.biblemania.backend.client.errors.auth.BackendUnauthorizedError
import com.ellenix.biblemania.domain.account.LocalUserStore
import com.ellenix.biblemania.domain.auth.SessionManager
import java.io.Serializable

class RetryOnUnauthorized(private val authLocalStore: LocalUserStore, private val authRefreshInteractor: SessionManager): CallWrapper {

    /**
     * Throwable and Int are both Serializable, so one array carries the pair; apply below casts
     * the elements back.
     */
    private object ErrorAndRetryCombiner : BiFunction<Throwable, Int, Array<Serializable>> {
        override fun apply(error: Throwable, retry: Int): Array<Serializable> {
            return arrayOf(error, retry)
        }}

    private fun<T>retryOnUnauthorized(original: Observable<T>): Observable<T> {
        return original.retryWhen(object : Function<Observable<Throwable>, ObservableSource<*>> {
            override fun apply(errors: Observable<Throwable>): Observable<Int> {
                // Zipping with range(0, 2) numbers the errors 0 and 1. For example, a first
                // BackendUnauthorizedError (0) leads to logOut, then an emission that resubscribes
                // the original. A second error (1) fails the retryCount check and is rethrown. Any
                // other error type is rethrown at once.
                return errors.zipWith(Observable.range(0, 2), ErrorAndRetryCombiner)
                        .flatMap(object  : Function<Array<Serializable>, ObservableSource<Int>> {
                            override fun apply(params: Array<Serializable>): Observable<Int> {
                                val e = params[0] as Throwable
                                val retryCount  = params[1] as Int
                                return if (e is BackendUnauthorizedError && retryCount < 1) {
                                    recreateSession()
                                            .andThen(Observable.just(1)) // Type of observable is irrelevant here, cause recreateSession is completable
                                } else {
                                    Observable.error(e)
                                }
                            }})
            }
        })
    }

    private fun recreateSession(): Completable {
        return authRefreshInteractor.logOut()
    }

    fun <T> withAuthRetry(original: Observable<T>): Observable<T> {
        var retryCallObs = retryOnUnauthorized(original)
        // This up-front reset completes before the original is first subscribed, and it does not
        // use up the single retry.
        if (!authLocalStore.isLoggedIn()) {
            retryCallObs = recreateSession()
                    .andThen(retryCallObs)
        }
        return retryCallObs
    }
}
