package rating;

import app.ride3.RatingArgs;

import kotlin.jvm.internal.Intrinsics;

public final class RatingFragmentKt {
    /**
     * Entry point for opening the rating screen. The fragment itself comes from
     * RatingFragment.Companion.newInstance.
     */
    public static final androidx.fragment.app.o_2 createRatingFragment(RatingArgs ratingArgs) {
        Intrinsics.g(ratingArgs, "ratingArgs");
        return RatingFragment.Companion.newInstance(ratingArgs);
    }
}
