package payment.app.courier.network.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.app.common.clistner.BaseRepoListener;
import payment.app.courier.network.RetrofitClient;

/**
 * Builds a CourierRepository through its no-argument constructor, then fills its injected fields.
 */
public final class CourierRepository_Factory implements Factory<CourierRepository> {
  private final Provider<RetrofitClient> apiServiceProvider;

  private final Provider<BaseRepoListener> baseRepoListenerProvider;

  public CourierRepository_Factory(Provider<RetrofitClient> apiServiceProvider,
      Provider<BaseRepoListener> baseRepoListenerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.baseRepoListenerProvider = baseRepoListenerProvider;
  }

  @Override
  public CourierRepository get() {
    // Fields are set after construction, so the constructor must not read apiService or
    // baseRepoListener.
    CourierRepository instance = newInstance();
    // Injection order matches CourierRepository_MembersInjector.injectMembers: apiService first,
    // then baseRepoListener.
    CourierRepository_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    CourierRepository_MembersInjector.injectBaseRepoListener(instance, baseRepoListenerProvider.get());
    return instance;
  }

  public static CourierRepository_Factory create(
      Provider<RetrofitClient> apiServiceProvider,
      Provider<BaseRepoListener> baseRepoListenerProvider) {
    return new CourierRepository_Factory(apiServiceProvider, baseRepoListenerProvider);
  }

  public static CourierRepository newInstance() {
    return new CourierRepository();
  }
}
