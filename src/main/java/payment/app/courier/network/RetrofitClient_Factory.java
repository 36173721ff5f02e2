package payment.app.courier.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.app.common.clistner.BaseRepoListener;

/**
 * Dagger factory that builds a fresh RetrofitClient on each get; any scoping is decided by the
 * component that wraps it.
 */
public final class RetrofitClient_Factory implements Factory<RetrofitClient> {
  private final Provider<BaseRepoListener> repoListenerProvider;

  public RetrofitClient_Factory(Provider<BaseRepoListener> repoListenerProvider) {
    this.repoListenerProvider = repoListenerProvider;
  }

  @Override
  public RetrofitClient get() {
    // The listener is fetched from its provider at every call, not captured once at construction.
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
