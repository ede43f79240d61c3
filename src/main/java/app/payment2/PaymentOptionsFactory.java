/*
 * Dagger factory producing an AddPaymentMethodScreenImpl from a BootstrapSource and a
 * ConfirmationChecker. Each get() queries both providers, bootstrap first, so every call builds a
 * new screen implementation from the current instances. create wraps the providers, and
 * newInstance builds directly from instances.
 */
package app.payment2;

import app.bootstrap.BootstrapSource;
import dagger.internal.Factory;

public final class PaymentOptionsFactory implements Factory<AddPaymentMethodScreenImpl> {
    private final javax.inject.Provider<BootstrapSource> provider;
    private final javax.inject.Provider<ConfirmationChecker> repositoryProvider;

    public PaymentOptionsFactory(javax.inject.Provider<BootstrapSource> provider, javax.inject.Provider<ConfirmationChecker> repositoryProvider) {
        this.provider = provider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddPaymentMethodScreenImpl get() {
        return newInstance(provider.get(), repositoryProvider.get());
    }

    public static PaymentOptionsFactory create(javax.inject.Provider<BootstrapSource> provider, javax.inject.Provider<ConfirmationChecker> repositoryProvider) {
        return new PaymentOptionsFactory(provider, repositoryProvider);
    }

    /**
     * The ConfirmationChecker goes into the constructor's second slot, after the bootstrap source.
     */
    public static AddPaymentMethodScreenImpl newInstance(BootstrapSource bootstrapRepository, ConfirmationChecker userHasSelvaTecAccountAction) {
        return new AddPaymentMethodScreenImpl(bootstrapRepository, userHasSelvaTecAccountAction);
    }
}
