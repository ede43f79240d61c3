package app.settings.switches;

/**
 * Holds data to be shown in a switch.
 * The switch is checked when enabled is true.
 * Progress is visible when progressVisible is true.
 */
public final class SwitchData {
    private final boolean enabled;
    private final boolean progressVisible;

    public SwitchData(boolean enabled, boolean progressVisible) {
        this.enabled = enabled;
        this.progressVisible = progressVisible;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final boolean getProgressVisible() {
        return progressVisible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchData)) {
            return false;
        }
        SwitchData other = (SwitchData) o;
        if (enabled != other.enabled) {
            return false;
        }
        return progressVisible == other.progressVisible;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, (true, false)
        // gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(enabled) * 31 + Boolean.hashCode(progressVisible);
    }

    @Override
    public String toString() {
        return "SwitchData(enabled=" + enabled + ", progressVisible=" + progressVisible + ")";
    }
}
