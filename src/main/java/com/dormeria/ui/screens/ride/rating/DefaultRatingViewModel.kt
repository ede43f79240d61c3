/*
 * Drives a ride rating screen with a Knot state machine that starts in Initialising, moves to
 * Rating once the criteria load, and moves to Submitting on submit or close. The public methods
 * only push Changes into the knot, and the reducer alone decides each transition. An Action.Submit
 * sends the ratings, and its result returns as a Change that either reopens Rating or triggers
 * navigation. Watchers turn side-effect actions into signals on a PublishSubject, which the
 * exposed observables split into navigation destinations and error messages.
 */
package com.dormeria.ui.screens.ride.rating

import com.dormeria.lib.knot.enableLogging
import com.dormeria.lib.knot.flowPerform
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.textref.TextRef
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.rxSingle
import com.dormeria.R

class DefaultRatingViewModel @Inject constructor(
    private val getRatingCriteriaAction: GetRatingCriteriaAction,
    private val submitRatingAction: SubmitRatingAction,
    private val args: RatingArgs,
    private val disposables: CompositeDisposable
) : RatingViewModel {

    /**
     * Being a PublishSubject, it replays nothing, so a subscriber that attaches after a signal is
     * emitted never sees that signal.
     */
    private val signaler = PublishSubject.create<Signal>()

    private val knot: Knot<State, Change> = knot<State, Change, Action> {
        enableLogging("Ratings")

        state { initial = State.Initialising }
        events {
            source {
                // Criteria load once as the event source; the action's Success or Failure change
                // feeds the reducer.
                rxSingle<Change> { getRatingCriteriaAction() }.toObservable()
            }
        }
        changes {
            // In Submitting, further Submit and Close changes leave the state as is, so only one
            // submission runs at a time; Interrupted returns to Rating with the ratings and
            // comment kept.
            reduce { change ->
                when (this) {
                    is State.Initialising -> when (change) {
                        is Change.Initialisation.Success -> State.Rating(change.ratings).only
                        is Change.Initialisation.Failure -> State.Rating(emptyList()) + Action.ShowError(
                            change.errorMessage ?: TextRef.stringRes(R.string.common_error_generic)
                        )
                        is Change.Submit, is Change.Close -> {
                            // Submit or Close before the criteria arrive still submits, with an
                            // empty list and no comment.
                            val action = Action.Submit(ratings = emptyList(), comment = null)
                            State.Submitting(ratings = emptyList(), comment = null) + action
                        }
                        else -> unexpected(change)
                    }
                    is State.Rating -> when (change) {
                        is Change.Rating -> copy(ratings = this.ratings.map {
                            // Every entry whose criteria match is replaced, and all other entries
                            // keep their current rating.
                            if (it.criteria == change.criteria) it.copy(rating = change.rating) else it
                        }).only
                        is Change.UpdateComment -> copy(comment = change.comment).only
                        is Change.Submit -> State.Submitting(ratings, comment) + Action.Submit(ratings, comment)
                        is Change.Close ->
                            State.Submitting(ratings.reset(), null).only + Action.Submit(ratings.reset(), null)
                        else -> unexpected(change)
                    }
                    is State.Submitting -> when (change) {
                        is Change.Submit.Finished.Close ->
                            only + Action.Close(change.showPlayStoreReviewPrompt)
                        is Change.Submit.Finished.ShowReferralPrompt ->
                            only + Action.ShowReferralPrompt(change.showPlayStoreReviewPrompt)
                        is Change.Submit.Interrupted -> State.Rating(ratings, comment = comment).only
                        is Change.Close -> only
                        is Change.Submit -> only
                        else -> unexpected(change)
                    }
                }
            }
        }

        actions {
            flowPerform<Action.Submit> {
                // flatMapLatest cancels an unfinished submission when a new Submit arrives. For
                // the prompt flag, ratings [4, 0, 5] become [4, 5], and their average of 4.5 goes
                // to isHighEnoughForPlayStoreReview; if every rating is 0, average() of the empty
                // list gives NaN.
                flatMapLatest { submit ->
                    if (Logger.isLoggable(Severity.DEBUG)) {
                        Logger.logDebug(this, "Submitting review")
                    }
                    // Unrated criteria (0) are left out of the average
                    val showPlayStoreReviewPrompt = submit.ratings
                        .mapNotNull { it.rating.takeIf { rating -> rating > 0 } }
                        .average()
                        .let { isHighEnoughForPlayStoreReview(it) }
                    // Success and Error map to the same finishing changes, so a failed submission
                    // still closes or shows the referral prompt; only Interrupt sends the screen
                    // back to Rating.
                    val change = when (val result = submitRatingAction.invoke(
                        args.rideId, args.rideVersion, submit.ratings, submit.comment
                    )) {
                        is SubmitRatingAction.Result.Success -> if (result.showReferralPrompt) {
                            Change.Submit.Finished.ShowReferralPrompt(showPlayStoreReviewPrompt)
                        } else {
                            Change.Submit.Finished.Close(showPlayStoreReviewPrompt)
                        }
                        is SubmitRatingAction.Result.Error -> if (result.showReferralPrompt) {
                            Change.Submit.Finished.ShowReferralPrompt(showPlayStoreReviewPrompt)
                        } else {
                            Change.Submit.Finished.Close(showPlayStoreReviewPrompt)
                        }
                        SubmitRatingAction.Result.Interrupt -> {
                            Change.Submit.Interrupted
                        }
                    }
                    flowOf(change)
                }
            }
            // Each watcher forwards its action's payload as a one-off signal for the observables
            // below.
            watch<Action.ShowError> { signaler.onNext(Signal.ShowError(it.errorMessage)) }
            watch<Action.Close> {
                signaler.onNext(Signal.Navigation.CloseScreen(it.showPlayStoreReviewPrompt))
            }
            watch<Action.ShowReferralPrompt> {
                signaler.onNext(Signal.Navigation.ShowReferralPrompt(it.showPlayStoreReviewPrompt))
            }
        }
    }.apply {
        // The knot is disposed together with the injected composite, which stops its criteria load
        // and any running submission.
        disposables += this
    }

    /**
     * The ShowReferralPrompt signal becomes Destination.ReferralsPrompt and CloseScreen becomes
     * Destination.Back, each carrying the Play Store prompt flag.
     */
    override val actionNavigate: Observable<Destination> = signaler
        .ofType<Signal.Navigation>()
        .map {
            when (it) {
                is Signal.Navigation.ShowReferralPrompt -> Destination.ReferralsPrompt(it.showPlayStoreRatingPrompt)
                is Signal.Navigation.CloseScreen -> Destination.Back(it.showPlayStoreRatingPrompt)
            }
        }

    override val actionShowError: Observable<TextRef> = signaler
        .ofType<Signal.ShowError>()
        .map { it.errorMessage }

    /**
     * Input is enabled only in Rating, so it is off while criteria load and while a submission
     * runs.
     */
    override val isInteractionEnabled: Observable<Boolean> = knot.state
        .map { it is State.Rating }
        .distinctUntilChanged()

    /**
     * States that are not WithData emit nothing here, and distinctUntilChanged drops lists equal
     * to the last one.
     */
    override val ratings: Observable<List<RatingBarData>> = knot.state
        .ofType<State.WithData>()
        .map { it.ratings }
        .distinctUntilChanged()

    override fun updateRating(criteria: RatingCriteria, rating: Float) {
        // The slider value is rounded and clamped first, for example 3.6 becomes 4, 0.2 becomes 1
        // and 7.0 becomes 5, so this path never produces 0.
        knot.change.accept(Change.Rating(criteria, rating.coerce()))
    }

    override fun updateComment(comment: String) {
        knot.change.accept(Change.UpdateComment(comment))
    }

    // Ratings are whole stars from 1 to 5
    private fun Float.coerce(): Int = this.roundToInt().coerceIn(1, 5)

    override fun sendRating() {
        // Whether this submits depends on the current state, because the reducer ignores Submit
        // while Submitting.
        knot.change.accept(Change.Submit)
    }

    override fun close() {
        knot.change.accept(Change.Close)
    }
}
