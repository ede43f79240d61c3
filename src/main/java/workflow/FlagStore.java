/*
 * Holds one process-wide boolean, false until set, read and written through static accessors.
 */
package workflow;

public final class FlagStore {

    private static boolean enabled = false;

    public static final boolean getEnabled() {
        return enabled;
    }

    public static final void setEnabled(boolean value) {
        enabled = value;
    }
}
