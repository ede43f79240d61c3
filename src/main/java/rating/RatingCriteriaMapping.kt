package rating

import apimodel.ApiRatingCriteria

/** Kotlin form of [RatingCriteriaMapper.toRatingCriteria]: null for a criterion the app does not show. */
fun toRatingCriteria(criteria: ApiRatingCriteria): RatingCriteria? = RatingCriteriaMapper.toRatingCriteria(criteria)
