/*
 * Immutable description of a product with id, name, area and an optional bounding box, with
 * equality and hash built from all four fields.
 */
package app.booking.state;

import com.dormeria.lib.api.models.ApiArea;
import geometry.BoundingBox;
import kotlin.jvm.internal.Intrinsics;

public final class Product {
    private final ApiArea area;
    private final BoundingBox boundingBox;
    private final String id;
    private final String name;

    /**
     * id, name and area throw on null. boundingBox may be null, and products without one are
     * skipped by mergeBoundingBoxes.
     */
    public Product(String id, String name, ApiArea area, BoundingBox boundingBox) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(area, "area");
        this.id = id;
        this.name = name;
        this.area = area;
        this.boundingBox = boundingBox;
    }

    public final ApiArea getArea() {
        return this.area;
    }

    public final BoundingBox getBoundingBox() {
        return this.boundingBox;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        Product product = (Product) obj;
        // The bounding box is compared only after id, name and area match, and two null boxes
        // count as equal.
        if (!Intrinsics.areEqual(this.id, product.id) || !Intrinsics.areEqual(this.name, product.name) || !Intrinsics.areEqual(this.area, product.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boundingBox, product.boundingBox)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The three required fields are folded with factor 31, and a null box then adds 0.
        int result = ((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.area.hashCode()) * 31;
        BoundingBox boundingBox = this.boundingBox;
        return result + (boundingBox == null ? 0 : boundingBox.hashCode());
    }

    /**
     * Prints all four fields in constructor order, with a missing box shown as null.
     */
    public String toString() {
        String id = this.id;
        String name = this.name;
        ApiArea apiArea = this.area;
        BoundingBox boundingBox = this.boundingBox;
        return "Product(id=" + id + ", name=" + name + ", area=" + apiArea + ", boundingBox=" + boundingBox + ')';
    }
}
