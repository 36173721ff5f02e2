package payment.app.creditcard.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.app.creditcard.network.repo.CreditCardRepository;

/**
 * Creates CreditCardViewModel instances with the repository supplied through the constructor.
 */
public final class CreditCardViewModel_Factory implements Factory<CreditCardViewModel> {
  private final Provider<CreditCardRepository> repositoryProvider;

  public CreditCardViewModel_Factory(Provider<CreditCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreditCardViewModel get() {
    // A repository is requested on every get, so sharing it depends on how that binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CreditCardViewModel_Factory create(
      Provider<CreditCardRepository> repositoryProvider) {
    return new CreditCardViewModel_Factory(repositoryProvider);
  }

  public static CreditCardViewModel newInstance(CreditCardRepository repository) {
    return new CreditCardViewModel(repository);
  }
}
