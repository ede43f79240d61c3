package events

import app.analytics.events.AnalyticsEvent
import app.analytics.events.IndividualRatingFilled
import app.analytics.events.IndividualRatingUnfilled
import app.analytics.events.RatingCancelCtaTap
import app.analytics.events.RatingScreen
import app.analytics.events.RatingSubmitCtaTap

// The rating screen's analytics events under the names the rating fragment uses.

val RatingScreenShownEvent: AnalyticsEvent get() = RatingScreen.INSTANCE
val RatingCloseClickedEvent: AnalyticsEvent get() = RatingCancelCtaTap.INSTANCE
val RatingSubmitClickedEvent: AnalyticsEvent get() = RatingSubmitCtaTap.INSTANCE
/** The comment (the individual rating text) was filled in when submitting. */
val RatingCommentEnteredEvent: AnalyticsEvent get() = IndividualRatingFilled.INSTANCE
val RatingCommentEmptyEvent: AnalyticsEvent get() = IndividualRatingUnfilled.INSTANCE
