/*
 * Contract between the ride UI and RidePresenter. Observable queries describe what to draw, such
 * as markers, tracks, camera updates, labels and flags, while void methods report user actions.
 * RideComponent.getScreen returns it, and RideComponentHolder hands that result to its callers.
 */
package app.ride;

import com.google.android.gms.maps.model.LatLng;
import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiTrack;
import com.dormeria.lib.api.models.ApiVehiclePosition;

import app.map.MapUpdate;
import app.markers.MarkerInfo;
import app.ride.state.RideFooterState;
import app.ride2.CancellationNote;
import app.ride2.RideScene;
import app.ride3.RatingArgs;
import app.ride3.Station;
import app.ride3.Tickets;
import ride2.RideState;
import ride2.StopInfo;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import text2.TextRef;

import java.util.Optional;

public interface RideScreen {
   Observable<ApiVehiclePosition> getVehiclePosition();

   /**
    * RidePresenter forwards the id to the knot through openTicket; no other action takes an
    * argument.
    */
   void cancelTicket(String ticketId);

   Observable<Pair<TextRef, TextRef>> getPriceRange();

   Observable<Optional<ApiTrack>> getActiveTrack();

   Observable<StopInfo> getPaymentInfo();

   Observable<Boolean> isTippingEnabled();

   void dismissSheet();

   /**
    * The element type limits this stream to NavigateToEditPassengers signals.
    */
   Observable<RideScene.NavigateToEditPassengers> getTrackingState();

   Observable<Boolean> isTipShown();

   Observable<Optional<Pair<LatLng, MarkerInfo>>> getMapPoint();

   Observable<StopInfo> getReceipt();

   void expandPanel();

   void retryTicket();

   void cancelRide();

   Observable<Unit> getLiveStatus();

   Observable<Optional<ApiTrack>> getCurrentTrack();

   void collapsePanel();

   Observable<Boolean> isTicketDialogVisible();

   void submitRating();

   void showDetails();

   void clearDrawer();

   /**
    * Unlike getMapPoint and getRouteFocus, this and getRouteSegment are never wrapped in Optional.
    */
   Observable<Pair<LatLng, MarkerInfo>> getRouteMarker();

   Observable<Unit> getStatusLine();

   /**
    * The only member returning Single instead of Observable.
    */
   Single<RatingArgs> getEventStream();

   Observable<Optional<CancellationNote>> getStopInfo();

   void hideDetails();

   Observable<Boolean> isLoading();

   Observable<Optional<TextRef>> getFareDetail();

   Observable<TextRef> getFare();

   Observable<Pair<LatLng, MarkerInfo>> getRouteSegment();

   Observable<TextRef> getErrors();

   Observable<Boolean> isDriverNear();

   Observable<Optional<StopInfo>> getContact();

   Observable<TextRef> getTotal();

   Observable<Optional<StopInfo>> getTipRecord();

   Observable<Unit> getWaypoints();

   Observable<Pair<LatLng, LatLng>> getOriginDestination();

   Observable<Triple<Station, TextRef, Boolean>> getRouteDetails();

   void refresh();

   Observable<Boolean> canCancel();

   /**
    * Returns io.reactivex.Completable rather than a value stream. getTimerEvents does the same.
    */
   io.reactivex.Completable getLifecycle();

   void reroute();

   Observable<Optional<ApiTrack>> getLastTrack();

   Observable<String> getTitle();

   Observable<LatLng> getUserLocation();

   void dismissHistory();

   Observable<Optional<Pair<LatLng, MarkerInfo>>> getRouteFocus();

   /**
    * The pair types match the origin and destination parameters of RideNavigator.startDirections.
    */
   Observable<Pair<ApiLocation, ApiLocation>> getTripLocations();

   void pausePolling();

   Observable<RideFooterState> getRideOverview();

   io.reactivex.Completable getTimerEvents();

   Observable<MapUpdate> getCameraState();

   Observable<Integer> getEtaMinutes();

   Observable<Optional<RideState>> getMessageInfo();

   Observable<Tickets> getVehicleMarker();

   Observable<Unit> getBanner();

   /**
    * In RidePresenter, true only for a Ready state whose mode is not Historical, with repeated
    * values dropped.
    */
   Observable<Boolean> observeRideActive();

   void callDriver();

   /** Whether the my-location button is enabled (the user's location is known). */
   Observable<Boolean> getLocationEnabled();

   /** The user started moving the map: the camera stops following the ride. */
   void onUserStartedInteractingWithMap();
}
