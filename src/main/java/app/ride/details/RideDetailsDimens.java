package app.ride.details;

// Resource id of this module
public final class RideDetailsDimens {
    /**
     * Not final, so it is read at run time rather than inlined into callers.
     */
    public static int padding = 2131165398;
}
