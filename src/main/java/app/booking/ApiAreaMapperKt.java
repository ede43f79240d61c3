/*
 * Converts a booking Product into the two map models and turns an ApiArea into an org.json
 * JSONObject. Each public method only delegates to a private builder. toBoundingBoxModel copies
 * the product's id, name and bounding box plus the caller's flag into a ProductMarker. toAreaModel
 * pairs the id with whatever the caller's serializer makes of the product's area, and toJson is a
 * serializer of that shape, built on Moshi.
 */
package app.booking;

import app.booking.state.Product;
import com.dormeria.lib.api.models.ApiArea;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import geometry.BoundingBox;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ApiAreaMapperKt {
    /**
     * The flag z is passed unchanged as the ProductMarker's third constructor argument.
     */
    public static final ProductMarker toBoundingBoxModel(Product product, boolean z) {
        return buildBoundingBox(product, z);
    }

    public static final SelectedProductArea toAreaModel(Product product, Function1<? super ApiArea, ? extends JSONObject> toJsonSerializer) {
        return buildAreaModel(product, toJsonSerializer);
    }

    public static final JSONObject toJson(ApiArea apiArea) {
        return encodeApiArea(apiArea);
    }

    private static final ProductMarker buildBoundingBox(Product product, boolean z) {
        String id = product.getId();
        String name = product.getName();
        BoundingBox boundingBox = product.getBoundingBox();
        // A product without a bounding box throws IllegalStateException instead of yielding a
        // marker, so callers must pass only products that have one.
        if (boundingBox != null) {
            return new ProductMarker(id, name, z, boundingBox);
        }
        throw new IllegalStateException("BoundingBox is null, but shouldn't be.".toString());
    }

    private static final SelectedProductArea buildAreaModel(Product product, Function1<? super ApiArea, ? extends JSONObject> function) {
        String id = product.getId();
        // The serializer is supplied by the caller, so toJson or any other ApiArea-to-JSONObject
        // function can be used here.
        return new SelectedProductArea(id, function.invoke(product.getArea()));
    }

    private static final JSONObject encodeApiArea(ApiArea apiArea) {
        try {
            // A fresh Moshi and adapter are built on every call, and the adapter's JSON string is
            // then parsed again into a JSONObject.
            JsonAdapter<ApiArea> adapter = new Moshi.Builder().build().adapter(ApiArea.class);
            return new JSONObject(adapter.toJson(apiArea));
        } catch (Throwable error) {
            // Any failure, including a checked JSONException from parsing, leaves as the original
            // throwable; the throw keyword is only there because sneakyThrow never returns.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
