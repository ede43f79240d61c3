/*
 * Singleton screen event that passes "methods" to ScreenEvent and is shared as INSTANCE.
 */
package app.analytics.events;

public final class MethodsScreen extends ScreenEvent {
    public static final MethodsScreen INSTANCE = new MethodsScreen();

    private MethodsScreen() {
        super("methods");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MethodsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1038740787;
    }

    @Override
    public String toString() {
        // Prints "ScreenMethods", not the plain "Screen" that several other screen classes return.
        return "ScreenMethods";
    }
}
