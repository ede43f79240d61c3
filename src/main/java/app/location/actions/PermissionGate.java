package app.location.actions;

import java.util.Optional;

import fz.Intrinsics;
import fz.Lambda;

import ez.Function1;

import g30.Publisher;

import geometry.GeoPoint;

import nx.Flowable;

/**
 * Turns one permission value into a stream: locations wrapped in Optional when granted, a single
 * empty Optional when not.
 */
final class PermissionGate extends Lambda<Publisher<? extends Optional<GeoPoint>>>
        implements Function1<Boolean, Publisher<? extends Optional<GeoPoint>>> {
    final Flowable<GeoPoint> locations;

    PermissionGate(Flowable<GeoPoint> locations) {
        super(1);
        this.locations = locations;
    }

    private static final Optional mapOptional(Function1 transform, Object value) {
        Intrinsics.g(transform, "$tmp0");
        Intrinsics.g(value, "p0");
        return (Optional) transform.invoke(value);
    }

    @Override // ez.Function1
    public final Publisher<? extends Optional<GeoPoint>> invoke(Boolean granted) {
        Intrinsics.g(granted, "granted");
        Flowable result;
        if (granted) {
            Flowable<GeoPoint> source = this.locations;
            Function1 wrap = WrapIntoOptional.INSTANCE;
            result = source.m(o -> mapOptional(wrap, o));
        } else {
            // Denial yields one explicit empty value rather than nothing, so downstream still gets
            // an emission.
            result = Flowable.l(Optional.empty());
        }
        return result;
    }
}
