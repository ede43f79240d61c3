/*
 * Builds the rating fragment for the given arguments. Null arguments are rejected before the call
 * is delegated to the fragment's companion factory.
 */
package rating;

import app.ride3.RatingArgs;

import kotlin.jvm.internal.Intrinsics;

public final class RatingFragmentKt {
    public static final androidx.fragment.app.Fragment createRatingFragment(RatingArgs ratingArgs) {
        Intrinsics.checkNotNullParameter(ratingArgs, "ratingArgs");
        return RatingFragment.Companion.newInstance(ratingArgs);
    }
}
