/*
 * Turns the ride-creation state held in a Knot into the bottom sheet content to show, and exposes
 * it as a departure stream. The constructor keeps nine binders, then maps the knot's state stream
 * through selectContent and filters out repeats. observeDepartures hands out that one prepared
 * Observable. Selection depends only on the state's type, the booking step inside a ReadyState,
 * and, for the Destination step, whether the ride is a pending free ride.
 */
package app.booking;

import app.booking.state.BookingState;
import app.booking.state.RideState2;
import app.dates.DetailsBinder;
import app.dates.LoungeSelectionBinder;
import app.dates.NoteSectionSpec;
import app.dates.OfferScreenConfig;
import app.dates.PrebookingFragmentBinder;
import app.dates.ProductSelectionBottomSheet;
import app.dates.ScheduleSectionSpec;
import app.dates.TimeSelectionBinder2;
import app.dates.ToolbarBinder;
import app.fragment.ViewBinder;
import app.journey.step.MapStateKt;
import de.halfbit.knot.CompositeKnot;
import app.map.RideCreationFragment;
import io.reactivex.Observable;
import app.ui.ext.FunctionAdapter8;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetContentSelector implements DepartureSource {

    /**
     * Built once in the constructor. Each subscriber gets its own subscription to the knot's
     * state, run through the same mapping and repeat filter.
     */
    private final Observable<ViewBinder<RideCreationFragment>> contentState;
    private final OfferScreenConfig timeSelectionContent;
    private final TimeSelectionBinder2 prebookingTimeContent;
    /**
     * Origin and destination use two separate LoungeSelectionBinder instances of the same type, so
     * only the order of the constructor arguments tells them apart.
     */
    private final LoungeSelectionBinder originSelectionBottomSheetContent;
    private final LoungeSelectionBinder destinationSelectionBottomSheetContent;
    private final ScheduleSectionSpec fixedStationBottomSheetContent;
    private final NoteSectionSpec optionsBottomSheetContent;
    private final DetailsBinder offersBottomSheetContent;
    private final ToolbarBinder bookingBottomSheetContent;
    private final ProductSelectionBottomSheet productSelectionContent;

    /**
     * All arguments are null-checked before any field is set, so a missing binder fails here
     * instead of at the first state emission. The knot itself is not kept, only the stream derived
     * from its state, and nothing subscribes to that stream during construction.
     */
    public BottomSheetContentSelector(CompositeKnot<RideState2> knot, ProductSelectionBottomSheet productSelectionContent, OfferScreenConfig timeSelectionContent, TimeSelectionBinder2 prebookingTimeContent, LoungeSelectionBinder originSelectionBottomSheetContent, LoungeSelectionBinder destinationSelectionBottomSheetContent, ScheduleSectionSpec fixedStationBottomSheetContent, NoteSectionSpec optionsBottomSheetContent, DetailsBinder offersBottomSheetContent, ToolbarBinder bookingBottomSheetContent) {
        Intrinsics.checkNotNullParameter(knot, "knot");
        Intrinsics.checkNotNullParameter(productSelectionContent, "productSelectionContent");
        Intrinsics.checkNotNullParameter(timeSelectionContent, "timeSelectionContent");
        Intrinsics.checkNotNullParameter(prebookingTimeContent, "prebookingTimeContent");
        Intrinsics.checkNotNullParameter(originSelectionBottomSheetContent, "originSelectionBottomSheetContent");
        Intrinsics.checkNotNullParameter(destinationSelectionBottomSheetContent, "destinationSelectionBottomSheetContent");
        Intrinsics.checkNotNullParameter(fixedStationBottomSheetContent, "fixedStationBottomSheetContent");
        Intrinsics.checkNotNullParameter(optionsBottomSheetContent, "optionsBottomSheetContent");
        Intrinsics.checkNotNullParameter(offersBottomSheetContent, "offersBottomSheetContent");
        Intrinsics.checkNotNullParameter(bookingBottomSheetContent, "bookingBottomSheetContent");
        this.productSelectionContent = productSelectionContent;
        this.timeSelectionContent = timeSelectionContent;
        this.prebookingTimeContent = prebookingTimeContent;
        this.originSelectionBottomSheetContent = originSelectionBottomSheetContent;
        this.destinationSelectionBottomSheetContent = destinationSelectionBottomSheetContent;
        this.fixedStationBottomSheetContent = fixedStationBottomSheetContent;
        this.optionsBottomSheetContent = optionsBottomSheetContent;
        this.offersBottomSheetContent = offersBottomSheetContent;
        this.bookingBottomSheetContent = bookingBottomSheetContent;

        // Mapping function for the Rx map: it casts each emitted state to RideState2 and routes it
        // through mapState to the private selectContent.
        final class StateToContent extends Lambda implements Function1 {

            public StateToContent() {
                super(1);
            }

            public final Object invoke(Object state) {
                Intrinsics.checkNotNullParameter(state, "it");

                return (ViewBinder) BottomSheetContentSelector.mapState(BottomSheetContentSelector.this, (RideState2) state);
            }
        }

        Observable map = knot.getState().map(new FunctionAdapter8(new StateToContent()));
        // Consecutive equal binders are dropped, so changes inside one step emit nothing; for
        // example, a new origin while still on the Origin step. A new emission happens only when
        // the chosen binder differs by equals.
        Observable distinctUntilChanged = map.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "distinctUntilChanged(...)");
        this.contentState = distinctUntilChanged;
    }

    /**
     * Static bridge that gives the local function class access to the private selectContent.
     */
    public static final ViewBinder mapState(BottomSheetContentSelector bottomSheetContentSelector, RideState2 mapReqToEvent) {
        return bottomSheetContentSelector.selectContent(mapReqToEvent);
    }

    /**
     * Picks content from the state's class alone, except for Destination, where isPendingFreeRide
     * also decides. A RideState2 or BookingState subtype not handled below throws
     * NoWhenBranchMatchedException. Because this runs inside the Rx map, that exception ends the
     * content stream with an error.
     */
    private final ViewBinder<RideCreationFragment> selectContent(RideState2 state) {
        ViewBinder<RideCreationFragment> verificationFragment;
        if (state instanceof RideState2.StartingState) {
            // StartingState always maps to the PrebookingFragmentBinder singleton, never to one of
            // the injected binders.
            verificationFragment = (ViewBinder) PrebookingFragmentBinder.INSTANCE;
        } else {
            if (!(state instanceof RideState2.ReadyState)) {
                throw new NoWhenBranchMatchedException();
            }
            BookingState state1 = ((RideState2.ReadyState) state).getStep();
            if (state1 instanceof BookingState.ProductSelection) {
                verificationFragment = this.productSelectionContent;
            } else if (state1 instanceof BookingState.Time) {
                verificationFragment = this.timeSelectionContent;
            } else if (state1 instanceof BookingState.PrebookingTime) {
                verificationFragment = this.prebookingTimeContent;
            } else if (state1 instanceof BookingState.Origin) {
                verificationFragment = this.originSelectionBottomSheetContent;
            } else if (state1 instanceof BookingState.Destination) {
                // Example: a ReadyState on the Destination step with isPendingFreeRide true shows
                // fixedStationBottomSheetContent; with false it shows
                // destinationSelectionBottomSheetContent.
                verificationFragment = MapStateKt.isPendingFreeRide((RideState2.ReadyState) state) ? this.fixedStationBottomSheetContent : this.destinationSelectionBottomSheetContent;
            } else if (state1 instanceof BookingState.Options) {
                verificationFragment = this.optionsBottomSheetContent;
            } else if (state1 instanceof BookingState.Offers) {
                verificationFragment = this.offersBottomSheetContent;
            } else {
                if (!(state1 instanceof BookingState.Booking)) {
                    throw new NoWhenBranchMatchedException();
                }
                verificationFragment = this.bookingBottomSheetContent;
            }
        }
        return verificationFragment;
    }

    @Override
    public Observable<ViewBinder<RideCreationFragment>> observeDepartures() {
        return this.contentState;
    }
}
