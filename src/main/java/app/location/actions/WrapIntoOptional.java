/*
 * Stateless one-argument function object that wraps a non-null GeoPoint with Optional.of.
 * PermissionGate's granted branch uses its shared INSTANCE to mark each position as present.
 */
package app.location.actions;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import geometry.GeoPoint;

final class WrapIntoOptional extends Lambda<Optional<GeoPoint>> implements Function1<GeoPoint, Optional<GeoPoint>> {
    public static final WrapIntoOptional INSTANCE = new WrapIntoOptional();

    WrapIntoOptional() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Optional<GeoPoint> invoke(GeoPoint it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Optional.of(it);
    }
}
