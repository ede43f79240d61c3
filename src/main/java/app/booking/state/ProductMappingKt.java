/*
 * Converts API product records into Product values and merges the bounding boxes of several
 * products into one box by repeated union.
 */
package app.booking.state;

import app.journey.step.SolutionMapperKt;
import com.dormeria.lib.api.models.ApiArea;
import com.dormeria.lib.api.models.ApiBoundingBox;
import com.dormeria.lib.api.models.ApiProduct;
import geometry.BoundingBox;
import geometry.PointAggregates;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductMappingKt {
    /**
     * Skips products without a box and folds the rest left to right with PointAggregates.union, so
     * boxes A, B, C give union(union(A, B), C). A single box is returned unchanged.
     */
    public static final BoundingBox mergeBoundingBoxes(List<Product> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<Product> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Product product : iterable) {
            BoundingBox boundingBox = product.getBoundingBox();
            if (boundingBox != null) {
                arrayList.add(boundingBox);
            }
        }
        Iterator it = arrayList.iterator();
        // An empty list, or one where no product has a box, throws UnsupportedOperationException,
        // so callers need at least one box present.
        if (!it.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object next = it.next();
        while (it.hasNext()) {
            next = PointAggregates.union((BoundingBox) next, (BoundingBox) it.next());
        }
        return (BoundingBox) next;
    }

    public static final Product toProduct(ApiProduct apiProduct) {
        Intrinsics.checkNotNullParameter(apiProduct, "<this>");
        String id = apiProduct.getId();
        String name = apiProduct.getName();
        ApiArea area = apiProduct.getArea();
        // A missing area throws IllegalStateException with the product id in the message, because
        // Product requires a non-null area.
        if (area == null) {
            String message = ("Product " + apiProduct.getId() + " has a null area. Backend issue? This should never happen.").toString();
            throw new IllegalStateException(message);
        }
        ApiBoundingBox box = apiProduct.getBoundingBox();
        // The box is converted through toBounds only when the API supplies one, and otherwise the
        // Product gets null.
        return new Product(id, name, area, box != null ? SolutionMapperKt.toBounds(box) : null);
    }
}
