package app.booking.delegates;

import app.booking.AlertSource;
import app.booking.BackButtonClickSource;
import app.booking.BookingActions;
import app.booking.BookingMode;
import app.booking.JourneyFilterView;
import app.booking.MapStateSource;
import app.booking.MessageStreamSource;
import app.booking.RideSeriesContent;
import app.booking.RideStateSource;
import app.booking.Resettable;
import app.booking.SearchArgs;
import app.booking.SearchViewModel;
import app.booking.StationSelectionView;
import app.booking.TripStatusSource;
import app.di4.Dialog2;
import app.di4.ReminderType;
import app.itinerary.CancellationNote;
import app.navigation2.Destination;
import app.poi.Location2;
import app.ride3.DepartureOrArrival;

import event.ValueHolder;

import fz.s_2;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;

import nx.o_2;

import sy.j0_2;
import sy.x_2;

import text2.TextRef;

import wy.d_2;

/**
 * Facade over eleven delegates, one per interface. Every method forwards to exactly one delegate
 * and returns its result unchanged. Field names describe roles rather than types; for example,
 * prebookingTimeSelectionDelegate serves JourneyFilterView and answers most time-related calls.
 */
public final class BookingScreenDelegate implements MessageStreamSource, AlertSource, RideStateSource, TripStatusSource, BackButtonClickSource, StationSelectionView, JourneyFilterView, SearchViewModel, BookingActions, Resettable, MapStateSource {
    private final BackButtonClickSource backButtonClickDelegate;
    private final AlertSource navigateDelegate;
    private final RideStateSource cancellationDelegate;
    private final MapStateSource dialogDelegate;
    private final SearchViewModel locationSelectionDelegate;
    private final TripStatusSource navigateBackDelegate;
    private final JourneyFilterView prebookingTimeSelectionDelegate;
    private final BookingActions paymentMethodReminderDelegate;
    private final MessageStreamSource snackbarDelegate;
    private final StationSelectionView timeSelectionDelegate;
    private final Resettable ticketReminderDelegate;

    /**
     * Parameter order must match the call in BookingScreenDelegateFactory.get(). Reorder both
     * together.
     */
    public BookingScreenDelegate(MessageStreamSource messageStreamSource, AlertSource alertSource, RideStateSource rideStateSource, TripStatusSource tripStatusSource, BackButtonClickSource backButtonClickSource, StationSelectionView stationSelectionView, JourneyFilterView journeyFilterView, SearchViewModel searchViewModel, BookingActions bookingActions, Resettable resettable, MapStateSource mapStateSource) {
        s_2.g(messageStreamSource, "snackbarDelegate");
        s_2.g(alertSource, "navigateDelegate");
        s_2.g(rideStateSource, "cancellationDelegate");
        s_2.g(tripStatusSource, "navigateBackDelegate");
        s_2.g(backButtonClickSource, "backButtonClickDelegate");
        s_2.g(stationSelectionView, "timeSelectionDelegate");
        s_2.g(journeyFilterView, "prebookingTimeSelectionDelegate");
        s_2.g(searchViewModel, "locationSelectionDelegate");
        s_2.g(bookingActions, "paymentMethodReminderDelegate");
        s_2.g(resettable, "ticketReminderDelegate");
        s_2.g(mapStateSource, "dialogDelegate");
        this.snackbarDelegate = messageStreamSource;
        this.navigateDelegate = alertSource;
        this.cancellationDelegate = rideStateSource;
        this.navigateBackDelegate = tripStatusSource;
        this.backButtonClickDelegate = backButtonClickSource;
        this.timeSelectionDelegate = stationSelectionView;
        this.prebookingTimeSelectionDelegate = journeyFilterView;
        this.locationSelectionDelegate = searchViewModel;
        this.paymentMethodReminderDelegate = bookingActions;
        this.ticketReminderDelegate = resettable;
        this.dialogDelegate = mapStateSource;
    }

    @Override
    public o_2<ZonedDateTime> arrivalTime() {
        return this.prebookingTimeSelectionDelegate.arrivalTime();
    }

    /**
     * setReferenceTime, setTime, setSelectedDays, setStopType and submit all reach the prebooking
     * delegate, so they act on one object.
     */
    @Override
    public void setReferenceTime(Instant instant) {
        s_2.g(instant, "date");
        this.prebookingTimeSelectionDelegate.setReferenceTime(instant);
    }

    /**
     * reset goes to ticketReminderDelegate, while reset2 goes to the prebooking delegate. The
     * names do not show which state each clears, so check the interface before swapping them.
     */
    @Override
    public void reset() {
        this.ticketReminderDelegate.reset();
    }

    @Override
    public o_2<List<Location2.Address2>> stopsStream() {
        return this.locationSelectionDelegate.stopsStream();
    }

    @Override
    public o_2<SearchArgs> loungeStream() {
        return this.locationSelectionDelegate.loungeStream();
    }

    @Override
    public void reset2() {
        this.prebookingTimeSelectionDelegate.reset2();
    }

    @Override
    public void confirm() {
        // confirm and cancel both go to paymentMethodReminderDelegate.
        this.paymentMethodReminderDelegate.confirm();
    }

    @Override
    public void hideLoading() {
        this.timeSelectionDelegate.hideLoading();
    }

    /**
     * refresh and isLoading come from the prebooking delegate. They are separate from
     * loadingStream, which comes from locationSelectionDelegate.
     */
    @Override
    public void refresh() {
        this.prebookingTimeSelectionDelegate.refresh();
    }

    @Override
    public o_2<Boolean> isLoading() {
        return this.prebookingTimeSelectionDelegate.isLoading();
    }

    /**
     * clearSelection reaches the location delegate, while clearSelection2 reaches the prebooking
     * delegate.
     */
    @Override
    public void clearSelection() {
        this.locationSelectionDelegate.clearSelection();
    }

    @Override
    public void clearSelection2() {
        this.prebookingTimeSelectionDelegate.clearSelection2();
    }

    @Override
    public o_2<ZonedDateTime> departureTime() {
        return this.prebookingTimeSelectionDelegate.departureTime();
    }

    @Override
    public o_2<Integer> passengerCountStream() {
        return this.locationSelectionDelegate.passengerCountStream();
    }

    @Override
    public void cancel() {
        this.paymentMethodReminderDelegate.cancel();
    }

    @Override
    public o_2<TextRef> fareTextStream() {
        return this.locationSelectionDelegate.fareTextStream();
    }

    @Override
    public o_2<Boolean> bookingEnabledStream() {
        return this.locationSelectionDelegate.bookingEnabledStream();
    }

    @Override
    public o_2<Boolean> isEnabled() {
        return this.prebookingTimeSelectionDelegate.isEnabled();
    }

    @Override
    public void onBackClick() {
        this.backButtonClickDelegate.onBackClick();
    }

    @Override
    public o_2<ValueHolder<Destination>> observeAlerts() {
        return this.navigateDelegate.observeAlerts();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.prebookingTimeSelectionDelegate.setEnabled(enabled);
    }

    @Override
    public void selectStop(Location2.Address2 address) {
        s_2.g(address, "location");
        this.locationSelectionDelegate.selectStop(address);
    }

    @Override
    public o_2<j0_2> observeStatus() {
        return this.navigateBackDelegate.observeStatus();
    }

    @Override
    public o_2<BookingMode> observeBookingMode() {
        return this.timeSelectionDelegate.observeBookingMode();
    }

    @Override
    public o_2<Boolean> loadingStream() {
        return this.locationSelectionDelegate.loadingStream();
    }

    @Override
    public o_2<ValueHolder<TextRef>> getMessageStream() {
        return this.snackbarDelegate.getMessageStream();
    }

    /**
     * The tuple is returned exactly as the prebooking delegate builds it; nothing here reorders or
     * checks its parts.
     */
    @Override
    public o_2<x_2<List<Long>, Long, Long>> dateRange() {
        return this.prebookingTimeSelectionDelegate.dateRange();
    }

    @Override
    public o_2<Optional<RideSeriesContent>> selectedLeg() {
        return this.prebookingTimeSelectionDelegate.selectedLeg();
    }

    @Override
    public o_2<Boolean> observeEnabled() {
        return this.timeSelectionDelegate.observeEnabled();
    }

    @Override
    public o_2<String> title() {
        return this.prebookingTimeSelectionDelegate.title();
    }

    @Override
    public void setTime(int hour, int minute) {
        this.prebookingTimeSelectionDelegate.setTime(hour, minute);
    }

    @Override
    public o_2<String> subtitle() {
        return this.prebookingTimeSelectionDelegate.subtitle();
    }

    @Override
    public o_2<Optional<TextRef>> selectedRoute() {
        return this.prebookingTimeSelectionDelegate.selectedRoute();
    }

    @Override
    public o_2<CancellationNote> observeStates() {
        return this.cancellationDelegate.observeStates();
    }

    @Override
    public void setSelectedDays(List<Long> list) {
        s_2.g(list, "dates");
        this.prebookingTimeSelectionDelegate.setSelectedDays(list);
    }

    @Override
    public void submit() {
        this.prebookingTimeSelectionDelegate.submit();
    }

    @Override
    public o_2<ValueHolder<Dialog2<ReminderType>>> getMapState() {
        return this.dialogDelegate.getMapState();
    }

    /**
     * onRetry goes to the location delegate and onRetry2 to the time-selection delegate, so the
     * two retries reach different objects.
     */
    @Override
    public void onRetry() {
        this.locationSelectionDelegate.onRetry();
    }

    @Override
    public o_2<DepartureOrArrival> transportType() {
        return this.prebookingTimeSelectionDelegate.transportType();
    }

    /**
     * close, like reset, goes to the ticket reminder delegate.
     */
    @Override
    public void close() {
        this.ticketReminderDelegate.close();
    }

    @Override
    public void setStopType(DepartureOrArrival departureOrArrival) {
        s_2.g(departureOrArrival, "lounge");
        this.prebookingTimeSelectionDelegate.setStopType(departureOrArrival);
    }

    /**
     * Passes the continuation straight through and returns the delegate's result without
     * inspecting it. The caller sees exactly what the delegate returned.
     */
    @Override
    public Object fetchStatus(d_2<? super Boolean> continuation) {
        return this.paymentMethodReminderDelegate.fetchStatus(continuation);
    }

    @Override
    public void onRetry2() {
        this.timeSelectionDelegate.onRetry2();
    }
}
