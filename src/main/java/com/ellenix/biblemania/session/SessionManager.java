/*
 * Holds the signed-in user in memory for the session. loadUser reads the stored user ID and
 * onboarding flag from LocalUserStore and loads the user through LocalDataStore. logout clears
 * both the in-memory user and the stored user. isLoggedIn needs a loaded user and the onboarding
 * flag together, so loadUser must succeed first.
 */
package com.ellenix.biblemania.session;

import com.ellenix.biblemania.domain.user.User2;
import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.store.LocalDataStore;

public final class SessionManager {
    private User2 user;
    private final LocalUserStore authLocalStore;
    private final LocalDataStore userLocalStore;


    public final void logout() {
        // The in-memory reference is dropped before the store is cleared, so getUser returns null
        // afterwards.
        this.user = null;
        this.authLocalStore.clearUser();
    }

    public final User2 getUser() {
        return this.user;
    }

    public final boolean isLoggedIn() {
        // A loaded user alone is not enough; the onboarding flag must also still be set.
        return this.user != null && this.authLocalStore.isOnboarded();
    }

    public final void reload() {
        loadUser();
    }

    public final void loadUser() {
        String userId = this.authLocalStore.getUserId();
        // Without onboarding or a stored ID, nothing is loaded and any user already held stays in
        // place.
        if (this.authLocalStore.isOnboarded() && userId != null) {
            try {
                // Subscribes on the IO scheduler but blocks the calling thread until the load
                // completes. Any failure, including a failed cast to User2, is printed, and the
                // previous user value is kept.
                this.user = (User2) this.userLocalStore.loadHighlights(userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public SessionManager(LocalUserStore authLocalStore, LocalDataStore userLocalStore) {
        this.authLocalStore = authLocalStore;
        this.userLocalStore = userLocalStore;
    }
}
