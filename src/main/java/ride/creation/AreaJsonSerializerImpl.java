/*
 * Serializes an ApiArea into an inverted MultiPolygon. The first polygon is a near-world outline
 * with every polygon's outer ring cut out as a hole, and each inner ring is emitted as a
 * standalone polygon. Moshi writes the rebuilt ApiArea to a string, which is then parsed into an
 * org.json JSONObject.
 */
package ride.creation;

import com.dormeria.lib.api.models.ApiArea;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AreaJsonSerializerImpl implements AreaJsonSerializer {
    /**
     * Built once per instance from a default Moshi with no custom adapters registered.
     */
    private final JsonAdapter<ApiArea> areaAdapter;

    public AreaJsonSerializerImpl() {
        Moshi moshi = new Moshi.Builder().build();
        this.areaAdapter = moshi.adapter(ApiArea.class);
    }

    @Override
    public JSONObject toJson(ApiArea area) {
        Intrinsics.checkNotNullParameter(area, "area");
        Pair polygons = AreaSplitterKt.splitArea(area);
        List firstPolygons = (List) polygons.component1();
        List otherPolygons = (List) polygons.component2();

        // World outline followed by the area's outer rings, which become its holes
        List world = CollectionsKt.listOf(
                AreaSplitterKt.getWorldBounds()
        );
        List holes = CollectionsKt.plus((Collection) world, (Iterable) firstPolygons);

        // Each inner ring of the area becomes a polygon of its own
        Collection otherCollections = new ArrayList(CollectionsKt.collectionSizeOrDefault(
                otherPolygons, 10));
        for (Object polygon : otherPolygons) {
            otherCollections.add(CollectionsKt.listOf(polygon));
        }

        // For example, two polygons that each have one inner ring give [[world, outerA, outerB],
        // [innerA], [innerB]], which is three polygons in all.
        List polygonCollection = CollectionsKt.plus(
                (Collection) CollectionsKt.listOf(holes), (Iterable) otherCollections
        );
        ApiArea multiPolygon = new ApiArea("MultiPolygon", polygonCollection);

        String json = this.areaAdapter.toJson(multiPolygon);
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchanged without being wrapped in
            // another exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
