/*
 * Map cluster item for one product, placed at the center of its area's bounding box and titled
 * with the product name. Selected markers get a higher z-index so they draw above the others.
 * Equality covers all four fields, so a change in selection yields a different marker.
 */
package app.booking;

import app.journey.step.SolutionMapperKt;
import app.journey.step.StationMapperKt;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import geometry.BoundingBox;
import kotlin.jvm.internal.Intrinsics;

public final class ProductMarker implements ClusterItem {

    private final String productId;
    private final String productName;
    private final boolean isSelected;
    private final BoundingBox areaBoundingBox;

    public ProductMarker(String id, String name, boolean isSelected, BoundingBox areaBoundingBox) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(areaBoundingBox, "areaBoundingBox");
        productId = id;
        productName = name;
        this.isSelected = isSelected;
        this.areaBoundingBox = areaBoundingBox;
    }

    public final BoundingBox getAreaBoundingBox() {
        return areaBoundingBox;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getProductName() {
        return productName;
    }

    /**
     * A selected and an unselected marker for the same product are not equal, since isSelected is
     * part of equality.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductMarker)) {
            return false;
        }
        ProductMarker productMarker = (ProductMarker) other;
        if (!Intrinsics.areEqual(productId, productMarker.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(productName, productMarker.productName)) {
            return false;
        }
        if (isSelected != productMarker.isSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(areaBoundingBox, productMarker.areaBoundingBox)) {
            return false;
        }
        return true;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    @Override
    public LatLng getPosition() {
        // Computed on each call from the center of the bounding box and converted to a Google Maps
        // LatLng; nothing is cached.
        return SolutionMapperKt.toLatLng(StationMapperKt.centerOfBounds(areaBoundingBox));
    }

    @Override
    public String getTitle() {
        return productName;
    }

    @Override
    public String getSnippet() {
        // No snippet is provided, so only the title comes with the item.
        return null;
    }

    @Override
    public Float getZIndex() {
        // Example: a selected marker reports 3 and an unselected one 1, so selected products draw
        // on top.
        return isSelected ? 3f : 1f;
    }

    /**
     * Combines the four field hashes with multiplier 31 in the same order that equals checks them,
     * which keeps hashCode consistent with equals.
     */
    public int hashCode() {
        return ((((productId.hashCode() * 31 + productName.hashCode()) * 31) +
                 Boolean.hashCode(isSelected)) * 31 + areaBoundingBox.hashCode());
    }

    public String toString() {
        String id = productId;
        String name = productName;
        boolean selected = isSelected;
        BoundingBox boundingBox = areaBoundingBox;

        return "ProductMarker(id=" + id + ", name=" + name + ", isSelected=" + selected
               + ", areaBoundingBox=" + boundingBox + ")";
    }
}
