/*
 * Wraps the ride module's RatingArgs so the rating component can take them as one required builder
 * input. Null is rejected at construction.
 */
package rating;

import app.ride3.RatingArgs;

import kotlin.jvm.internal.Intrinsics;

public final class RatingScreenArgs {
    private final RatingArgs args;

    public RatingScreenArgs(RatingArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        this.args = args;
    }

    public final RatingArgs getArgs() {
        return this.args;
    }
}
