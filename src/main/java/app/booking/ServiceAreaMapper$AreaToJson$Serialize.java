/*
 * Function that serializes one ApiArea to a JSONObject with the captured AreaJsonSerializer,
 * applied to the content of an Optional.
 */
package app.booking;

import com.dormeria.lib.api.models.ApiArea;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;
import ride.creation.AreaJsonSerializer;

final class ServiceAreaMapper$AreaToJson$Serialize extends Lambda<JSONObject> implements Function1<ApiArea, JSONObject> {
    final AreaJsonSerializer serializer;

    ServiceAreaMapper$AreaToJson$Serialize(AreaJsonSerializer serializer) {
        super(1);
        this.serializer = serializer;
    }

    public final JSONObject invoke(ApiArea apiArea) {
        AreaJsonSerializer areaJsonSerializer = this.serializer;
        // Throws NullPointerException on a null area instead of passing null to the serializer.
        Intrinsics.checkNotNull(apiArea);
        return areaJsonSerializer.toJson(apiArea);
    }
}
