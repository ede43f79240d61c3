package app.ui.base;

public interface Enableable {
    /**
     * Whether this screen is enabled.
     */
    boolean isEnabled();

    /**
     * Default values for {@link Enableable}.
     */
    static final class Defaults {
        /**
         * The default value for {@code isEnabled()}.
         */
        public static boolean isEnabled(Enableable $enabled) {
            // The argument is not read, so anything delegating here always reports enabled.
            return true;
        }
    }
}
