package payment.app.lic.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.app.common.clistner.BaseRepoListener;

/**
 * Factory for the lic package's RetrofitClient, built from a listener on each get.
 */
public final class RetrofitClient_Factory implements Factory<RetrofitClient> {
  private final Provider<BaseRepoListener> repoListenerProvider;

  public RetrofitClient_Factory(Provider<BaseRepoListener> repoListenerProvider) {
    this.repoListenerProvider = repoListenerProvider;
  }

  @Override
  public RetrofitClient get() {
    // The listener provider is queried on every call.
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
