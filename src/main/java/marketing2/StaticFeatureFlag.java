/*
 * A FeatureFlag whose answer is fixed at construction and never changes afterwards.
 */
package marketing2;

public final class StaticFeatureFlag implements FeatureFlag {
    private final boolean enabled;

    public StaticFeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
}
