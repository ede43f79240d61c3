/*
 * Predicate, shared through INSTANCE, that is true when a Ready state's ride data has no route.
 * routeEndpoints filters with it, so endpoints are emitted only for states without a route.
 */
package app.ride.state;

import app.ride2.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RouteAbsentPredicate extends Lambda<Boolean> implements Function1<RideState2.Ready, Boolean> {
    public static final RouteAbsentPredicate INSTANCE = new RouteAbsentPredicate();

    RouteAbsentPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(RideState2.Ready it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getRideData().getRoute() == null);
    }
}
