/*
 * Dagger factory for ReverseGeocodeFeature: get resolves both providers on each call and passes
 * them to the constructor. settingsProvider supplies the ReverseGeocodeSource and streamProvider
 * an RxJava Scheduler.
 */
package app.booking;

import javax.inject.Provider;

import dagger.internal.Factory;
import ride.creation.ReverseGeocodeSource;

public final class TimelineFactory implements Factory<ReverseGeocodeFeature> {
    private final Provider<ReverseGeocodeSource> settingsProvider;
    private final Provider<io.reactivex.Scheduler> streamProvider;

    public TimelineFactory(Provider<ReverseGeocodeSource> settingsProvider, Provider<io.reactivex.Scheduler> streamProvider) {
        this.settingsProvider = settingsProvider;
        this.streamProvider = streamProvider;
    }

    @Override
    public ReverseGeocodeFeature get() {
        return newInstance(this.settingsProvider.get(), this.streamProvider.get());
    }

    public static TimelineFactory create(Provider<ReverseGeocodeSource> settingsProvider, Provider<io.reactivex.Scheduler> streamProvider) {
        return new TimelineFactory(settingsProvider, streamProvider);
    }

    /**
     * The order must match the constructor: geocode source first, scheduler second.
     */
    public static ReverseGeocodeFeature newInstance(ReverseGeocodeSource reverseGeocodeSource, io.reactivex.Scheduler streamSource) {
        return new ReverseGeocodeFeature(reverseGeocodeSource, streamSource);
    }
}
