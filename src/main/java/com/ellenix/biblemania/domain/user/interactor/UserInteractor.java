package com.ellenix.biblemania.domain.user.interactor;

import com.ellenix.biblemania.domain.user.User2;
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * User2 operations, each handed back as an Rx Single or Completable for the caller to subscribe to.
 */
public interface UserInteractor {

    Completable saveLastScreen(String activity);

    Completable clearLocalUser();

    Completable clearRemoteUser();

    Completable refreshLocalUser();

    PerformanceInteractor getPerformanceInteractor();

    GameResourcesRepository getResourcesInteractor();

    /**
     * Emits the locally stored user, or the refreshed remote user when none is stored.
     */
    Single<User2> getUserOrRefresh();

    Single<User2> refreshUserInfo2();

    Single<String> updateNickname(String nickname);
}
