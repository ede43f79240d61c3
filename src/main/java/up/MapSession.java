package up;

import com.google.android.gms.maps.GoogleMap;

/**
 * A zoom level of the map, with the levels the map keeps to (min, max, default), the map type it
 * shows, and the session's current zoom, which the map controller records each time the camera
 * comes to rest.
 */
public final class MapSession {
    public static final Companion companion = new Companion();

    /**
     * The map's zoom as of its last camera idle; the default level until the map has moved.
     */
    public static volatile MapSession current = new MapSession(15.0f);

    private final float value;

    public MapSession(float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }

    public float getZoom() {
        return this.value;
    }

    public static final class Companion {
        private static final MapSession MIN = new MapSession(3.0f);
        private static final MapSession MAX = new MapSession(20.0f);
        private static final MapSession DEFAULT = new MapSession(15.0f);
        private static final MapType MAP_TYPE = new MapType(GoogleMap.MAP_TYPE_NORMAL);

        private Companion() {
        }

        public MapSession getMin() {
            return MIN;
        }

        public MapSession getMax() {
            return MAX;
        }

        public MapSession getDefault() {
            return DEFAULT;
        }

        public MapType getMapType() {
            return MAP_TYPE;
        }

        /**
         * Records the zoom the map came to rest at as the session's current zoom.
         */
        public void record(float zoom) {
            current = new MapSession(zoom);
        }
    }

    /**
     * The GoogleMap map type the map is shown with.
     */
    public static final class MapType {
        private final int value;

        public MapType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
