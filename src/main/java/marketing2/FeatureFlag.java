/*
 * Declares a single on/off flag, read through isEnabled.
 */
package marketing2;

public interface FeatureFlag {
    boolean isEnabled();
}
