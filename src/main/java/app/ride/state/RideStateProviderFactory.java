package app.ride.state;

import app.ride2.RideScene;
import dagger.internal.Factory;
import javax.inject.Provider;
import py.b_2;

/**
 * Dagger factory: every get() reads the provider again and builds a new TicketSignalFeature.
 * newInstance builds one directly from a subject.
 */
public final class RideStateProviderFactory implements Factory<TicketSignalFeature> {
    private final Provider<b_2<RideScene>> provider;

    public RideStateProviderFactory(Provider<b_2<RideScene>> provider) {
        this.provider = provider;
    }

    public static RideStateProviderFactory create(Provider<b_2<RideScene>> provider) {
        return new RideStateProviderFactory(provider);
    }

    public static TicketSignalFeature newInstance(b_2<RideScene> signalSubject) {
        return new TicketSignalFeature(signalSubject);
    }

    @Override // javax.inject.Provider
    public TicketSignalFeature get() {
        return newInstance(this.provider.get());
    }
}
