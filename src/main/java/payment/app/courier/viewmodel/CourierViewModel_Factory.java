package payment.app.courier.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.app.courier.network.repo.CourierRepository;

/**
 * Creates a CourierViewModel with its repository passed through the constructor.
 */
public final class CourierViewModel_Factory implements Factory<CourierViewModel> {
  private final Provider<CourierRepository> repositoryProvider;

  public CourierViewModel_Factory(Provider<CourierRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourierViewModel get() {
    // The repository comes from the provider at each get, so every view model may receive its own
    // repository unless the binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CourierViewModel_Factory create(
      Provider<CourierRepository> repositoryProvider) {
    return new CourierViewModel_Factory(repositoryProvider);
  }

  public static CourierViewModel newInstance(CourierRepository repository) {
    return new CourierViewModel(repository);
  }
}
