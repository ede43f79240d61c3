/*
 * Registers, on a knot's actions builder, a watcher that hands each NavigationSignal action to the
 * presenter's signal subject through a SignalForwarder. RoutePresenter.subscribe2 creates one of
 * these per registration and passes itself in.
 */
package app.itinerary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ActionRegistrar extends Lambda implements Function1 {

        final RoutePresenter routePresenter;

        ActionRegistrar(RoutePresenter presenter) {
            super(1);
            this.routePresenter = presenter;
        }

        /**
         * The watcher is keyed on NavigationSignal.class, so only actions of that type reach the
         * forwarder.
         */
        public final void registerActions(de.halfbit.knot.ActionsBuilder<Signal, Object> actions) {
            Intrinsics.checkNotNullParameter(actions, "$this$actions");
            Class signalType = NavigationSignal.class;
            SignalForwarder forwarder = new SignalForwarder(routePresenter);
            actions.watchAll(
                    new de.halfbit.knot.TypedWatcher<>(signalType,
                            forwarder
                            ));
        }

        @Override
        public Object invoke(Object p1) {
            registerActions((de.halfbit.knot.ActionsBuilder) p1);
            return Unit.INSTANCE;
        }
    }
