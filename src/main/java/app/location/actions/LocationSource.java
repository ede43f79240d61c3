/*
 * Contract for a stream of positions, each wrapped in an Optional that may be empty.
 */
package app.location.actions;

import java.util.Optional;

import geometry.GeoPoint;

import io.reactivex.Flowable;

public interface LocationSource {
    Flowable<Optional<GeoPoint>> observeLocation();
}
