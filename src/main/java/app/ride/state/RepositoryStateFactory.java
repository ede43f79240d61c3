package app.ride.state;

import dagger.internal.Factory;
import app.payment2.PaymentSetupSource;
import ride.RideState;

/**
 * Each get() reads both providers again and builds a new ShowTippingDelegate.
 */
public final class RepositoryStateFactory implements Factory<ShowTippingDelegate> {
    @Override
    public ShowTippingDelegate get() {
        // The repository must come first and the state source second, matching the
        // ShowTippingDelegate constructor order.
        return newInstance(this.repositoryProvider.get(), this.stateSourceProvider.get());
    }

    public static RepositoryStateFactory create(final ry.a_2<PaymentSetupSource> repositoryProvider,
                                                final ry.a_2<mx.b_2<RideState>> stateSourceProvider) {
        return new RepositoryStateFactory(repositoryProvider, stateSourceProvider);
    }

    public static ShowTippingDelegate newInstance(final PaymentSetupSource repository, final mx.b_2<RideState> stateSource) {
        return new ShowTippingDelegate(repository, stateSource);
    }

    public RepositoryStateFactory(final ry.a_2<PaymentSetupSource> repositoryProvider,
                                  final ry.a_2<mx.b_2<RideState>> stateSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateSourceProvider = stateSourceProvider;
    }

    private final ry.a_2<PaymentSetupSource> repositoryProvider;
    private final ry.a_2<mx.b_2<RideState>> stateSourceProvider;
}
