/*
 * Recomputes the map viewport carried by the current booking step of a ready ride state and
 * returns an updated copy of that state. mapState delegates to updateBoundingBoxes, which switches
 * on the step type. Booking and offers steps go to mapPrebookingState and mapRideState, which
 * rebuild the station selection from the origin position, the origin coordinate and the location
 * zoom of the options data. Time-based steps take the first available of a station selection, two
 * product bounding boxes and the step's existing viewport. Steps with nothing to recompute come
 * back unchanged, and an unknown step type throws.
 */
package app.booking;

import app.booking.state.BookingState;
import app.booking.state.OptionsData;
import app.booking.state.ProductMappingKt;
import app.booking.state.RideState2;
import app.booking2.Confirmation;
import app.journey.step.JourneyStepKt;
import app.journey.step.SolutionMapperKt;
import app.journey.step.StationMapperKt;
import app.poi.Location2;
import app.poi.MapViewport;
import com.dormeria.lib.api.models.ApiBoundingBox;

public final class SearchStateMapper {

  /**
   * Public entry point that returns either the given state or a copy with a recomputed viewport.
   */
  public static final RideState2.ReadyState mapState(RideState2.ReadyState readyState) {
    return updateBoundingBoxes(readyState);
  }

  // Recomputes the map viewport of the current booking step
  private static final RideState2.ReadyState updateBoundingBoxes(RideState2.ReadyState readyState) {
    MapViewport partoptions;
    BookingState productSelection = readyState.getStep();

    // Product selection frames all offered products at once by merging their bounding boxes into
    // one viewport area.
    if (productSelection instanceof BookingState.ProductSelection) {
      // With no products there is nothing to merge, so control falls through to returning the
      // state unchanged.
      if (!(((BookingState.ProductSelection) readyState.getStep()).getProducts().isEmpty())) {
        return RideState2.ReadyState.copy(
            readyState,
            null,
            null,
            BookingState.ProductSelection.copy((BookingState.ProductSelection) readyState.getStep(),
                null,
                null,
                new MapViewport.MapViewportArea(
                    ProductMappingKt.mergeBoundingBoxes(
                        ((BookingState.ProductSelection) readyState.getStep()).getProducts()
                    )
                ),
                3,
                null
            ),
            null,
            11,
            null
        );
      }

    } else if (productSelection instanceof BookingState.Booking) {
      // Booking steps are rebuilt per subtype by mapPrebookingState.
      BookingState.Booking booking = mapPrebookingState((BookingState.Booking) readyState.getStep());
      return RideState2.ReadyState.copy(readyState, null, null, booking, null, 11, null);
    } else if (productSelection instanceof BookingState.Offers) {
      // Offers steps are rebuilt per subtype by mapRideState.
      BookingState.Offers prebooking = mapRideState((BookingState.Offers) readyState.getStep());
      return RideState2.ReadyState.copy(readyState, null, null, prebooking, null, 11, null);
    } else if (productSelection instanceof BookingState.Destination) {


    } else if (productSelection instanceof BookingState.Options) {
      // Options steps get a station selection built from the origin position, the origin
      // coordinate of the step and the step's own location zoom.
      return RideState2.ReadyState.copy(
          readyState,
          null,
          null,
          BookingState.Options.copy((BookingState.Options) readyState.getStep(),
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              0.0f,
              false,
              StationMapperKt.createSelection(
                  ((BookingState.Options) readyState.getStep()).getOrigin().getPosition(),
                  JourneyStepKt.originCoordinate(readyState.getStep()),
                  ((BookingState.Options) readyState.getStep()).getLocationZoom()
              ),
              null,
              null,
              3583,
              null
          ),
          null,
          11,
          null
      );

    } else if (productSelection instanceof BookingState.Origin) {


    } else if (productSelection instanceof BookingState.Time) {
      // The time step prefers the product's initial bounding box over its general bounding box.
      ApiBoundingBox primaryBox = readyState.getProduct().getInitialBoundingBox();
      MapViewport.MapViewportArea primaryViewport = primaryBox == null ? null : new MapViewport.MapViewportArea(SolutionMapperKt.toBounds(primaryBox));
      ApiBoundingBox alternativeBox = readyState.getProduct().getBoundingBox();
      MapViewport.MapViewportArea alternative = alternativeBox == null ? null : new MapViewport.MapViewportArea(SolutionMapperKt.toBounds(alternativeBox));
      Confirmation<Location2> origin = ((BookingState.Time) readyState.getStep()).getOrigin();
      // The station selection centres on the confirmed origin's position and uses the zoom of the
      // whole ready state, not a zoom from options data.
      MapViewport stationViewport = origin == null ? null : StationMapperKt.createSelection(origin.getValue().getPosition(), JourneyStepKt.originCoordinate(readyState.getStep()), readyState.getZoom());
      // Fallback order: a station selection around a confirmed origin, then the primary box, then
      // the alternative box, then the viewport already on the step. For example, with no origin
      // and no initial box, the product bounding box is used.
      partoptions = stationViewport == null ? primaryViewport == null ? alternative == null ? readyState.getStep().getMapViewport() : alternative : primaryViewport : stationViewport;
      return RideState2.ReadyState.copy(
          readyState,
          null,
          null,
          BookingState.Time.copy((BookingState.Time) readyState.getStep(),
              null,
              null,
              null,
              null,
              partoptions,
              null,
              null,
              111,
              null
          ),
          null,
          11,
          null
      );
    } else if (productSelection instanceof BookingState.PrebookingTime) {
      // The prebooking time step swaps the time step's priority, so the product bounding box comes
      // before its initial bounding box.
      ApiBoundingBox primaryBox = readyState.getProduct().getBoundingBox();
      MapViewport.MapViewportArea primaryViewport = primaryBox == null ? null : new MapViewport.MapViewportArea(SolutionMapperKt.toBounds(primaryBox));
      ApiBoundingBox alternativeBox = readyState.getProduct().getInitialBoundingBox();
      MapViewport.MapViewportArea alternative = alternativeBox == null ? null : new MapViewport.MapViewportArea(SolutionMapperKt.toBounds(alternativeBox));
      Confirmation<Location2> origin = ((BookingState.PrebookingTime) readyState.getStep()).getOrigin();
      // Without a confirmed origin there is no station selection, and the bounding boxes decide.
      MapViewport stationViewport = origin == null ? null : StationMapperKt.createSelection(origin.getValue().getPosition(), JourneyStepKt.originCoordinate(readyState.getStep()), readyState.getZoom());
      partoptions = stationViewport == null ? primaryViewport == null ? alternative == null ? readyState.getStep().getMapViewport() : alternative : primaryViewport : stationViewport;
      return RideState2.ReadyState.copy(
          readyState,
          null,
          null,
          BookingState.PrebookingTime.copy((BookingState.PrebookingTime) readyState.getStep(),
              null,
              null,
              null,
              null,
              partoptions,
              null,
              null,
              null,
              239,
              null
          ),
          null,
          11,
          null
      );
    } else {
      // Any step type not handled above is rejected with NoWhenBranchMatchedException rather than
      // passed through.
      throw new kotlin.NoWhenBranchMatchedException();
    }
    // Destination and origin steps, and a product selection without products, reach this line and
    // keep their viewport.
    return readyState;
  }

  /**
   * Each booking subtype is copied with a fresh station selection. A step without options data is
   * returned as is, because the selection needs the origin and zoom taken from that data.
   */
  private static final BookingState.Booking mapPrebookingState(BookingState.Booking booking) {
    if (booking instanceof BookingState.Booking.Loading) {
      OptionsData options = booking.getOptionsData();
      // For example, a loading booking whose options data has an origin gets a selection around
      // that origin's position at the options' location zoom; without options data the same object
      // comes back.
      return options == null ? (BookingState.Booking.Loading) booking :
          BookingState.Booking.Loading.copy(
              (BookingState.Booking.Loading) booking,
              null,
              StationMapperKt.createSelection(options.getOrigin().getPosition(), JourneyStepKt.originCoordinate(booking), options.getLocationZoom()),
              null,
              null,
              13,
              null
          );
    } else if (booking instanceof BookingState.Booking.Confirmation.Confirming) {
      OptionsData options = booking.getOptionsData();
      return options == null ? (BookingState.Booking.Confirmation.Confirming) booking :
          BookingState.Booking.Confirmation.Confirming.copy(
              (BookingState.Booking.Confirmation.Confirming) booking,
              null,
              StationMapperKt.createSelection(options.getOrigin().getPosition(), JourneyStepKt.originCoordinate(booking), options.getLocationZoom()),
              null,
              null,
              null,
              null,
              61,
              null
          );
    } else if (booking instanceof BookingState.Booking.Confirmation.Loaded) {
      OptionsData options = booking.getOptionsData();
      return options == null ? (BookingState.Booking.Confirmation.Loaded) booking :
          BookingState.Booking.Confirmation.Loaded.copy(
              (BookingState.Booking.Confirmation.Loaded) booking,
              null,
              StationMapperKt.createSelection(options.getOrigin().getPosition(), JourneyStepKt.originCoordinate(booking), options.getLocationZoom()),
              null,
              null,
              null,
              null,
              61,
              null
          );
    } else if (booking instanceof BookingState.Booking.Cancelling) {
      OptionsData options = booking.getOptionsData();
      return options == null ? (BookingState.Booking.Cancelling) booking :
          BookingState.Booking.Cancelling.copy(
              (BookingState.Booking.Cancelling) booking,
              null,
              StationMapperKt.createSelection(options.getOrigin().getPosition(), JourneyStepKt.originCoordinate(booking), options.getLocationZoom()),
              null,
              null,
              null,
              null,
              61,
              null
          );

    } else {
      // A booking subtype other than the four handled ones throws.
      throw new kotlin.NoWhenBranchMatchedException();
    }
  }

  /**
   * Unlike the booking mapping, this reads the options data of every offers step without a null
   * check, so it relies on that data being present.
   */
  private static final BookingState.Offers mapRideState(BookingState.Offers offers) {
    if (offers instanceof BookingState.Offers.Loading) {
      return BookingState.Offers.Loading.copy(
          (BookingState.Offers.Loading) offers,
          null,
          StationMapperKt.createSelection(offers.getOptionsData().getOrigin().getPosition(), JourneyStepKt.originCoordinate(offers), offers.getOptionsData().getLocationZoom()),
          null,
          null,
          13,
          null
      );
    } else if (offers instanceof BookingState.Offers.OfferList) {
      return BookingState.Offers.OfferList.copy(
          (BookingState.Offers.OfferList) offers,
          null,
          StationMapperKt.createSelection(offers.getOptionsData().getOrigin().getPosition(), JourneyStepKt.originCoordinate(offers), offers.getOptionsData().getLocationZoom()),
          null,
          null,
          null,
          29,
          null
      );
    } else if (offers instanceof BookingState.Offers.Cancelling) {
      return BookingState.Offers.Cancelling.copy(
          (BookingState.Offers.Cancelling) offers,
          null,
          StationMapperKt.createSelection(offers.getOptionsData().getOrigin().getPosition(), JourneyStepKt.originCoordinate(offers), offers.getOptionsData().getLocationZoom()),
          null,
          null,
          13,
          null
      );

    } else {
      // An offers subtype other than loading, offer list or cancelling throws.
      throw new kotlin.NoWhenBranchMatchedException();
    }
  }
}
