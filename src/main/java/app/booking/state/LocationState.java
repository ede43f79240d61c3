/*
 * Models a device location as one of three cases behind the LocationState interface, each
 * reporting a GeoPoint through getPoint. Absent and PermissionDenied are singletons whose point is
 * always null, while Present wraps a non-null point. Absent and Present also implement
 * LocationValue, so code can accept only those two cases and keep PermissionDenied out at the type
 * level.
 */
package app.booking.state;

import geometry.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

public interface LocationState {
    geometry.GeoPoint getPoint();

    /**
     * Singleton reached only through INSTANCE because the constructor is private; equals accepts
     * any Absent and hashCode is a fixed constant, which keeps the two consistent.
     */
    public final class Absent implements LocationValue {
        public static final Absent INSTANCE = new Absent();
        private static final GeoPoint point = null;

        public static final int $stable = 8;

        public GeoPoint getPoint() {
            return point;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Absent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1068329855;
        }

        public String toString() {
            return "Absent";
        }

        private Absent() {
        }
    }

    /**
     * Implements LocationState directly, not LocationValue, so it cannot be passed where a
     * LocationValue is required; like Absent, it is a singleton with a null point.
     */
    public final class PermissionDenied implements LocationState {
        public static final PermissionDenied INSTANCE = new PermissionDenied();
        private static final GeoPoint point = null;

        public static final int $stable = 8;

        public GeoPoint getPoint() {
            return point;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PermissionDenied)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 684658066;
        }

        public String toString() {
            return "PermissionDenied";
        }

        private PermissionDenied() {
        }
    }

    public interface LocationValue extends LocationState {
    }

    public static final class Present implements LocationValue {
        private final GeoPoint point;

        /**
         * Throws on a null point, so getPoint on a Present never returns null.
         */
        public Present(GeoPoint point) {
            Intrinsics.checkNotNullParameter(point, "point");
            this.point = point;
        }

        public GeoPoint getPoint() {
            return this.point;
        }

        /**
         * Two Present values are equal when their points are equal, and hashCode delegates to the
         * point so the two stay consistent.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Present)) {
                return false;
            }
            Present present = (Present) other;
            if (!Intrinsics.areEqual(this.point, present.point)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.point.hashCode();
        }

        public String toString() {
            return "Present(point=" + this.point + ')';
        }
    }
}
