/*
 * Unwraps RatingArgs from the screen arguments for the component, and throws if the getter yields
 * null.
 */
package rating;

import app.ride3.RatingArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingScreenArgsFactory {
    public static RatingArgs provideRatingArgs(RatingScreenArgs instance) {
        return Preconditions.checkNotNullFromProvides(instance.getArgs());
    }
}
