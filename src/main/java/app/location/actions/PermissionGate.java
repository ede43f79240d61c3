/*
 * Function applied to each permission value inside a switchMap. For true it returns the position
 * stream with each GeoPoint wrapped in a non-empty Optional; for false it returns a stream holding
 * one empty Optional.
 */
package app.location.actions;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

import geometry.GeoPoint;

import io.reactivex.Flowable;

final class PermissionGate extends Lambda<Publisher<? extends Optional<GeoPoint>>>
        implements Function1<Boolean, Publisher<? extends Optional<GeoPoint>>> {
    /**
     * Already mapped from LatLng; the caller's switchMap subscribes to it anew each time true
     * arrives.
     */
    final Flowable<GeoPoint> locations;

    PermissionGate(Flowable<GeoPoint> locations) {
        super(1);
        this.locations = locations;
    }

    private static final Optional mapOptional(Function1 transform, Object value) {
        Intrinsics.checkNotNullParameter(transform, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Optional) transform.invoke(value);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Publisher<? extends Optional<GeoPoint>> invoke(Boolean granted) {
        Intrinsics.checkNotNullParameter(granted, "granted");
        Flowable result;
        if (granted) {
            Flowable<GeoPoint> source = this.locations;
            Function1 wrap = WrapIntoOptional.INSTANCE;
            result = source.map(o -> mapOptional(wrap, o));
        } else {
            // This stream emits once and completes. The outer switchMap stays subscribed to
            // permission changes, so downstream holds at empty until permission comes back.
            result = Flowable.just(Optional.empty());
        }
        return result;
    }
}
