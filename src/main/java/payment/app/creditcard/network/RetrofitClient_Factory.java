package payment.app.creditcard.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.app.common.clistner.BaseRepoListener;

/**
 * Creates the credit card module's RetrofitClient; separate from the courier and lic classes of
 * the same name, distinguished only by package.
 */
public final class RetrofitClient_Factory implements Factory<RetrofitClient> {
  private final Provider<BaseRepoListener> repoListenerProvider;

  public RetrofitClient_Factory(Provider<BaseRepoListener> repoListenerProvider) {
    this.repoListenerProvider = repoListenerProvider;
  }

  @Override
  public RetrofitClient get() {
    // Takes a new listener from the provider on every get.
    return newInstance(repoListenerProvider.get());
  }

  public static RetrofitClient_Factory create(
      Provider<BaseRepoListener> repoListenerProvider) {
    return new RetrofitClient_Factory(repoListenerProvider);
  }

  public static RetrofitClient newInstance(BaseRepoListener repoListener) {
    return new RetrofitClient(repoListener);
  }
}
