/*
 * Wraps one point of interest as an item for the Google Maps clustering library, which reads its
 * position, title, snippet and z-index while laying out markers. The position is converted from
 * the stored GeoPoint on each call. The title and snippet are the location name and formatted
 * street, and the z-index follows the category. The id and category stay reachable so the renderer
 * can pick a category icon. Equality and hashing cover all five fields, so items compare by value
 * in sets and maps.
 */
package app.poi.cluster;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import app.journey.step.SolutionMapperKt;

import app.poi.PointOfInterest;

import geometry.GeoPoint;

import kotlin.jvm.internal.Intrinsics;

public final class PointOfInterestClusterItem implements ClusterItem {

    private final String pointOfInterestId;
    private final GeoPoint point;
    private final String locationName;
    private final String formattedStreet;
    private final PointOfInterest.PoiType type;

    public PointOfInterestClusterItem(
        String pointOfInterestId,
        GeoPoint point,
        String locationName,
        String formattedStreet,
        PointOfInterest.PoiType type
    ) {
        // All five fields are required. A null argument fails here with an exception naming the
        // parameter, before any field is set.
        Intrinsics.checkNotNullParameter(pointOfInterestId, "pointOfInterestId");
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(formattedStreet, "formattedStreet");
        Intrinsics.checkNotNullParameter(type, "type");
        this.pointOfInterestId = pointOfInterestId;
        this.point = point;
        this.locationName = locationName;
        this.formattedStreet = formattedStreet;
        this.type = type;
    }

    @Override
    public LatLng getPosition() {
        // The LatLng is rebuilt on every call rather than stored, so the GeoPoint stays the only
        // record of the position.
        return SolutionMapperKt.toLatLng(this.point);
    }

    @Override
    public String getTitle() {
        return this.locationName;
    }

    @Override
    public String getSnippet() {
        return this.formattedStreet;
    }

    @Override
    public Float getZIndex() {
        // The category's enum ordinal becomes the z-index, so markers of a later-declared category
        // draw above earlier ones where they overlap. A category with ordinal 3 gets 3.0, so
        // reordering the enum changes this stacking.
        return Float.valueOf(this.type.ordinal());
    }

    public final String getPointOfInterestId() {
        return this.pointOfInterestId;
    }

    public final PointOfInterest.PoiType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointOfInterestClusterItem)) {
            return false;
        }
        PointOfInterestClusterItem item = (PointOfInterestClusterItem) other;
        if (!Intrinsics.areEqual(this.pointOfInterestId, item.pointOfInterestId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.point, item.point)) {
            return false;
        } else if (!Intrinsics.areEqual(this.locationName, item.locationName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.formattedStreet, item.formattedStreet)) {
            return false;
        } else {
            // The category is an enum, so comparing references is enough.
            return this.type == item.type;
        }
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals compares with the factor 31, so equal items
        // always get equal hashes.
        return ((((this.pointOfInterestId.hashCode() * 31 + this.point.hashCode()) * 31 + this.locationName.hashCode()) * 31 + this.formattedStreet.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        String pointOfInterestId = this.pointOfInterestId;
        GeoPoint point = this.point;
        String locationName = this.locationName;
        String formattedStreet = this.formattedStreet;
        PointOfInterest.PoiType type = this.type;
        return "PointOfInterestClusterItem(pointOfInterestId=" + pointOfInterestId + ", point=" + point + ", locationName=" + locationName + ", formattedStreet=" + formattedStreet + ", type=" + type + ")";
    }
}
