/*
 * Creates a new CancelRideFragment and hands it the non-null ride reference before returning, so
 * callers never receive the fragment without its arguments.
 */
package cancellation;

import androidx.fragment.app.Fragment;

import app.ride3.RideReference;

import kotlin.jvm.internal.Intrinsics;

public final class CancelFragmentFactory {
    public static final Fragment create(RideReference cancelArgs) {
        Intrinsics.checkNotNullParameter(cancelArgs, "cancelArgs");
        CancelRideFragment fragment = new CancelRideFragment();
        fragment.setCancelArgs(cancelArgs);
        return fragment;
    }
}
