package rating;

import app.ride3.RatingArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingScreenArgsFactory implements Factory<RatingArgs> {
    /**
     * Unwraps the RatingArgs held by the given RatingScreenArgs for the view model.
     */
    public static RatingArgs provideRatingArgs(RatingScreenArgs instance) {
        return Preconditions.e(instance.getArgs());
    }
}
