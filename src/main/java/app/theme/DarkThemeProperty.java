/*
 * The single dark-theme user property, reached through DARK, with name "ui_style" and value
 * "dark_theme".
 */
package app.theme;

public final class DarkThemeProperty extends AnalyticsUserProperty {
    public static final DarkThemeProperty DARK = new DarkThemeProperty();

    private DarkThemeProperty() {
        super("ui_style", "dark_theme");
    }

    @Override
    public String toString() {
        return "Dark";
    }

    /**
     * A fixed hash stays consistent with equals, which treats every DarkThemeProperty as equal.
     */
    @Override
    public int hashCode() {
        return -300531004;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DarkThemeProperty;
    }
}
