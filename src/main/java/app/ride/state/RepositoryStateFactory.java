/*
 * Dagger factory for ShowTippingDelegate, which needs a PaymentSetupSource and the composite knot
 * holding RideState2. Both providers are stored at construction. Each get call queries them in
 * that order and hands the results to newInstance, which constructs a new delegate.
 */
package app.ride.state;

import dagger.internal.Factory;
import app.payment2.PaymentSetupSource;
import app.ride2.RideState2;

public final class RepositoryStateFactory implements Factory<ShowTippingDelegate> {
    @Override
    public ShowTippingDelegate get() {
        // This factory caches nothing; whether a provider hands back a shared or a fresh object
        // depends on how it is bound.
        return newInstance(this.repositoryProvider.get(), this.stateSourceProvider.get());
    }

    public static RepositoryStateFactory create(final javax.inject.Provider<PaymentSetupSource> repositoryProvider,
                                                final javax.inject.Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateSourceProvider) {
        return new RepositoryStateFactory(repositoryProvider, stateSourceProvider);
    }

    public static ShowTippingDelegate newInstance(final PaymentSetupSource repository, final de.halfbit.knot.CompositeKnot<RideState2> stateSource) {
        return new ShowTippingDelegate(repository, stateSource);
    }

    public RepositoryStateFactory(final javax.inject.Provider<PaymentSetupSource> repositoryProvider,
                                  final javax.inject.Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateSourceProvider = stateSourceProvider;
    }

    /**
     * Supplies the payment setup source, which becomes the delegate's first constructor argument.
     */
    private final javax.inject.Provider<PaymentSetupSource> repositoryProvider;
    /**
     * Supplies the ride state knot, which becomes the delegate's second constructor argument.
     */
    private final javax.inject.Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateSourceProvider;
}
