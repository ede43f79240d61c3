/*
 * Click handler attached to each ItineraryHop. It takes a station id and feeds it into the
 * presenter's knot as a Signal.StationClicked change, which ReduceChangesFunction may turn into a
 * navigation action.
 */
package app.itinerary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TextActionForwarder extends Lambda implements Function1 {

        final RoutePresenter routePresenter;

        TextActionForwarder(RoutePresenter presenter) {
            super(1);
            this.routePresenter = presenter;
        }

        public final void forwardText(String stationId) {
            // A null id throws here, before anything reaches the knot.
            Intrinsics.checkNotNullParameter(stationId, "it");
            KnotChangeInput.of(RoutePresenter.getKnot(routePresenter))
                    .accept(new Signal.StationClicked(stationId));
        }

        @Override
        public Object invoke(Object p1) {
            forwardText((String) p1);
            return Unit.INSTANCE;
        }
    }
