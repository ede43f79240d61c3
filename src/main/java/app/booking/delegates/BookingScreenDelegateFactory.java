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

import lx.e_2;

import ry.a_2;

/**
 * One provider per BookingScreenDelegate dependency. Each get() builds a new delegate.
 */
public final class BookingScreenDelegateFactory implements e_2<BookingScreenDelegate> {
    private final a_2<BackButtonClickSource> backButtonClickDelegateProvider;
    private final a_2<RideStateSource> cancellationDelegateProvider;
    private final a_2<MapStateSource> dialogDelegateProvider;
    private final a_2<SearchViewModel> locationSelectionDelegateProvider;
    private final a_2<TripStatusSource> navigateBackDelegateProvider;
    private final a_2<AlertSource> navigateDelegateProvider;
    private final a_2<JourneyFilterView> prebookingTimeSelectionDelegateProvider;
    private final a_2<BookingActions> paymentMethodReminderDelegateProvider;
    private final a_2<MessageStreamSource> snackbarDelegateProvider;
    private final a_2<StationSelectionView> timeSelectionDelegateProvider;
    private final a_2<Resettable> ticketReminderDelegateProvider;

    /**
     * Parameter order copies the BookingScreenDelegate constructor, not the field declaration
     * order. create, newBookingScreenDelegate and get must keep that same order.
     */
    public BookingScreenDelegateFactory(a_2<MessageStreamSource> snackbarDelegateProvider, a_2<AlertSource> navigateDelegateProvider, a_2<RideStateSource> cancellationDelegateProvider, a_2<TripStatusSource> navigateBackDelegateProvider, a_2<BackButtonClickSource> backButtonClickDelegateProvider, a_2<StationSelectionView> timeSelectionDelegateProvider, a_2<JourneyFilterView> prebookingTimeSelectionDelegateProvider, a_2<SearchViewModel> locationSelectionDelegateProvider, a_2<BookingActions> paymentMethodReminderDelegateProvider, a_2<Resettable> ticketReminderDelegateProvider, a_2<MapStateSource> dialogDelegateProvider) {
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

    public static BookingScreenDelegateFactory create(a_2<MessageStreamSource> snackbarDelegateProvider, a_2<AlertSource> navigateDelegateProvider, a_2<RideStateSource> cancellationDelegateProvider, a_2<TripStatusSource> navigateBackDelegateProvider, a_2<BackButtonClickSource> backButtonClickDelegateProvider, a_2<StationSelectionView> timeSelectionDelegateProvider, a_2<JourneyFilterView> prebookingTimeSelectionDelegateProvider, a_2<SearchViewModel> locationSelectionDelegateProvider, a_2<BookingActions> paymentMethodReminderDelegateProvider, a_2<Resettable> ticketReminderDelegateProvider, a_2<MapStateSource> dialogDelegateProvider) {
        return new BookingScreenDelegateFactory(snackbarDelegateProvider, navigateDelegateProvider, cancellationDelegateProvider, navigateBackDelegateProvider, backButtonClickDelegateProvider, timeSelectionDelegateProvider, prebookingTimeSelectionDelegateProvider, locationSelectionDelegateProvider, paymentMethodReminderDelegateProvider, ticketReminderDelegateProvider, dialogDelegateProvider);
    }

    /**
     * Static builder for callers holding ready delegates; it skips the providers entirely.
     */
    public static BookingScreenDelegate newBookingScreenDelegate(MessageStreamSource messageStreamSource, AlertSource alertSource, RideStateSource rideStateSource, TripStatusSource tripStatusSource, BackButtonClickSource backButtonClickSource, StationSelectionView stationSelectionView, JourneyFilterView journeyFilterView, SearchViewModel searchViewModel, BookingActions bookingActions, Resettable resettable, MapStateSource mapStateSource) {
        return new BookingScreenDelegate(messageStreamSource, alertSource, rideStateSource, tripStatusSource, backButtonClickSource, stationSelectionView, journeyFilterView, searchViewModel, bookingActions, resettable, mapStateSource);
    }

    @Override
    public BookingScreenDelegate get() {
        // Each provider is read once, in constructor order: snackbar, navigate, cancellation,
        // navigate back, back click, time selection, prebooking time selection, location
        // selection, payment reminder, ticket reminder, dialog. Adding a dependency means updating
        // the fields, constructor, create, newBookingScreenDelegate and this call together.
        return newBookingScreenDelegate(this.snackbarDelegateProvider.get(), this.navigateDelegateProvider.get(), this.cancellationDelegateProvider.get(), this.navigateBackDelegateProvider.get(), this.backButtonClickDelegateProvider.get(), this.timeSelectionDelegateProvider.get(), this.prebookingTimeSelectionDelegateProvider.get(), this.locationSelectionDelegateProvider.get(), this.paymentMethodReminderDelegateProvider.get(), this.ticketReminderDelegateProvider.get(), this.dialogDelegateProvider.get());
    }
}
