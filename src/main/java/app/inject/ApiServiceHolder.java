/*
 * Holds one process-wide ApiServiceHolder in the static Companion.instance field. The application
 * stores it with setInstance, and get() or COMPANION.getInstance() reads it back. Any read before
 * the first set throws UninitializedPropertyAccessException.
 */
package app.inject;

public interface ApiServiceHolder {
    /** The instance the application set, for Kotlin callers. */
    static ApiServiceHolder get() {
        return COMPANION.getInstance();
    }

    public app.api.PassengerApiService getService();
    
    @org.jetbrains.annotations.NotNull()
    public static final app.inject.ApiServiceHolder.Companion COMPANION = Companion.INSTANCE;
    
    public static final class Companion {
        /**
         * A public mutable static field; writes through setInstance or directly both replace the
         * value seen by every later get().
         */
        public static app.inject.ApiServiceHolder instance;

        static final Companion INSTANCE = new Companion();
        
        private Companion() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.inject.ApiServiceHolder getInstance() {
            app.inject.ApiServiceHolder instance = Companion.instance;
            if (instance != null) {
                return instance;
            }
            // Thrown instead of returning null, so callers never receive an unset holder.
            throw new kotlin.UninitializedPropertyAccessException("lateinit property instance has not been initialized");
        }
        
        public final void setInstance(@org.jetbrains.annotations.NotNull()
        app.inject.ApiServiceHolder instance) {
            Companion.instance = instance;
        }
    }
}
