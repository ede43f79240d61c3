/*
 * Applies an optional boolean to an optional switch config: no boolean yields null, no config
 * yields a new config, otherwise the value is copied in.
 */
package privacy;

import privacymodel.SwitchConfig;

public final class StationMergeKt {
    public static final SwitchConfig merge(SwitchConfig switchConfig, Boolean bool) {
        return mergeOrCreate(switchConfig, bool);
    }

    private static final SwitchConfig mergeOrCreate(SwitchConfig switchConfig, Boolean bool) {
        if (bool == null) {
            return null;
        }
        if (switchConfig == null) {
            // For example, merge(null, true) yields a config with value true and its second field
            // left at its default.
            return new SwitchConfig(bool.booleanValue(), null, 2, null);
        }
        return withValue(switchConfig, bool.booleanValue());
    }

    // A config that already has a detail is kept as it is.
    private static final SwitchConfig withValue(SwitchConfig switchConfig, boolean z) {
        if (switchConfig.getDetail() != null) {
            return switchConfig;
        }
        // Replaces only the boolean; the second field keeps its default through the copy mask 2.
        return SwitchConfig.copy$default(switchConfig, z, null, 2, null);
    }
}
