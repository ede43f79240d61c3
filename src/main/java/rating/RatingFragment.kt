/*
 * Hosts the ride-rating screen. It wires the criteria list, the comment field and the close and
 * submit buttons to RatingViewModel, and reacts to the model's observable state. When
 * ratingFinished emits, it either launches an in-app review or navigates straight back. A Play
 * review flow is requested in onAttach and handed to InAppReviewViewModel. The ReviewManager is
 * kept so that the later launch can reuse it.
 */
package rating

import accessibility.makeAccessibilityFocusable
import analytics.track
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BackPressHandler
import base.BindingFragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import databinding.FragmentRatingBinding
import events.RatingCloseClickedEvent
import events.RatingCommentEmptyEvent
import events.RatingCommentEnteredEvent
import events.RatingScreenShownEvent
import events.RatingSubmitClickedEvent
import extensions.FragmentArgument
import extensions.onTextChanged
import extensions.setVisible
import ui.insets.InsetsResult as InsetsStrategy
import ui.insets.WindowInsetsHelper
import java.util.Optional
import livedata.observe
import app.ride3.RatingArgs
import app.navigator.navigator
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import util.toOptional

/**
 * Ride rating screen.
 */
internal class RatingFragment : BindingFragment<FragmentRatingBinding>(), BackPressHandler {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRatingBinding =
        FragmentRatingBinding::inflate

    /**
     * Assigned in newInstance. The ratingViewModel factory reads it on first access of
     * ratingViewModel, so it must be set before then.
     */
    private var args: RatingArgs by FragmentArgument()

    /**
     * Null until onAttach. The ratingFinished observer checks it and falls back to plain back
     * navigation when it is missing.
     */
    private var reviewManager: ReviewManager? = null
    /**
     * Disposed in onDestroyView, which stops the pending navigateBack callback from running after
     * the view is gone.
     */
    private var reviewDisposable: Disposable? = null

    private val ratingViewModel by viewModels<RatingViewModel> {
        RatingViewModelFactory(args)
    }

    /**
     * First accessed in onAttach, through the shared InAppReviewViewModelFactory object.
     */
    private val submitViewModel: InAppReviewViewModel by lazy {
        ViewModelProvider(this, InAppReviewViewModelFactory).get(InAppReviewViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val manager = ReviewManagerFactory.create(context)
        // The review-flow Single is handed to submitViewModel here. The manager is stored
        // afterwards for launchReview.
        requestReviewFlowSingle(manager).also(submitViewModel::prepareReview)
        reviewManager = manager
    }

    /**
     * Returning true marks the back press as consumed. Closing is left to the view model, just as
     * with the close button.
     */
    override fun onBackPressed(): Boolean {
        ratingViewModel.onClose()
        return true
    }

    override fun onDestroyView() {
        reviewDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Created with the fragment and attached to the list in setupScrolling. It forwards each
     * criterion tap to the view model.
     */
    private val ratingAdapter = RatingCriteriaAdapter { criteria, rating ->
        ratingViewModel.onCriterionRated(criteria, rating)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val insetsHandler = WindowInsetsHelper(requireActivity().window)
        // Pads the root view by the system bar insets.
        insetsHandler.fit(view) {
            InsetsStrategy.Padding.of(InsetsStrategy.SystemBars)
        }
        insetsHandler.attach()

        track(RatingScreenShownEvent)
        setupScrolling()
        observeState(ratingViewModel)
        setupListeners()
    }

    override fun onViewReady() {
        // Moves accessibility focus to the heading once the view is ready.
        binding.rideFinishedTextView.makeAccessibilityFocusable()
        binding.rideFinishedTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.submitButton.setOnClickListener(::onSubmitClick)
        binding.commentTextInput.onTextChanged { text ->
            ratingViewModel.onCommentChanged(text.toString())
        }
    }

    private fun onCloseClick(view: View) {
        track(RatingCloseClickedEvent)
        ratingViewModel.onClose()
    }

    private fun onSubmitClick(view: View) {
        // A null or whitespace-only comment counts as empty for analytics.
        if (binding.commentTextInput.text?.isNotBlank() == true) {
            track(RatingCommentEnteredEvent)
        } else {
            track(RatingCommentEmptyEvent)
        }

        track(RatingSubmitClickedEvent)
        ratingViewModel.onSubmit()
    }

    private fun observeState(viewState: RatingViewModel) {
        observe(viewState.ratingFinished) { state ->
            val reviewManager = reviewManager
            // A review is launched only when the state asks for one and a manager exists. Back
            // navigation then waits for the launch Single; in every other case it happens
            // immediately.
            if (state.shouldRequestReview() && reviewManager != null) {
                reviewDisposable = submitViewModel.launchReview(reviewManager, requireActivity())
                    .subscribe(::navigateBack)
            } else {
                navigateBack()
            }
        }
        observe((viewState.ratingControlsVisible)) { isSubmitEnabled ->
            binding.ratingControlsGroup.setVisible(isSubmitEnabled)
        }
        observe((viewState.criteria), ratingAdapter::setData)
        observe(viewState.messages, ::showMessage)
        observe((viewState.analyticsEvents)) { error ->
            track(error)
        }
    }

    private fun navigateBack() {
        navigator().goBack()
    }

    private fun requestReviewFlowSingle(reviewManager: ReviewManager): Single<Optional<ReviewInfo>> {
        // Bridges the Play Task callbacks into a Single. Success emits the ReviewInfo wrapped in
        // an Optional, and failure is forwarded as the Single's error.
        return Single.create { emitter ->
            reviewManager.requestReviewFlow().run {
                addOnSuccessListener { reviewInfo ->
                    emitter.onSuccess(reviewInfo.toOptional())
                }
                addOnFailureListener(emitter::onError)
            }
        }
    }

    private fun setupScrolling() {
        // canScrollVertically(-1) is true once the content has scrolled away from the top. The
        // heading is marked selected in that state.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            binding.rideFinishedTextView.isSelected = binding.scrollView.canScrollVertically(-1)
        }
        binding.ratingCriteriaRecyclerView.adapter = ratingAdapter
    }

    companion object {
        /**
         * The only place here that assigns args.
         */
        fun newInstance(ratingArgs: RatingArgs): RatingFragment {
            return RatingFragment().apply {
                args = ratingArgs
            }
        }
    }
}
