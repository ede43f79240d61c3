/*
 * The single light-theme user property, reached through LIGHT, with name "ui_style" and value
 * "light_theme".
 */
package app.theme;

public final class LightThemeProperty extends AnalyticsUserProperty {
    public static final LightThemeProperty LIGHT = new LightThemeProperty();

    private LightThemeProperty() {
        super("ui_style", "light_theme");
    }

    @Override
    public String toString() {
        return "Light";
    }

    /**
     * A fixed hash stays consistent with equals, which treats every LightThemeProperty as equal.
     */
    @Override
    public int hashCode() {
        return -718910584;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LightThemeProperty;
    }
}
