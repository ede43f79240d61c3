/*
 * Runs the referrals screen. A fragment subscribes to a view model's streams and renders referral
 * text with a bold count, share actions, a sliding redeem card and snackbars. It sends typing,
 * taps and editor actions back to that view model. onViewCreated sets up window insets, offsets
 * the redeem card, binds the observers and then attaches the listeners. The retry snackbar is held
 * in a field, so repeated emissions do not stack copies; it is dismissed and cleared when the view
 * is destroyed.
 */
package app.appinfo

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import app.analytics.events.MaxReachedCtaTap
import app.analytics.events.MenuReferralsBackCtaTapEvent
import app.analytics.events.MenuReferralsCodeValRedeemCtaTap
import app.analytics.events.ReferralsScreen
import app.analytics.events.ShareAsCtaTap
import app.binding.FragmentReferralsBinding
import app.menu.makeSnackbarForFragment
import app.referral2.ReferralData
import app.referral2.ShareAppData
import app.resources3.R
import app.ui.base.showSnackbar
import app.ui.base.BaseBindingFragment
import app.ui.base.Dismissible
import ext.hide
import app.ui.ext.setOnTextChanged
import app.ui.ext.setTextFrom
import ext.show
import app.ui.ext.shareTextProvider
import app.ui.ext.visible
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import analytics.AnalyticsEvents
import binding.bind
import text2.TextRef
import com.google.android.material.snackbar.Snackbar
import app.resources3.R as ConfigR

class ReferralsFragment : BaseBindingFragment<FragmentReferralsBinding>(), Dismissible {
	/**
	 * The factory gets the application id from resources, and the lazy delegate resolves on first
	 * access, which happens during onViewCreated.
	 */
	private val viewModel: AppViewModel by viewModels {
		ReferralsViewModelFactory(getString(ConfigR.string.application_id))
	}

	override fun createBindingInflater(): (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) ->
	FragmentReferralsBinding = FragmentReferralsBinding::inflate

	override fun getToolbar(): Toolbar =
		binding.includedLayout.toolbarContainer.toolbar.apply {
			setTitle(R.string.screen_referrals_title)
		}

	private var snackbar2: Snackbar? = null

	override fun isDismissible(): Boolean {
		AnalyticsEvents.logEvent(MenuReferralsBackCtaTapEvent.instance)
		binding.root.hide()
		return false
	}

	/**
	 * Clearing the field matters because renderRetrySnackbar treats a non-null, shown snackbar as
	 * already visible.
	 */
	override fun onDestroyView() {
		binding.root.hide()
		snackbar2?.dismiss()
		snackbar2 = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireActivity()
			.window
			.let(::WindowInsetsHelper)
			.apply {
				fit(binding.includedLayout.appBarLayout) { InsetsResult.Consumed }
				fit(binding.redeemCard) { InsetsResult.Passthrough }
				commit()
			}

		AnalyticsEvents.logEvent(ReferralsScreen)
		initRedeemCardOffset()
		bindViewModel(viewModel)
		setupListeners()
	}

	private fun bindViewModel(vm: AppViewModel) {
		with(binding) {
			bind(vm.observeIsLoading(), includedLayout.appProgressBar::visible)
			bind(vm.observeRideOverview(), ::showReferralData)
			bind(vm.observePaymentState(), ::showAppData)
			bind(vm.observeIsReferralAvailable()) { isRevealed ->
				if (isRevealed) redeemCard.slideIn() else redeemCard.slideOut()
			}
			bind(vm.observeShowBanner(), redeemEditText::setEnabled)
			bind(vm.observeShowMap(), redeemButton::setEnabled)
			bind(vm.observeRideState()) {
				showSnackbar(TextRef.ofResource(R.string.address_saved_successfully))
			}
			// A true value puts the unavailable message on addressLayout, and false removes it, so
			// the error always mirrors the latest emission.
			bind(vm.observeCanCancel()) { canBeCancelled ->
				when {
					canBeCancelled -> addressLayout.error = getString(R.string.address_edit_unavailable)
					else -> addressLayout.error = null
				}
			}
			bind(vm.observeVehicle()) {
				showSnackbar(
					TextRef.ofResource(R.string.address_save_error_message),
					anchorView = null,
					duration = Snackbar.LENGTH_LONG,
				)
			}
			bind(vm.observeIsNavigating()) { isNavigationAvailable ->
				this@ReferralsFragment.renderRetrySnackbar(isNavigationAvailable)
			}
		}
	}

	private fun setupListeners() {
		binding.redeemButton.setOnClickListener {
			AnalyticsEvents.logEvent(MenuReferralsCodeValRedeemCtaTap)
			// The redeem button and the keyboard action both go through onBackPressed, so the two
			// paths behave the same.
			viewModel.onBackPressed()
		}

		// Each edit sends the full current text, not just the change.
		binding.redeemEditText.setOnTextChanged { text ->
			viewModel.onAddressChosen(text.toString())
		}
		// Returning true tells Android the editor action was consumed.
		binding.redeemEditText.setOnEditorActionListener { _, _, _ ->
			viewModel.onBackPressed()
			true
		}
	}

	// Keeps the redeem card below its own height until it slides in
	private fun initRedeemCardOffset() {
		binding.redeemCard.doOnLayout { card ->
			card.translationY = card.height.toFloat()
		}
	}

	/**
	 * Trace: when show is true and nothing is shown, an indefinite snackbar is built and shown. A
	 * second true while it is visible does nothing. False dismisses it but keeps the reference.
	 * The next true finds it not shown and builds a new one. If the builder returns null, the
	 * field becomes null.
	 */
	private fun renderRetrySnackbar(show: Boolean) {
		val shown = snackbar2?.isShown() == true
		if (show && !shown) {
			snackbar2 = makeSnackbarForFragment(
				text = TextRef.ofResource(R.string.address_recognize_failure_hint),
				duration = Snackbar.LENGTH_INDEFINITE,
				actionText = TextRef.ofResource(R.string.address_input_hint),
				onActionClicked = { viewModel.onRetry() },
				dismissOnAction = false,
			)?.also(Snackbar::show)
		}
		if (!show) {
			snackbar2?.dismiss()
		}
	}

	private fun showAppData(appData: ShareAppData) {
		// Destructuring takes the first two components as the subject and the shared text.
		val (subject, text) = appData

		with(binding) {
			// showReferralData also writes descriptionTextView, so whichever stream emits last
			// decides its content.
			descriptionTextView.setTextFrom(subject)
			appShareButton.setOnClickListener {
				AnalyticsEvents.logEvent(MaxReachedCtaTap)
				shareTextProvider(text)
			}

			descriptionTextView.show()
			appShareButton.show()
		}
	}

	private fun showReferralData(referralData: ReferralData) {
		val (title, invitations, code, invitation) = referralData
		// The count is both the plural selector and the format argument.
		val invitationsLeftText = requireContext().resources
			.getQuantityString(
				R.plurals.screen_referrals_card_description_format,
				invitations,
				invitations,
			)
		// Example: a title of "Invite" and 3 invitations give "Invite\n" followed by the plural
		// text. Only the part after the newline is bold, because start is captured after the
		// newline is appended.
		val titleText = SpannableStringBuilder()
		titleText.append(title)
		titleText.append('\n')
		val span = StyleSpan(android.graphics.Typeface.BOLD)
		val start = titleText.length

		titleText.append(invitationsLeftText)
		titleText.setSpan(span, start, titleText.length,
			Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

		// The builder is copied into an immutable SpannedString before it is shown.
		val finalTitleText = SpannedString(titleText)

		with(binding) {
			descriptionTextView.text = finalTitleText
			hintText.text = code
			fab.setOnClickListener {
				AnalyticsEvents.logEvent(ShareAsCtaTap)
				shareTextProvider(invitation)
			}

			descriptionTextView.show()
			referralCodeGroup.show()
		}
	}

	companion object {
		/** The companion as a static field, the name the router reads it under. */
		@JvmField
		val COMPANION = this

		/**
		 * Takes no arguments, so the screen depends only on the view model's data.
		 */
		fun newInstance(): ReferralsFragment = ReferralsFragment()
	}
}
