package rating

/** One criterion's rating as the submit action reads it (the rating bar of that criterion). */
typealias CriterionRating = RatingBarData

/** The criteria a ride can be rated on. */
typealias RatingCriterion = RatingCriteria

/** The rating given for [criteria]; null when it was not shown or left at 0 (not rated). */
fun List<CriterionRating>.ratingFor(criteria: RatingCriterion): Int? =
    find { it.criteria == criteria }?.rating?.takeIf { it != 0 }
