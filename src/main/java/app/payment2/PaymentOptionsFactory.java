package app.payment2;

import app.bootstrap.BootstrapSource;
import dagger.internal.Factory;

/**
 * Builds a new AddPaymentMethodScreenImpl on every get() from the bootstrap source and the
 * confirmation checker.
 */
public final class PaymentOptionsFactory implements Factory<AddPaymentMethodScreenImpl> {
    private final ry.a_2<BootstrapSource> provider;
    private final ry.a_2<ConfirmationChecker> repositoryProvider;

    public PaymentOptionsFactory(ry.a_2<BootstrapSource> provider, ry.a_2<ConfirmationChecker> repositoryProvider) {
        this.provider = provider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddPaymentMethodScreenImpl get() {
        // provider supplies the BootstrapSource and repositoryProvider the ConfirmationChecker, in
        // constructor order.
        return newInstance(provider.get(), repositoryProvider.get());
    }

    public static PaymentOptionsFactory create(ry.a_2<BootstrapSource> provider, ry.a_2<ConfirmationChecker> repositoryProvider) {
        return new PaymentOptionsFactory(provider, repositoryProvider);
    }

    public static AddPaymentMethodScreenImpl newInstance(BootstrapSource bootstrapRepository, ConfirmationChecker userHasSelvaTecAccountAction) {
        return new AddPaymentMethodScreenImpl(bootstrapRepository, userHasSelvaTecAccountAction);
    }
}
