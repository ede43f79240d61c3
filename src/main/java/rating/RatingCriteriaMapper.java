/*
 * Translates API rating criteria into the screen's RatingCriteria, mapping each supported constant
 * to the one of the same name.
 */
package rating;

import apimodel.ApiRatingCriteria;

import kotlin.NoWhenBranchMatchedException;

public final class RatingCriteriaMapper {
    public static final RatingCriteria toRatingCriteria(ApiRatingCriteria criteria) {
        return mapRatingCriteria(criteria);
    }

    private static final RatingCriteria mapRatingCriteria(ApiRatingCriteria criteria) {
        // A null argument throws NullPointerException at this switch, because switching on an enum
        // dereferences it.
        switch (criteria) {
            case DRIVER_RATING:
                return RatingCriteria.DRIVER_RATING;
            case VEHICLE_RATING:
                return RatingCriteria.VEHICLE_RATING;
            case SERVICE_RATING:
                return RatingCriteria.SERVICE_RATING;
            case RIDE_RATING:
                return RatingCriteria.RIDE_RATING;
            case WAITING_TIME_RATING:
                return RatingCriteria.WAITING_TIME_RATING;
            case PUNCTUALITY_RATING:
                return RatingCriteria.PUNCTUALITY_RATING;
            case VEHICLE_CLEANLINESS_RATING:
                return RatingCriteria.VEHICLE_CLEANLINESS_RATING;
            case UNSUPPORTED:
                // UNSUPPORTED maps to null, so the public toRatingCriteria can return null and
                // callers have to handle that.
                return null;
            default:
                // Any API constant not listed above reaches this branch and throws
                // NoWhenBranchMatchedException instead of returning a value.
                throw new NoWhenBranchMatchedException();
        }
    }
}
