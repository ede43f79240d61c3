/*
 * Dagger factory that builds a TicketSignalFeature around a PublishSubject of ride scenes. Each
 * get() resolves the provider again, so whether features share one subject depends on how that
 * subject is bound.
 */
package app.ride.state;

import app.ride2.RideScene;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.subjects.PublishSubject;

public final class RideStateProviderFactory implements Factory<TicketSignalFeature> {
    private final Provider<PublishSubject<RideScene>> provider;

    public RideStateProviderFactory(Provider<PublishSubject<RideScene>> provider) {
        this.provider = provider;
    }

    public static RideStateProviderFactory create(Provider<PublishSubject<RideScene>> provider) {
        return new RideStateProviderFactory(provider);
    }

    public static TicketSignalFeature newInstance(PublishSubject<RideScene> signalSubject) {
        return new TicketSignalFeature(signalSubject);
    }

    @Override // javax.inject.Provider
    public TicketSignalFeature get() {
        return newInstance(this.provider.get());
    }
}
