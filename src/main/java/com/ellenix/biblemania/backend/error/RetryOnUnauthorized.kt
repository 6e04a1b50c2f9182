package com.ellenix.biblemania.backend.error

import com.ellenix.biblemania.backend.client.errors.auth.BackendUnauthorizedError
import com.ellenix.biblemania.domain.interactor.auth.AuthRefreshInteractor
import com.ellenix.biblemania.domain.account.LocalUserStore
import e.c.b_2
import e.c.i_2
import e.c.j_2
import e.c.s.h_2
import java.io.Serializable

class RetryOnUnauthorized(private val authLocalStore: LocalUserStore, private val authRefreshInteractor: AuthRefreshInteractor): CallWrapper {

    /**
     * The combiner must return a single value, so the error and its counter are packed into one
     * array and read back by position below.
     */
    private object ErrorAndRetryCombiner : e.c.s.b_2<Throwable, Int, Array<Serializable>> {
        override fun a(error: Throwable, retry: Int): Array<Serializable> {
            return arrayOf(error, retry)
        }}

    private fun<T>retryOnUnauthorized(original: i_2<T>): i_2<T> {
        return original.e(object : h_2<i_2<Throwable>, j_2<*>> {
            override fun apply(errors: i_2<Throwable>): i_2<Int> {
                return errors.a(i_2.a(0, 2), ErrorAndRetryCombiner)
                        .a(object  : h_2<Array<Serializable>, j_2<Int>> {
                            override fun apply(params: Array<Serializable>): i_2<Int> {
                                val e = params[0] as Throwable
                                val retryCount  = params[1] as Int
                                // Only an unauthorized error at count 0 triggers logOut and one
                                // retry. A second unauthorized error, or any other error, is
                                // passed on unchanged.
                                return if (e is BackendUnauthorizedError && retryCount < 1) {
                                    recreateSession()
                                            .a(i_2.d(1)) // Type of observable is irrelevant here, cause recreateSession is completable
                                } else {
                                    i_2.b(e)
                                }
                            }})
            }
        })
    }

    private fun recreateSession(): b_2 {
        return authRefreshInteractor.logOut()
    }

    override fun <T> withAuthRetry(original: i_2<T>): i_2<T> {
        var retryCallObs = retryOnUnauthorized(original)
        // When no user is logged in, logOut runs before the original call starts.
        if (!authLocalStore.isLoggedIn()) {
            retryCallObs = recreateSession()
                    .a(retryCallObs)
        }
        return retryCallObs
    }
}
