package app.ride2;

import yy.a_2;
import yy.b_2;

/**
 * Constant order fixes values() and the ordinals, so reordering changes both.
 */
public enum RideStatus {
    Active,
    Historical;

    /**
     * Built once at class load from values().
     */
    private static final a_2 $ENTRIES = b_2.a(values());
}
