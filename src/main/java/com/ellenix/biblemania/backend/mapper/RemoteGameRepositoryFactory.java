package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.api.DashboardApi;
import com.ellenix.biblemania.backend.api.DeeplinkApi;
import com.ellenix.biblemania.backend.api.LivesApi;
import com.ellenix.biblemania.backend.api.ShareApi;
import com.ellenix.biblemania.backend.api.UserApi;

public final class RemoteGameRepositoryFactory implements d.c.c_2<RemoteGameRepository> {
    private final f.a.a_2<UserApi> userApiProvider;
    private final f.a.a_2<DashboardApi> dashboardApiProvider;
    private final f.a.a_2<LivesApi> livesApiProvider;
    private final f.a.a_2<DeeplinkApi> deeplinksApiProvider;
    private final f.a.a_2<ShareApi> sharesApiProvider;
    private final f.a.a_2<BackendMapper> userMapperProvider;
    private final f.a.a_2<ErrorMapper> userErrorMapperProvider;

    /**
     * The constructor only stores the providers, and none of them is resolved until get() is
     * called.
     */
    public RemoteGameRepositoryFactory(
    f.a.a_2<UserApi> userApiProvider, 
    f.a.a_2<DashboardApi> dashboardApiProvider, 
    f.a.a_2<LivesApi> livesApiProvider, 
    f.a.a_2<DeeplinkApi> deeplinksApiProvider, 
    f.a.a_2<ShareApi> sharesApiProvider, 
    f.a.a_2<BackendMapper> userMapperProvider, 
    f.a.a_2<ErrorMapper> userErrorMapperProvider) {
    this.userApiProvider = userApiProvider;
    this.dashboardApiProvider = dashboardApiProvider;
    this.livesApiProvider = livesApiProvider;
    this.deeplinksApiProvider = deeplinksApiProvider;
    this.sharesApiProvider = sharesApiProvider;
    this.userMapperProvider = userMapperProvider;
    this.userErrorMapperProvider = userErrorMapperProvider;
  }

  /**
   * This static shorthand calls the constructor with the same arguments and adds no checks or
   * caching.
   */
  public static RemoteGameRepositoryFactory create(f.a.a_2<UserApi> userApiProvider, f.a.a_2<DashboardApi> dashboardApiProvider, f.a.a_2<LivesApi> livesApiProvider, f.a.a_2<DeeplinkApi> deeplinksApiProvider, f.a.a_2<ShareApi> sharesApiProvider, f.a.a_2<BackendMapper> userMapperProvider, f.a.a_2<ErrorMapper> userErrorMapperProvider) {  return new RemoteGameRepositoryFactory(userApiProvider, dashboardApiProvider, livesApiProvider, deeplinksApiProvider, sharesApiProvider, userMapperProvider, userErrorMapperProvider);
  }

  @Override
  public RemoteGameRepository get() {  
    // Each call resolves all seven providers again and returns a new repository, so no instance is
    // kept here. The arguments follow RemoteGameRepository's constructor order.
    return new RemoteGameRepository(userApiProvider.get(), dashboardApiProvider.get(), livesApiProvider.get(), deeplinksApiProvider.get(), sharesApiProvider.get(), userMapperProvider.get(), userErrorMapperProvider.get());
  }
}
