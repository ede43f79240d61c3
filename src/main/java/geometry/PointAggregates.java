/*
 * Reduces a group of GeoPoints to one point and merges two BoundingBoxes. averagePoint and
 * medianPoint each scan the input twice, once per axis, and take the largest or smallest value of
 * each axis independently, so the result need not be an input point. On empty input maxOrNull or
 * minOrNull returns null, and checkNotNull then throws.
 */
package geometry;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PointAggregates {
    public static final GeoPoint averagePoint(Iterable<GeoPoint> points) {
        return averageOf(points);
    }

    public static final GeoPoint medianPoint(Iterable<GeoPoint> points) {
        return medianOf(points);
    }

    private static final GeoPoint averageOf(Iterable<GeoPoint> points) {
        // collectionSizeOrDefault uses the collection's size as the initial capacity, or 10 when
        // points is not a Collection.
        ArrayList<Double> latitudes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        Iterator latitudeIt = points.iterator();
        while (latitudeIt.hasNext()) {
            latitudes.add(Double.valueOf(((GeoPoint) latitudeIt.next()).getLatitude()));
        }
        // Takes the maximum latitude, and below it the maximum longitude: for points (1,5) and
        // (3,2) the result is (3,5).
        Double latitudeValue = CollectionsKt.maxOrNull(latitudes);
        Intrinsics.checkNotNull(latitudeValue);
        double latitude = latitudeValue.doubleValue();
        ArrayList<Double> longitudes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        Iterator longitudeIt = points.iterator();
        while (longitudeIt.hasNext()) {
            longitudes.add(Double.valueOf(((GeoPoint) longitudeIt.next()).getLongitude()));
        }
        Double longitudeValue = CollectionsKt.maxOrNull(longitudes);
        Intrinsics.checkNotNull(longitudeValue);
        return new GeoPoint(latitude, longitudeValue.doubleValue());
    }

    private static final GeoPoint medianOf(Iterable<GeoPoint> points) {
        ArrayList<Double> latitudes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        Iterator latitudeIt = points.iterator();
        while (latitudeIt.hasNext()) {
            latitudes.add(Double.valueOf(((GeoPoint) latitudeIt.next()).getLatitude()));
        }
        // Takes the minimum of each axis: for points (1,5) and (3,2) the result is (1,2).
        Double latitudeValue = CollectionsKt.minOrNull(latitudes);
        Intrinsics.checkNotNull(latitudeValue);
        double latitude = latitudeValue.doubleValue();
        ArrayList<Double> longitudes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        Iterator longitudeIt = points.iterator();
        while (longitudeIt.hasNext()) {
            longitudes.add(Double.valueOf(((GeoPoint) longitudeIt.next()).getLongitude()));
        }
        Double longitudeValue = CollectionsKt.minOrNull(longitudes);
        Intrinsics.checkNotNull(longitudeValue);
        return new GeoPoint(latitude, longitudeValue.doubleValue());
    }

    /**
     * Passes both boxes' max and min, in that order, to the four-argument BoundingBox constructor.
     */
    public static final BoundingBox union(BoundingBox box, BoundingBox other) {
        Intrinsics.checkNotNullParameter(box, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return new BoundingBox(box.getMax(), box.getMin(), other.getMax(), other.getMin());
    }
}
