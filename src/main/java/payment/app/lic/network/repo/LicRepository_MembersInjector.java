package payment.app.lic.network.repo;

import dagger.MembersInjector;

import javax.inject.Provider;

import payment.app.lic.network.RetrofitClient;

/**
 * Injects the single field-injected member, apiService; baseRepoListener is a constructor argument
 * and is not handled here.
 */
public final class LicRepository_MembersInjector implements MembersInjector<LicRepository> {
  private final Provider<RetrofitClient> apiServiceProvider;

  public LicRepository_MembersInjector(Provider<RetrofitClient> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LicRepository> create(
      Provider<RetrofitClient> apiServiceProvider) {
    return new LicRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LicRepository instance) {
    // Gets a client from the provider each time, so repeated injection can replace apiService.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(LicRepository instance, RetrofitClient apiService) {
    instance.apiService = apiService;
  }
}
