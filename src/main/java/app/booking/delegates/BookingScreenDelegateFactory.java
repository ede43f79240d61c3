/*
 * Builds BookingScreenDelegate instances for Dagger from one javax.inject Provider per
 * collaborator. The constructor and create only store the eleven providers, and nothing is
 * resolved until get. get asks each provider for its instance at that moment and passes the
 * results to newBookingScreenDelegate, so each get constructs a new delegate. Whether the
 * collaborators inside are shared depends only on what the providers return. A provider that
 * yields null makes get fail in the delegate's constructor checks.
 */
package app.booking.delegates;

import app.booking.AlertSource;
import app.booking.BackButtonClickSource;
import app.booking.BookingActions;
import app.booking.JourneyFilterView;
import app.booking.MapStateSource;
import app.booking.MessageStreamSource;
import app.booking.RideStateSource;
import app.booking.Resettable;
import app.booking.SearchViewModel;
import app.booking.StationSelectionView;
import app.booking.TripStatusSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory is itself a Provider of BookingScreenDelegate, so this class can be injected
 * wherever such a provider is expected.
 */
public final class BookingScreenDelegateFactory implements Factory<BookingScreenDelegate> {
    /**
     * One provider per collaborator. None are null-checked, so a null provider shows up only when
     * get dereferences it.
     */
    private final Provider<BackButtonClickSource> backButtonClickDelegateProvider;
    private final Provider<RideStateSource> cancellationDelegateProvider;
    private final Provider<MapStateSource> dialogDelegateProvider;
    private final Provider<SearchViewModel> locationSelectionDelegateProvider;
    private final Provider<TripStatusSource> navigateBackDelegateProvider;
    private final Provider<AlertSource> navigateDelegateProvider;
    private final Provider<JourneyFilterView> prebookingTimeSelectionDelegateProvider;
    private final Provider<BookingActions> paymentMethodReminderDelegateProvider;
    private final Provider<MessageStreamSource> snackbarDelegateProvider;
    private final Provider<StationSelectionView> timeSelectionDelegateProvider;
    private final Provider<Resettable> ticketReminderDelegateProvider;

    /**
     * Stores the providers without calling them, so building the factory never constructs a
     * collaborator.
     */
    public BookingScreenDelegateFactory(Provider<MessageStreamSource> snackbarDelegateProvider, Provider<AlertSource> navigateDelegateProvider, Provider<RideStateSource> cancellationDelegateProvider, Provider<TripStatusSource> navigateBackDelegateProvider, Provider<BackButtonClickSource> backButtonClickDelegateProvider, Provider<StationSelectionView> timeSelectionDelegateProvider, Provider<JourneyFilterView> prebookingTimeSelectionDelegateProvider, Provider<SearchViewModel> locationSelectionDelegateProvider, Provider<BookingActions> paymentMethodReminderDelegateProvider, Provider<Resettable> ticketReminderDelegateProvider, Provider<MapStateSource> dialogDelegateProvider) {
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.navigateDelegateProvider = navigateDelegateProvider;
        this.cancellationDelegateProvider = cancellationDelegateProvider;
        this.navigateBackDelegateProvider = navigateBackDelegateProvider;
        this.backButtonClickDelegateProvider = backButtonClickDelegateProvider;
        this.timeSelectionDelegateProvider = timeSelectionDelegateProvider;
        this.prebookingTimeSelectionDelegateProvider = prebookingTimeSelectionDelegateProvider;
        this.locationSelectionDelegateProvider = locationSelectionDelegateProvider;
        this.paymentMethodReminderDelegateProvider = paymentMethodReminderDelegateProvider;
        this.ticketReminderDelegateProvider = ticketReminderDelegateProvider;
        this.dialogDelegateProvider = dialogDelegateProvider;
    }

    /**
     * Equivalent to the constructor, with the same parameter order.
     */
    public static BookingScreenDelegateFactory create(Provider<MessageStreamSource> snackbarDelegateProvider, Provider<AlertSource> navigateDelegateProvider, Provider<RideStateSource> cancellationDelegateProvider, Provider<TripStatusSource> navigateBackDelegateProvider, Provider<BackButtonClickSource> backButtonClickDelegateProvider, Provider<StationSelectionView> timeSelectionDelegateProvider, Provider<JourneyFilterView> prebookingTimeSelectionDelegateProvider, Provider<SearchViewModel> locationSelectionDelegateProvider, Provider<BookingActions> paymentMethodReminderDelegateProvider, Provider<Resettable> ticketReminderDelegateProvider, Provider<MapStateSource> dialogDelegateProvider) {
        return new BookingScreenDelegateFactory(snackbarDelegateProvider, navigateDelegateProvider, cancellationDelegateProvider, navigateBackDelegateProvider, backButtonClickDelegateProvider, timeSelectionDelegateProvider, prebookingTimeSelectionDelegateProvider, locationSelectionDelegateProvider, paymentMethodReminderDelegateProvider, ticketReminderDelegateProvider, dialogDelegateProvider);
    }

    /**
     * Builds a delegate from ready instances, bypassing the providers. Arguments follow the
     * delegate constructor's order, and every one must be non-null.
     */
    public static BookingScreenDelegate newBookingScreenDelegate(MessageStreamSource messageStreamSource, AlertSource alertSource, RideStateSource rideStateSource, TripStatusSource tripStatusSource, BackButtonClickSource backButtonClickSource, StationSelectionView stationSelectionView, JourneyFilterView journeyFilterView, SearchViewModel searchViewModel, BookingActions bookingActions, Resettable resettable, MapStateSource mapStateSource) {
        return new BookingScreenDelegate(messageStreamSource, alertSource, rideStateSource, tripStatusSource, backButtonClickSource, stationSelectionView, journeyFilterView, searchViewModel, bookingActions, resettable, mapStateSource);
    }

    @Override
    public BookingScreenDelegate get() {
        // Providers are called left to right in the delegate's parameter order, snackbar first and
        // dialog last. If one provider throws, the ones before it have already been resolved and
        // their results are discarded.
        return newBookingScreenDelegate(this.snackbarDelegateProvider.get(), this.navigateDelegateProvider.get(), this.cancellationDelegateProvider.get(), this.navigateBackDelegateProvider.get(), this.backButtonClickDelegateProvider.get(), this.timeSelectionDelegateProvider.get(), this.prebookingTimeSelectionDelegateProvider.get(), this.locationSelectionDelegateProvider.get(), this.paymentMethodReminderDelegateProvider.get(), this.ticketReminderDelegateProvider.get(), this.dialogDelegateProvider.get());
    }
}
