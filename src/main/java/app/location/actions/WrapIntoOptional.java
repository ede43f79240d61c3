package app.location.actions;

import java.util.Optional;

import fz.Intrinsics;
import fz.Lambda;

import ez.Function1;

import geometry.GeoPoint;

/**
 * Stateless shared instance. Optional.of rejects a null point instead of producing an empty value.
 */
final class WrapIntoOptional extends Lambda<Optional<GeoPoint>> implements Function1<GeoPoint, Optional<GeoPoint>> {
    public static final WrapIntoOptional INSTANCE = new WrapIntoOptional();

    WrapIntoOptional() {
        super(1);
    }

    @Override // ez.Function1
    public final Optional<GeoPoint> invoke(GeoPoint it) {
        Intrinsics.g(it, "it");
        return Optional.of(it);
    }
}
