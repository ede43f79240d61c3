/*
 * Maps an Optional ApiArea to an Optional JSON object, serializing through the captured
 * AreaJsonSerializer only when an area is present.
 */
package app.booking;

import com.dormeria.lib.api.models.ApiArea;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;
import ride.creation.AreaJsonSerializer;

import java.util.Optional;

final class ServiceAreaMapper$AreaToJson extends Lambda<Optional<JSONObject>> implements Function1<Optional<ApiArea>, Optional<JSONObject>> {
    final AreaJsonSerializer serializer;

    ServiceAreaMapper$AreaToJson(AreaJsonSerializer serializer) {
        super(1);
        this.serializer = serializer;
    }

    private static final JSONObject callMapper(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (JSONObject) function.invoke(o);
    }

    public final Optional<JSONObject> invoke(Optional<ApiArea> optionalApiArea) {
        Intrinsics.checkNotNullParameter(optionalApiArea, "optionalApiArea");

        Function1 serialize = new ServiceAreaMapper$AreaToJson$Serialize(serializer);
        // Optional.map skips the call for an empty Optional and turns a null JSON result into an
        // empty one. A new Serialize wrapper is made on each invoke.
        return optionalApiArea.map(o -> callMapper(serialize, o));
    }
}
