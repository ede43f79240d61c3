/*
 * Declares the map-control contract of wiring click listeners, observing state and releasing, with
 * Defaults hooks that do nothing.
 */
package app.map;

public interface MapControls {
    void observeState();

    void release();

    void setUpClickListeners();

    public final class Defaults {
        public static void onAttach(MapControls mapControls) {
        }

        public static void onRelease(MapControls mapControls) {
        }
    }
}
