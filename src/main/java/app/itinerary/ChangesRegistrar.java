/*
 * Stateless singleton that registers, on a knot's changes builder, the reducer for
 * Signal.StationClicked changes. That reducer is a ReduceChangesFunction bound to the same
 * builder, so it can build its effects through it. RoutePresenter.subscribe2 hands INSTANCE to the
 * prime builder.
 */
package app.itinerary;

import app.booking.state.RideState2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.Unit;

final class ChangesRegistrar extends Lambda implements Function1 {

        public static final ChangesRegistrar INSTANCE = new ChangesRegistrar();

        ChangesRegistrar() {
            super(1);
        }

        public final void registerChanges(de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, Signal, Object> changes) {
            Intrinsics.checkNotNullParameter(changes, "$this$changes");
            ReduceChangesFunction reduceFunction = new ReduceChangesFunction(changes);
            Class signalType = Signal.StationClicked.class;
            // The reducer is arity-checked as a two-argument function before reduce takes it, so a
            // wrong arity fails at registration rather than on the first click.
            changes.reduce(
                    Reflection.getOrCreateKotlinClass(signalType),
                    (Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(reduceFunction, 2)
                    );
        }

        @Override
        public Object invoke(Object p1) {
            registerChanges((de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, Signal, Object>) p1);
            return Unit.INSTANCE;
        }
    }
