/*
 * Singleton screen event giving ScreenEvent the name "menuDrawer"; callers use INSTANCE.
 */
package app.analytics.events;

public final class MenuDrawerScreen extends ScreenEvent {
    public static final MenuDrawerScreen INSTANCE = new MenuDrawerScreen();

    private MenuDrawerScreen() {
        super("menuDrawer");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuDrawerScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 257273125;
    }

    @Override
    public String toString() {
        // Same "Screen" text as other screen classes, so toString cannot distinguish them.
        return "Screen";
    }
}
