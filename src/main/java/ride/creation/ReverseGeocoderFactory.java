/*
 * Dagger factory for ReverseGeocoder that holds one provider per constructor argument: the
 * Geocoder, the AddressFormatter and the RxJava I/O scheduler. create wraps the three providers,
 * and newInstance constructs directly from ready values. get reads every provider afresh and
 * passes the values through newInstance in constructor order.
 */
package ride.creation;

import address.AddressFormatter;
import android.location.Geocoder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReverseGeocoderFactory implements Factory<ReverseGeocoder> {
    private final Provider<Geocoder> geocoderProvider;
    private final Provider<AddressFormatter> addressFormatterProvider;
    /**
     * Supplies the scheduler on which the blocking lookup is subscribed.
     */
    private final Provider<io.reactivex.Scheduler> ioSchedulerProvider;

    public ReverseGeocoderFactory(
            Provider<Geocoder> geoCoderProvider,
            Provider<AddressFormatter> addressFormatterProvider,
            Provider<io.reactivex.Scheduler> ioSchedulerProvider
    ) {
        this.geocoderProvider = geoCoderProvider;
        this.addressFormatterProvider = addressFormatterProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    public static ReverseGeocoderFactory create(
            Provider<Geocoder> geoCoderProvider,
            Provider<AddressFormatter> addressFormatterProvider,
            Provider<io.reactivex.Scheduler> ioSchedulerProvider
    ) {
        return new ReverseGeocoderFactory(geoCoderProvider, addressFormatterProvider, ioSchedulerProvider);
    }

    public static ReverseGeocoder newInstance(
            Geocoder geoCoder,
            AddressFormatter addressFormatter,
            io.reactivex.Scheduler ioScheduler
    ) {
        return new ReverseGeocoder(geoCoder, addressFormatter, ioScheduler);
    }

    @Override
    public ReverseGeocoder get() {
        // Argument order must match the ReverseGeocoder constructor, with the geocoder first and
        // the scheduler last.
        return newInstance(
                geocoderProvider.get(),
                addressFormatterProvider.get(),
                ioSchedulerProvider.get());
    }
}
