package app.ride;

import com.google.android.gms.maps.model.LatLng;
import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiTrack;
import com.dormeria.lib.api.models.ApiVehiclePosition;

import app.mapstate.MapUpdate;
import app.markers.MarkerInfo;
import app.ride.state.RideFooterState;
import app.ride2.CancellationNote;
import app.ride2.RideScene;
import app.ride3.RatingArgs;
import app.ride3.Station;
import app.ride3.Tickets;
import ride2.RideState;
import ride2.StopInfo;
import nx.o_2;
import nx.u_2;
import sy.j0_2;
import sy.s_2;
import sy.x_2;
import text2.TextRef;

import java.util.Optional;

/**
 * Contract between the ride UI and RidePresenter. Getters return streams for the UI to observe,
 * and each void method sends one action. The presenter decides what a stream carries:
 * getPaymentInfo carries pickup stop info and getReceipt carries dropoff stop info.
 */
public interface RideScreen {
   o_2<ApiVehiclePosition> getVehiclePosition();

   void cancelTicket(String ticketId);

   o_2<s_2<TextRef, TextRef>> getPriceRange();

   o_2<Optional<ApiTrack>> getActiveTrack();

   o_2<StopInfo> getPaymentInfo();

   o_2<Boolean> isTippingEnabled();

   void dismissSheet();

   o_2<RideScene.NavigateToEditPassengers> getTrackingState();

   o_2<Boolean> isTipShown();

   o_2<Optional<s_2<LatLng, MarkerInfo>>> getMapPoint();

   o_2<StopInfo> getReceipt();

   void expandPanel();

   void retryTicket();

   void cancelRide();

   o_2<j0_2> getLiveStatus();

   o_2<Optional<ApiTrack>> getCurrentTrack();

   void collapsePanel();

   o_2<Boolean> isTicketDialogVisible();

   void submitRating();

   void showDetails();

   void clearDrawer();

   o_2<s_2<LatLng, MarkerInfo>> getRouteMarker();

   o_2<j0_2> getStatusLine();

   /**
    * The only member returning u_2 instead of o_2.
    */
   u_2<RatingArgs> getEventStream();

   o_2<Optional<CancellationNote>> getStopInfo();

   void hideDetails();

   o_2<Boolean> isLoading();

   o_2<Optional<TextRef>> getFareDetail();

   o_2<TextRef> getFare();

   o_2<s_2<LatLng, MarkerInfo>> getRouteSegment();

   o_2<TextRef> getErrors();

   o_2<Boolean> isDriverNear();

   o_2<Optional<StopInfo>> getContact();

   o_2<TextRef> getTotal();

   o_2<Optional<StopInfo>> getTipRecord();

   o_2<j0_2> getWaypoints();

   o_2<s_2<LatLng, LatLng>> getOriginDestination();

   o_2<x_2<Station, TextRef, Boolean>> getRouteDetails();

   void refresh();

   o_2<Boolean> canCancel();

   /**
    * Returns nx.b_2 rather than a value stream. getTimerEvents does the same.
    */
   nx.b_2 getLifecycle();

   void reroute();

   o_2<Optional<ApiTrack>> getLastTrack();

   o_2<String> getTitle();

   o_2<LatLng> getUserLocation();

   void dismissHistory();

   o_2<Optional<s_2<LatLng, MarkerInfo>>> getRouteFocus();

   o_2<s_2<ApiLocation, ApiLocation>> getTripLocations();

   void pausePolling();

   o_2<RideFooterState> getRideOverview();

   nx.b_2 getTimerEvents();

   o_2<MapUpdate> getCameraState();

   o_2<Integer> getEtaMinutes();

   o_2<Optional<RideState>> getMessageInfo();

   o_2<Tickets> getVehicleMarker();

   o_2<j0_2> getBanner();

   /**
    * true only while the ride state is Ready and its mode is not Historical.
    */
   o_2<Boolean> observeRideActive();

   void callDriver();
}
