package rating

import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsEvent
import app.analytics.events.DriverRatingIconTap
import app.analytics.events.OverallRatingTap
import app.analytics.events.PunctualityRatingTap
import app.analytics.events.RatingServiceTap
import app.analytics.events.RatingVehicleIconTapEvent
import app.analytics.events.RatingWaitingTimeIconTapEvent
import app.logging.LogLevel
import app.logging.Logger
import app.resources3.ResourceIds
import app.ride3.RatingArgs
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import text2.TextRef
import kotlin.math.roundToInt

/**
 * The rating screen: loads the criteria of the ride's product, takes a star rating per criterion
 * and a comment, and submits them with the ride's version. Closing without submitting sends the
 * criteria unrated. After a submission the screen closes, with the Play Store review asked for when
 * the rated criteria average four stars or more; an interrupted submission returns to rating.
 */
internal class RatingViewModel(
    private val getRatingCriteriaAction: RideRatingsRepository,
    private val submitRatingAction: SubmitRatingAction,
    private val args: RatingArgs,
) : RatingViewModel2() {

    private val state = BehaviorSubject.createDefault<RatingState2>(RatingState2.Initialising)
    private val events = PublishSubject.create<RatingEvent2>()
    private var submission: Job? = null

    init {
        load()
    }

    override fun load() {
        viewModelScope.launch {
            val result = getRatingCriteriaAction.loadRatings(args.rideId)
            // Only the first load fills the screen; a later one finds the ratings already there.
            if (state.value !is RatingState2.Initialising) return@launch
            when (result) {
                is RideRatingsRepository.RatingsResult.Success -> state.onNext(RatingState2.Rating(result.ratings))
                is RideRatingsRepository.RatingsResult.Error -> {
                    state.onNext(RatingState2.Rating(emptyList()))
                    events.onNext(
                        RatingEvent2.ShowError(result.errorMessage ?: TextRef.fromResource(ResourceIds.error_generic))
                    )
                }
            }
        }
    }

    override fun onRatingChanged(criteria: RatingCriteria, f: Float) {
        val current = state.value as? RatingState2.Rating ?: return
        // Whole stars from 1 to 5: a touched criterion never stores 0, which marks an unrated one.
        val rating = f.roundToInt().coerceIn(1, 5)
        state.onNext(current.copy(ratings = current.ratings.map {
            if (it.criteria == criteria) it.copy(it.criteria, rating, it.isEnabled) else it
        }))
        events.onNext(RatingEvent2.SendTrackEvent(criteria, rating))
    }

    override fun submitComment(comment: String) {
        val current = state.value as? RatingState2.Rating ?: return
        state.onNext(current.copy(comment = comment))
    }

    /** Submits the ratings and the comment. */
    override fun onDone() {
        when (val current = state.value) {
            is RatingState2.Initialising -> submit(emptyList(), null)
            is RatingState2.Rating -> submit(current.ratings, current.comment)
            // A submission is running already.
            is RatingState2.Submitting, null -> Unit
        }
    }

    /** Closes the screen: the criteria are sent unrated and without the comment. */
    fun onClose() {
        when (val current = state.value) {
            is RatingState2.Initialising -> submit(emptyList(), null)
            is RatingState2.Rating -> submit(RatingHelpersKt.copyRatings(current.ratings) as List<RatingBarData>, null)
            is RatingState2.Submitting, null -> Unit
        }
    }

    private fun submit(ratings: List<RatingBarData>, comment: String?) {
        state.onNext(RatingState2.Submitting(ratings, comment))
        submission = viewModelScope.launch {
            if (Logger.isEnabled(LogLevel.DEBUG)) {
                Logger.debug(this@RatingViewModel, "Submitting review")
            }
            // Unrated criteria (0) are left out of the average.
            val showPlayStoreReview = RatingHelpersKt.isRatingSufficient(
                ratings.map { it.rating }.filter { it > 0 }.average()
            )
            when (submitRatingAction.submitRating(args.rideId, args.rideVersion, ratings, comment)) {
                SubmitRatingAction.SubmitRatingResult.Success,
                is SubmitRatingAction.SubmitRatingResult.Error ->
                    events.onNext(RatingEvent2.CloseScreen(ShowPlayStoreRating.create(showPlayStoreReview)))
                // Back to rating with the submitted ratings, so the user can submit again.
                SubmitRatingAction.SubmitRatingResult.Interrupt -> state.onNext(RatingState2.Rating(ratings, comment))
            }
        }
    }

    override fun getRatingBarData(): Observable<List<RatingBarData>> = state
        .ofType(RatingState2.Ratings::class.java)
        .map { it.ratings }
        .distinctUntilChanged()

    /** Input is enabled only while rating, not while loading or submitting. */
    override fun getRatingEnabled(): Observable<Boolean> = state
        .map { it is RatingState2.Rating }
        .distinctUntilChanged()

    /** The analytics event of each criterion the user rates (none for cleanliness). */
    override fun getSubmissionState(): Observable<AnalyticsEvent> = events
        .ofType(RatingEvent2.SendTrackEvent::class.java)
        .flatMap { event -> trackEventOf(event.criteria, event.rating)?.let { Observable.just(it) } ?: Observable.empty() }

    override fun getErrorMessage(): Observable<TextRef> = events
        .ofType(RatingEvent2.ShowError::class.java)
        .map { it.errorMessage }

    override fun getShowPlayStoreRating(): Observable<ShowPlayStoreRating> = events
        .ofType(RatingEvent2.CloseScreen::class.java)
        .map { it.showPlayStoreRating }

    private fun trackEventOf(criteria: RatingCriteria, rating: Int): AnalyticsEvent? = when (criteria) {
        RatingCriteria.DRIVER_RATING -> DriverRatingIconTap(rating)
        RatingCriteria.VEHICLE_RATING -> RatingVehicleIconTapEvent(rating)
        RatingCriteria.SERVICE_RATING -> RatingServiceTap(rating)
        RatingCriteria.RIDE_RATING -> OverallRatingTap(rating)
        RatingCriteria.WAITING_TIME_RATING -> RatingWaitingTimeIconTapEvent(rating)
        RatingCriteria.PUNCTUALITY_RATING -> PunctualityRatingTap(rating)
        RatingCriteria.VEHICLE_CLEANLINESS_RATING -> null
    }

    // The names the rating fragment uses.
    val ratingFinished: Observable<ShowPlayStoreRating> get() = getShowPlayStoreRating()
    val ratingControlsVisible: Observable<Boolean> get() = getRatingEnabled()
    val criteria: Observable<List<RatingBarData>> get() = getRatingBarData()
    val messages: Observable<TextRef> get() = getErrorMessage()
    val analyticsEvents: Observable<AnalyticsEvent> get() = getSubmissionState()
    fun onCriterionRated(criteria: RatingCriteria, rating: Float) = onRatingChanged(criteria, rating)
    fun onCommentChanged(comment: String) = submitComment(comment)
    fun onSubmit() = onDone()
}
