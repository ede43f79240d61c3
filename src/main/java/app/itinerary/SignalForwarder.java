/*
 * Bound to one presenter, it pushes each NavigationSignal it receives into that presenter's
 * signals subject, from which getHeader builds station-detail data. ActionRegistrar installs it as
 * the knot's watcher.
 */
package app.itinerary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SignalForwarder extends Lambda implements Function1 {

        final RoutePresenter routePresenter;

        SignalForwarder(RoutePresenter presenter) {
            super(1);
            this.routePresenter = presenter;
        }

        public final void forwardSignal(NavigationSignal signal) {
            Intrinsics.checkNotNullParameter(signal, "signal");
            RoutePresenter.getSignals(routePresenter).onNext(signal);
        }

        @Override
        public Object invoke(Object p1) {
            // An argument that is not a NavigationSignal fails the cast here.
            forwardSignal((NavigationSignal) p1);
            return Unit.INSTANCE;
        }
    }
