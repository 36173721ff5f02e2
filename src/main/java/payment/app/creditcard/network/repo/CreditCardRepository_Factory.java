package payment.app.creditcard.network.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.app.common.clistner.BaseRepoListener;
import payment.app.creditcard.network.RetrofitClient;

/**
 * Builds a CreditCardRepository with the no-argument constructor, then injects its two fields.
 */
public final class CreditCardRepository_Factory implements Factory<CreditCardRepository> {
  private final Provider<RetrofitClient> apiServiceProvider;

  private final Provider<BaseRepoListener> baseRepoListenerProvider;

  public CreditCardRepository_Factory(Provider<RetrofitClient> apiServiceProvider,
      Provider<BaseRepoListener> baseRepoListenerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.baseRepoListenerProvider = baseRepoListenerProvider;
  }

  @Override
  public CreditCardRepository get() {
    // The constructor runs before the fields are set, so it must not rely on apiService or
    // baseRepoListener.
    CreditCardRepository instance = newInstance();
    // Uses the creditcard package RetrofitClient, not the courier or lic one, and sets fields in
    // the same order as injectMembers.
    CreditCardRepository_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    CreditCardRepository_MembersInjector.injectBaseRepoListener(instance, baseRepoListenerProvider.get());
    return instance;
  }

  public static CreditCardRepository_Factory create(
      Provider<RetrofitClient> apiServiceProvider,
      Provider<BaseRepoListener> baseRepoListenerProvider) {
    return new CreditCardRepository_Factory(apiServiceProvider, baseRepoListenerProvider);
  }

  public static CreditCardRepository newInstance() {
    return new CreditCardRepository();
  }
}
