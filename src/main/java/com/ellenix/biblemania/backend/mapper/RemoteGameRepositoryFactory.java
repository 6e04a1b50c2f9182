/*
 * Builds RemoteGameRepository instances for Dagger from seven javax.inject Providers, one per
 * constructor argument. Nothing is fetched until get() is called. get() asks every provider for
 * its value and constructs a fresh repository from them. Whether the APIs and mappers are shared
 * between repositories depends on how those providers are bound.
 */
package com.ellenix.biblemania.backend.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.ellenix.biblemania.backend.api.DashboardApi;
import com.ellenix.biblemania.backend.api.DeeplinksApi;
import com.ellenix.biblemania.backend.api.LivesApi;
import com.ellenix.biblemania.backend.api.SharesApi;
import com.ellenix.biblemania.backend.api.UserApi;

public final class RemoteGameRepositoryFactory implements Factory<RemoteGameRepository> {
    private final Provider<UserApi> userApiProvider;
    private final Provider<DashboardApi> dashboardApiProvider;
    private final Provider<LivesApi> livesApiProvider;
    private final Provider<DeeplinksApi> deeplinksApiProvider;
    private final Provider<SharesApi> sharesApiProvider;
    private final Provider<BackendMapper> userMapperProvider;
    private final Provider<ErrorMapper> userErrorMapperProvider;

    /**
     * Stores the providers without calling them, so building the factory creates no dependencies.
     */
    public RemoteGameRepositoryFactory(
    Provider<UserApi> userApiProvider, 
    Provider<DashboardApi> dashboardApiProvider, 
    Provider<LivesApi> livesApiProvider, 
    Provider<DeeplinksApi> deeplinksApiProvider, 
    Provider<SharesApi> sharesApiProvider, 
    Provider<BackendMapper> userMapperProvider, 
    Provider<ErrorMapper> userErrorMapperProvider) {
    this.userApiProvider = userApiProvider;
    this.dashboardApiProvider = dashboardApiProvider;
    this.livesApiProvider = livesApiProvider;
    this.deeplinksApiProvider = deeplinksApiProvider;
    this.sharesApiProvider = sharesApiProvider;
    this.userMapperProvider = userMapperProvider;
    this.userErrorMapperProvider = userErrorMapperProvider;
  }

  /**
   * Forwards the providers unchanged; a null provider is stored as is and only fails when get()
   * calls it.
   */
  public static RemoteGameRepositoryFactory create(Provider<UserApi> userApiProvider, Provider<DashboardApi> dashboardApiProvider, Provider<LivesApi> livesApiProvider, Provider<DeeplinksApi> deeplinksApiProvider, Provider<SharesApi> sharesApiProvider, Provider<BackendMapper> userMapperProvider, Provider<ErrorMapper> userErrorMapperProvider) {  return new RemoteGameRepositoryFactory(userApiProvider, dashboardApiProvider, livesApiProvider, deeplinksApiProvider, sharesApiProvider, userMapperProvider, userErrorMapperProvider);
  }

  @Override
  public RemoteGameRepository get() {  
    // Each call creates a new RemoteGameRepository and calls get() on all seven providers anew,
    // evaluated left to right in the constructor's parameter order.
    return new RemoteGameRepository(userApiProvider.get(), dashboardApiProvider.get(), livesApiProvider.get(), deeplinksApiProvider.get(), sharesApiProvider.get(), userMapperProvider.get(), userErrorMapperProvider.get());
  }
}
