package payment.app.lic.network.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.app.common.clistner.BaseRepoListener;
import payment.app.lic.network.RetrofitClient;

/**
 * Unlike the courier and creditcard repositories, LicRepository receives its listener through the
 * constructor and only apiService as a field.
 */
public final class LicRepository_Factory implements Factory<LicRepository> {
  private final Provider<BaseRepoListener> baseRepoListenerProvider;

  private final Provider<RetrofitClient> apiServiceProvider;

  public LicRepository_Factory(Provider<BaseRepoListener> baseRepoListenerProvider,
      Provider<RetrofitClient> apiServiceProvider) {
    this.baseRepoListenerProvider = baseRepoListenerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LicRepository get() {
    // apiService is still unset while the constructor runs, so the constructor may use only
    // baseRepoListener.
    LicRepository instance = newInstance(baseRepoListenerProvider.get());
    // Only apiService is field-injected; the listener came through the constructor.
    LicRepository_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static LicRepository_Factory create(
      Provider<BaseRepoListener> baseRepoListenerProvider,
      Provider<RetrofitClient> apiServiceProvider) {
    return new LicRepository_Factory(baseRepoListenerProvider, apiServiceProvider);
  }

  public static LicRepository newInstance(BaseRepoListener baseRepoListener) {
    return new LicRepository(baseRepoListener);
  }
}
