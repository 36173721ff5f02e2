package payment.app.creditcard.network.repo;

import dagger.MembersInjector;

import javax.inject.Provider;

import payment.app.common.clistner.BaseRepoListener;
import payment.app.creditcard.network.RetrofitClient;

/**
 * Assigns the injected fields of a CreditCardRepository that already exists; those fields must be
 * visible within this package.
 */
public final class CreditCardRepository_MembersInjector implements MembersInjector<CreditCardRepository> {
  private final Provider<RetrofitClient> apiServiceProvider;

  private final Provider<BaseRepoListener> baseRepoListenerProvider;

  public CreditCardRepository_MembersInjector(Provider<RetrofitClient> apiServiceProvider,
      Provider<BaseRepoListener> baseRepoListenerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.baseRepoListenerProvider = baseRepoListenerProvider;
  }

  public static MembersInjector<CreditCardRepository> create(
      Provider<RetrofitClient> apiServiceProvider,
      Provider<BaseRepoListener> baseRepoListenerProvider) {
    return new CreditCardRepository_MembersInjector(apiServiceProvider, baseRepoListenerProvider);
  }

  @Override
  public void injectMembers(CreditCardRepository instance) {
    // Values are read from the providers at each call, so a second injection can overwrite the
    // earlier objects.
    injectApiService(instance, apiServiceProvider.get());
    injectBaseRepoListener(instance, baseRepoListenerProvider.get());
  }

  /**
   * Direct field write without checks; a null apiService is stored unchanged.
   */
  public static void injectApiService(CreditCardRepository instance, RetrofitClient apiService) {
    instance.apiService = apiService;
  }

  public static void injectBaseRepoListener(CreditCardRepository instance,
      BaseRepoListener baseRepoListener) {
    instance.baseRepoListener = baseRepoListener;
  }
}
