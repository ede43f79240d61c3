/*
 * Implements RideScreen by driving a Knot of RideState2 and a PublishSubject of RideScene signals.
 * The constructor registers the knot with the shared disposables, subscribes every injected state
 * source to it and starts it, so the presenter is live as soon as it is built. Query methods turn
 * the raw knot state, the state or signals wrapped with formatters by wrap, or the raw signal
 * subject into streams through mapper helpers. Action methods push an input into the knot, except
 * clearDrawer, which opens the drawer lock instead.
 */
package app.ride;

import android.content.res.Resources;

import app.core.LockControl;
import app.map.MapUpdate;
import app.markers.MarkerInfo;
import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import app.ride.state.ConsumerExtensionsKt;
import app.ride.state.EnRouteStateMapper;
import app.ride.state.EventStreams;
import app.ride.state.FirstAddressMapper;
import app.ride.state.FooterStateMapper;
import app.ride.state.LocationStreamMapper;
import app.ride.state.NotificationMapper;
import app.ride.state.PickupStatusMapper;
import app.ride.state.RideEventStreamsKt;
import app.ride.state.RideFooterState;
import app.ride.state.RideLatLngs;
import app.ride.state.RideMarkersKt;
import app.ride.state.RideRouteMapper;
import app.ride.state.RideStateFilters;
import app.ride.state.RideStateMapperKt;
import app.ride.state.RideStateSource;
import app.ride.state.RideStatesKt;
import app.ride.state.RideStatusChecks;
import app.ride.state.RideStatusMapper;
import app.ride.state.RideStreamsKt;
import app.ride.state.RideVehiclePositions;
import app.ride.state.RouteStreamMapper;
import app.ride.state.RouteTrackSelectorsKt;
import app.ride.state.SignalStreamsKt;
import app.ride.state.TicketSignalsKt;
import app.ride.state.TicketStateStreamsKt;
import app.ride.state.TripInfoMapper;
import app.ride2.CancellationNote;
import app.ride2.RideScene;
import app.ride2.RideState2;
import app.ride3.RatingArgs;
import app.ride3.Station;
import app.ride3.Tickets;
import ride2.RideState;
import ride2.StopInfo;
import app.rx.StateSource;
import app.time.RangeFormatter;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import address.AddressFormatter;
import knot.Knot;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import text2.TextRef;

import com.google.android.gms.maps.model.LatLng;
import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiTrack;
import com.dormeria.lib.api.models.ApiVehiclePosition;

import java.util.Optional;
import java.util.Set;

public final class RidePresenter implements RideScreen {
   /**
    * Read only by getLifecycle.
    */
   private final RideStateSource showTippingDelegate;
   /**
    * Holds the ride state: getState() feeds every state-based query and getInput() receives every
    * action except clearDrawer.
    */
   private final Knot<RideState2> knot;
   /**
    * A PublishSubject, so a subscriber sees only signals emitted after it subscribes; getTitle,
    * getTripLocations and similar streams read it directly, while getErrors and getRouteDetails go
    * through signalStates.
    */
   private final io.reactivex.subjects.PublishSubject<RideScene> signaler;
   /**
    * This field, the formatters below and timeProvider are used only by wrap, which copies them
    * into each FormattedValue.
    */
   private final Resources resources;
   private final TimeFormatter timeFormatter;
   private final RangeFormatter timeRangeFormatter;
   private final AddressFormatter addressFormatter;
   private final FormatMoneyAction formatMoneyAction;
   private final PaymentMethodMapper formatPaymentMethodAction;
   private final TimeProvider timeProvider;
   /**
    * Only clearDrawer uses it, by calling open().
    */
   private final LockControl drawerRepository;

   public RidePresenter(
      Set<StateSource<RideState2>> primes,
      io.reactivex.disposables.CompositeDisposable disposables,
      RideStateSource showTippingDelegate,
      Knot<RideState2> knot,
      io.reactivex.subjects.PublishSubject<RideScene> signaler,
      Resources resources,
      TimeFormatter timeFormatter,
      RangeFormatter timeRangeFormatter,
      AddressFormatter addressFormatter,
      FormatMoneyAction formatMoneyAction,
      PaymentMethodMapper formatPaymentMethodAction,
      TimeProvider timeProvider,
      LockControl drawerRepository
   ) {
      this.showTippingDelegate = showTippingDelegate;
      this.knot = knot;
      this.signaler = signaler;
      this.resources = resources;
      this.timeFormatter = timeFormatter;
      this.timeRangeFormatter = timeRangeFormatter;
      this.addressFormatter = addressFormatter;
      this.formatMoneyAction = formatMoneyAction;
      this.formatPaymentMethodAction = formatPaymentMethodAction;
      this.timeProvider = timeProvider;
      this.drawerRepository = drawerRepository;
      // Adding the knot to the composite means that disposing the composite also disposes the
      // knot, tying its lifetime to whoever owns those disposables.
      io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables, knot);

      // Each source is subscribed before start(), so all of them are attached by the time the knot
      // runs; an empty set simply starts the knot with no extra sources.
      for (StateSource<RideState2> prime : primes) {
         prime.subscribe2(this.knot);
      }

      this.knot.start();
   }

   /**
    * Captures timeProvider.getNow() at wrapping time, so each emitted value carries the instant it
    * passed through rather than the presenter's creation time; the formatters are the same shared
    * references for every wrap.
    */
   private final <T> FormattedValue<T> wrap(T value) {
      return new FormattedValue<>(
         value, this.timeProvider.getNow(), this.resources, this.timeFormatter, this.timeRangeFormatter, this.addressFormatter, this.formatMoneyAction, this.formatPaymentMethodAction
      );
   }

   /**
    * Builds a new mapped chain on each call; share() multicasts within that chain, so each signal
    * is wrapped once for all subscribers of the returned Observable, but two calls give two
    * independent chains.
    */
   private final Observable<FormattedValue<RideScene>> signalStates() {
      return this.signaler.map(this::wrap).share();
   }

   /**
    * Same pattern over knot state: every query that calls this builds its own shared chain and
    * stamps its own instant on each state.
    */
   private final Observable<FormattedValue<RideState2>> stateStates() {
      return this.knot.getState().map(this::wrap).share();
   }

   @Override
   public Observable<ApiVehiclePosition> getVehiclePosition() {
      return RideVehiclePositions.vehiclePosition(this.knot.getState());
   }

   @Override
   public void cancelTicket(String ticketId) {
      TicketSignalsKt.openTicket(this.knot.getInput(), ticketId);
   }

   @Override
   public Observable<Pair<TextRef, TextRef>> getPriceRange() {
      // distinctTimeLabels receives wrapped states, so the labels can use each state's instant and
      // time formatters.
      return RideStateMapperKt.distinctTimeLabels(this.stateStates());
   }

   @Override
   public Observable<Optional<ApiTrack>> getActiveTrack() {
      // Reads raw knot state with no formatters; getCurrentTrack and getLastTrack pick other
      // tracks from the same state through locationTrack and routeTrack.
      return RouteTrackSelectorsKt.pickupTrack(this.knot.getState());
   }

   @Override
   public Observable<StopInfo> getPaymentInfo() {
      return TripInfoMapper.pickupInfoStream(this.stateStates());
   }

   @Override
   public Observable<Boolean> isTippingEnabled() {
      // Derived from EnRouteStateMapper over wrapped state, not from showTippingDelegate.
      return EnRouteStateMapper.isEnRouteStream(this.stateStates());
   }

   @Override
   public void dismissSheet() {
      // Uses RideStatusChecks.emitDefault; pausePolling calls a different emitDefault, from
      // ConsumerExtensionsKt.
      RideStatusChecks.emitDefault(this.knot.getInput());
   }

   @Override
   public Observable<RideScene.NavigateToEditPassengers> getTrackingState() {
      return SignalStreamsKt.filterNavigateSignals(this.signaler);
   }

   @Override
   public Observable<Boolean> isTipShown() {
      return RideStateMapperKt.distinctIsNotIdle(this.stateStates());
   }

   @Override
   public Observable<Optional<Pair<LatLng, MarkerInfo>>> getMapPoint() {
      // The origin marker is Optional, while the markers from getRouteMarker and getRouteSegment
      // are plain pairs and getRouteFocus is Optional again.
      return RideMarkersKt.originMarker(this.stateStates());
   }

   @Override
   public Observable<StopInfo> getReceipt() {
      return TripInfoMapper.dropoffInfoStream(this.stateStates());
   }

   @Override
   public void expandPanel() {
      // expandPanel and collapsePanel send emitStartTrip and emitEndTrip respectively to the knot
      // input.
      RideStreamsKt.emitStartTrip(this.knot.getInput());
   }

   @Override
   public void retryTicket() {
      TicketSignalsKt.dismissTicketDialog(this.knot.getInput());
   }

   @Override
   public void cancelRide() {
      RouteStreamMapper.dispatchNoop(this.knot.getInput());
   }

   @Override
   public Observable<Unit> getLiveStatus() {
      return EventStreams.mapToUnit(this.signaler);
   }

   @Override
   public Observable<Optional<ApiTrack>> getCurrentTrack() {
      return RouteTrackSelectorsKt.locationTrack(this.knot.getState());
   }

   @Override
   public void collapsePanel() {
      RideStreamsKt.emitEndTrip(this.knot.getInput());
   }

   @Override
   public Observable<Boolean> isTicketDialogVisible() {
      return TicketStateStreamsKt.distinctDialogVisibility(this.knot.getState());
   }

   @Override
   public void submitRating() {
      TicketStateStreamsKt.sendDialogOpened(this.knot.getInput());
   }

   @Override
   public void showDetails() {
      RideStreamsKt.emitCancel(this.knot.getInput());
   }

   @Override
   public void clearDrawer() {
      // The one action that bypasses the knot and goes straight to the drawer lock.
      this.drawerRepository.open();
   }

   @Override
   public Observable<Pair<LatLng, MarkerInfo>> getRouteMarker() {
      return RideMarkersKt.pickupMarker(this.stateStates());
   }

   @Override
   public Observable<Unit> getStatusLine() {
      return RideEventStreamsKt.toNoticeEvents(this.signaler);
   }

   @Override
   public Single<RatingArgs> getEventStream() {
      // A Single, so subscribers get one RatingArgs, picked from the signal subject by
      // firstHeaderSingle, or an error, rather than a stream.
      return FirstAddressMapper.firstHeaderSingle(this.signaler);
   }

   @Override
   public Observable<Optional<CancellationNote>> getStopInfo() {
      return NotificationMapper.toOptionalItems(this.knot.getState());
   }

   @Override
   public void hideDetails() {
      RideStreamsKt.emitRetry(this.knot.getInput());
   }

   @Override
   public Observable<Boolean> isLoading() {
      return RideStateFilters.busyState(this.knot.getState());
   }

   @Override
   public Observable<Optional<TextRef>> getFareDetail() {
      return LocationStreamMapper.optionalAddressStream(this.knot.getState());
   }

   @Override
   public Observable<TextRef> getFare() {
      return RideStateFilters.buttonText(this.knot.getState());
   }

   @Override
   public Observable<Pair<LatLng, MarkerInfo>> getRouteSegment() {
      return RideMarkersKt.dropoffMarker(this.stateStates());
   }

   @Override
   public Observable<TextRef> getErrors() {
      // Goes through signalStates, so each signal is wrapped with the formatters and the current
      // instant before rideLocationEvents maps it.
      return RideStatesKt.rideLocationEvents(this.signalStates());
   }

   @Override
   public Observable<Boolean> isDriverNear() {
      return RideStateMapperKt.distinctIsTimed(this.stateStates());
   }

   @Override
   public Observable<Optional<StopInfo>> getContact() {
      return TripInfoMapper.dropoffOptionalStream(this.stateStates());
   }

   @Override
   public Observable<TextRef> getTotal() {
      return RideStatusMapper.mapStatuses(this.stateStates());
   }

   @Override
   public Observable<Optional<StopInfo>> getTipRecord() {
      return TripInfoMapper.pickupOptionalStream(this.stateStates());
   }

   @Override
   public Observable<Unit> getWaypoints() {
      return RideEventStreamsKt.emptyEvents(this.signaler);
   }

   @Override
   public Observable<Pair<LatLng, LatLng>> getOriginDestination() {
      return RouteTrackSelectorsKt.routeEndpoints(this.knot.getState());
   }

   @Override
   public Observable<Triple<Station, TextRef, Boolean>> getRouteDetails() {
      return RideStreamsKt.toRideStatusTriples(this.signalStates());
   }

   @Override
   public void refresh() {
      LocationStreamMapper.sendNoneAction(this.knot.getInput());
   }

   @Override
   public Observable<Boolean> canCancel() {
      return RideEventStreamsKt.distinctIsActiveStatus(this.stateStates());
   }

   @Override
   public io.reactivex.Completable getLifecycle() {
      // Returns the delegate's getUpdates() unchanged, so completion and errors come straight from
      // it.
      return this.showTippingDelegate.getUpdates();
   }

   @Override
   public void reroute() {
      RideEventStreamsKt.emitUnit(this.knot.getInput());
   }

   @Override
   public Observable<Optional<ApiTrack>> getLastTrack() {
      return RouteTrackSelectorsKt.routeTrack(this.knot.getState());
   }

   @Override
   public Observable<String> getTitle() {
      return LocationStreamMapper.titleStream(this.signaler);
   }

   @Override
   public Observable<LatLng> getUserLocation() {
      return RideLatLngs.latLng(this.knot.getState());
   }

   @Override
   public void dismissHistory() {
      TicketStateStreamsKt.sendDialogDismissed(this.knot.getInput());
   }

   @Override
   public Observable<Optional<Pair<LatLng, MarkerInfo>>> getRouteFocus() {
      return RideMarkersKt.destinationMarker(this.stateStates());
   }

   @Override
   public Observable<Pair<ApiLocation, ApiLocation>> getTripLocations() {
      return RideStreamsKt.toLocationPairs(this.signaler);
   }

   @Override
   public void pausePolling() {
      ConsumerExtensionsKt.emitDefault(this.knot.getInput());
   }

   @Override
   public Observable<RideFooterState> getRideOverview() {
      return FooterStateMapper.footerState(this.knot.getState());
   }

   @Override
   public io.reactivex.Completable getTimerEvents() {
      // A Completable built from raw state by handleTicketDialog; like getLifecycle, it signals
      // only completion or an error.
      return TicketSignalsKt.handleTicketDialog(this.knot.getState());
   }

   @Override
   public Observable<MapUpdate> getCameraState() {
      return RideRouteMapper.mapUpdates(this.knot.getState());
   }

   @Override
   public Observable<Integer> getEtaMinutes() {
      // distinctMinutes works on wrapped states and emits whole minutes as Integer.
      return RideStateMapperKt.distinctMinutes(this.stateStates());
   }

   @Override
   public Observable<Optional<RideState>> getMessageInfo() {
      return PickupStatusMapper.pickupStatusStream(this.knot.getState());
   }

   @Override
   public Observable<Tickets> getVehicleMarker() {
      return RouteStreamMapper.routeStream(this.signaler);
   }

   @Override
   public Observable<Unit> getBanner() {
      return RideEventStreamsKt.toRideEvents(this.signaler);
   }

   @Override
   public Observable<Boolean> observeRideActive() {
      // Creates a new NotHistoricalFilter on each call. Example: a Ready Active state emits true,
      // a following non-Ready state emits false, and a Ready Historical state after that emits
      // nothing, because distinctUntilChanged drops the repeated false.
      return this.stateStates().map(new NotHistoricalFilter()::invoke).distinctUntilChanged();
   }

   @Override
   public void callDriver() {
      SignalStreamsKt.sendInitialLoad(this.knot.getInput());
   }

   /**
    * True while the user's position is known, so the my-location button has somewhere to go.
    */
   @Override
   public Observable<Boolean> getLocationEnabled() {
      // getPositionData() must be non-null for every state, since only getUser() is null-checked;
      // repeated values are dropped.
      return this.knot.getState().map(state -> state.getPositionData().getUser() != null).distinctUntilChanged();
   }

   /**
    * The camera stops following the ride: the same UnfollowMe that submitRating sends.
    */
   @Override
   public void onUserStartedInteractingWithMap() {
      TicketStateStreamsKt.sendDialogOpened(this.knot.getInput());
   }
}
