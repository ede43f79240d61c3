/*
 * Dagger factory for OfferSelectViewModel, built from the shared ride-state knot, an address
 * formatter, a money-formatting action and a time formatter. get resolves all four providers on
 * each call and hands them to newInstance, which only calls the constructor. The field names do
 * not follow their types: dataProvider supplies the AddressFormatter, mapProvider the
 * FormatMoneyAction and localeProvider the TimeFormatter.
 */
package app.booking;

import javax.inject.Provider;

import address.AddressFormatter;
import app.booking.state.RideState2;
import app.payment2.FormatMoneyAction;
import app.time.TimeFormatter;
import dagger.internal.Factory;

public final class DataSourceFactory implements Factory<OfferSelectViewModel> {
    private final Provider<AddressFormatter> dataProvider;
    private final Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider;
    private final Provider<TimeFormatter> localeProvider;
    private final Provider<FormatMoneyAction> mapProvider;

    public DataSourceFactory(Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider, Provider<AddressFormatter> dataProvider, Provider<FormatMoneyAction> mapProvider, Provider<TimeFormatter> localeProvider) {
        this.knotProvider = knotProvider;
        this.dataProvider = dataProvider;
        this.mapProvider = mapProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public OfferSelectViewModel get() {
        // The argument order must match the constructor: knot, address formatter, money action,
        // time formatter.
        return newInstance(this.knotProvider.get(), this.dataProvider.get(), this.mapProvider.get(), this.localeProvider.get());
    }

    public static DataSourceFactory create(Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider, Provider<AddressFormatter> dataProvider, Provider<FormatMoneyAction> mapProvider, Provider<TimeFormatter> localeProvider) {
        return new DataSourceFactory(knotProvider, dataProvider, mapProvider, localeProvider);
    }

    public static OfferSelectViewModel newInstance(de.halfbit.knot.CompositeKnot<RideState2> knot, AddressFormatter addressFormatter, FormatMoneyAction formatMoneyAction, TimeFormatter timeFormatter) {
        return new OfferSelectViewModel(knot, addressFormatter, formatMoneyAction, timeFormatter);
    }
}
