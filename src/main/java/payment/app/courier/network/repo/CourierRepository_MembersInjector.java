package payment.app.courier.network.repo;

import dagger.MembersInjector;

import javax.inject.Provider;

import payment.app.common.clistner.BaseRepoListener;
import payment.app.courier.network.RetrofitClient;

/**
 * Sets the field-injected members of an existing CourierRepository; the fields must stay
 * non-private for the static setters to assign them.
 */
public final class CourierRepository_MembersInjector implements MembersInjector<CourierRepository> {
  private final Provider<RetrofitClient> apiServiceProvider;

  private final Provider<BaseRepoListener> baseRepoListenerProvider;

  public CourierRepository_MembersInjector(Provider<RetrofitClient> apiServiceProvider,
      Provider<BaseRepoListener> baseRepoListenerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.baseRepoListenerProvider = baseRepoListenerProvider;
  }

  public static MembersInjector<CourierRepository> create(
      Provider<RetrofitClient> apiServiceProvider,
      Provider<BaseRepoListener> baseRepoListenerProvider) {
    return new CourierRepository_MembersInjector(apiServiceProvider, baseRepoListenerProvider);
  }

  @Override
  public void injectMembers(CourierRepository instance) {
    // Each call pulls new values from the providers, so injecting twice may replace the earlier
    // instances.
    injectApiService(instance, apiServiceProvider.get());
    injectBaseRepoListener(instance, baseRepoListenerProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so a null from the provider is stored as is.
   */
  public static void injectApiService(CourierRepository instance, RetrofitClient apiService) {
    instance.apiService = apiService;
  }

  public static void injectBaseRepoListener(CourierRepository instance,
      BaseRepoListener baseRepoListener) {
    instance.baseRepoListener = baseRepoListener;
  }
}
