/*
 * Holds the application-wide places component in one static slot. The application stores it with
 * Holder.setInstance, and get() then returns it to reach the PlacesDataSource. Reading it before
 * it is set throws.
 */
package places;

import kotlin.jvm.internal.Intrinsics;

import app.places.PlacesDataSource;

public interface PlacesComponent {
    /** The instance the application set, for Kotlin callers. */
    static PlacesComponent get() {
        return holder.getInstance();
    }

    PlacesDataSource getPlacesClient();

    Holder holder = Holder.INSTANCE;
    public static final class Holder {
        public static PlacesComponent instance;

        public final PlacesComponent getInstance() {
            // Reads the static field once, so the null check and the return use the same value.
            PlacesComponent instance = Holder.instance;
            if (instance != null) {
                return instance;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void setInstance(PlacesComponent instance) {
            Intrinsics.checkNotNullParameter(instance, "<set-?>");
            Holder.instance = instance;
        }

        static final Holder INSTANCE = new Holder();

        private Holder() {}
    }
}
