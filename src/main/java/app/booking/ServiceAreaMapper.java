/*
 * Derives a stream of the selected service area as JSON from the knot's ride state. Each state is
 * turned into an Optional ApiArea and repeats are dropped; only then is the area serialized. As a
 * result, the serializer runs once per change of area rather than once per state emission.
 */
package app.booking;

import app.booking.state.RideState2;
import de.halfbit.knot.CompositeKnot;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import ride.creation.AreaJsonSerializer;

import java.util.Optional;

public final class ServiceAreaMapper implements AreaSelectionSource {

    private final Observable<Optional<JSONObject>> serviceAreaJson;

    public ServiceAreaMapper(CompositeKnot<RideState2> stateProvider, AreaJsonSerializer serviceAreaCreatorAction) {
        Intrinsics.checkNotNullParameter(stateProvider, "knot");
        Intrinsics.checkNotNullParameter(serviceAreaCreatorAction, "serviceAreaCreatorAction");

        Observable<RideState2> state = stateProvider.getState();
        ServiceAreaMapper$StateToArea stateToAreaMapper = ServiceAreaMapper$StateToArea.INSTANCE;
        Function1 stateToArea = stateToAreaMapper;

        // distinctUntilChanged compares Optionals by equals, which compares the contained areas.
        // Example: three states in a row that share one area produce a single serialization.
        Observable serviceAreasOptionals = state.map(mappedState -> invokeAreaMapper(stateToArea, mappedState))
                .distinctUntilChanged();

        ServiceAreaMapper$AreaToJson serializeToJson = new ServiceAreaMapper$AreaToJson(serviceAreaCreatorAction);

        Observable map = serviceAreasOptionals.map(mappedAreas -> invokeJsonMapper(serializeToJson, mappedAreas));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");

        this.serviceAreaJson = map;
    }

    /**
     * Adapters that let the Kotlin functions be used as Rx map lambdas. The non-null checks match
     * Rx, which never emits null items.
     */
    private static final Optional invokeAreaMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Optional) function.invoke(p0);
    }

    private static final Optional invokeJsonMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Optional) function.invoke(p0);
    }

    @Override
    public Observable<Optional<JSONObject>> observeSelectedArea() {
        return this.serviceAreaJson;
    }
}
