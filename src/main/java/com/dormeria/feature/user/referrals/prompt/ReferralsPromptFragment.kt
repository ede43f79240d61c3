/*
 * Shows the referrals prompt by binding the view model's streams to the progress bar, buttons and
 * text views, and finishes the workflow on close, back press or error. The description, code and
 * share action are filled in only when referral data arrives through the view model. Close taps
 * and back presses are tracked, while exits caused by an error are not.
 */
package com.dormeria.feature.user.referrals.prompt

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.dormeria.feature.user.referrals.R
import com.dormeria.feature.user.referrals.ReferralsPromptViewModelFactory
import com.dormeria.feature.user.referrals.model.ReferralData
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.getTracker
import com.dormeria.lib.tracking.event.Referrals
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.fadeIn
import com.dormeria.utils.extensions.shareText
import com.dormeria.utils.extensions.visible

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class ReferralsPromptFragment : IokiFragment(), BackPressSupport {

    companion object {

        fun newInstance(): ReferralsPromptFragment =
            ReferralsPromptFragment()
    }

    private val track: Tracker<Referrals.Dialog> = getTracker(Referrals.Dialog)

    /**
     * Obtained lazily through ViewModelProvider with the feature's factory, so the instance is
     * retained across configuration changes and is first created when bindViewModel reads it.
     */
    private val viewModel: ReferralsPromptViewModel by lazy {
        ViewModelProvider(this, ReferralsPromptViewModelFactory)
            .get(ReferralsPromptViewModel::class.java)
    }

    override val layoutId: Int =
        R.layout.fragment_referrals_prompt

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge(requireActivity().window).apply {
            fit(view) { Edge.Top }
            build()
        }

        bindViewModel(viewModel)

        requireView().findViewById<Button>(R.id.closeButton).setOnClickListener {
            navigateBack()
        }
    }

    private fun bindViewModel(viewModel: ReferralsPromptViewModel) {
        // Errors leave the screen without tracking a close tap.
        bind(viewModel.error) { navigateBack(shouldTrack = false) }

        // Close and share are disabled while the state is loading, which is the inverse of the
        // progress bar's visibility.
        bind(viewModel.closeAndShareButtonEnabled) { isEnabled ->
            requireView().findViewById<Button>(R.id.closeButton).isEnabled = isEnabled
            requireView().findViewById<Button>(R.id.shareButton).isEnabled = isEnabled
        }

        bind(
            viewModel.loading,
            requireView().findViewById<MaterialProgressBar>(R.id.progressBar)::visible
        )

        bind(viewModel.referralData) {
            showReferralData(it)
        }
    }

    private fun showReferralData(data: ReferralData) {
        // Destructured by position, so the order of ReferralData's component functions decides
        // which value lands in title, invitationsLeft, code and message.
        val (title, invitationsLeft, code, message) = data

        val invitationsLeftText = requireContext().resources.getQuantityString(
            R.plurals.referrals_invitations_left,
            invitationsLeft,
            invitationsLeft
        )

        // Title followed by the remaining invitations in bold on a new line
        val descriptionSpannedString = SpannableStringBuilder().apply {
            append(title)
            append('\n')
            // Start of the bold range: with the title "Invite" (6 chars) plus the newline, start
            // is 7, and end is 7 plus the length of the invitations text.
            val start = length
            append(invitationsLeftText)
            val end = length
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.run(::SpannedString)

        requireView().findViewById<TextView>(R.id.descriptionTextView).text =
            descriptionSpannedString

        requireView().findViewById<TextView>(R.id.codeTextView).text = code

        // The share listener is set only once data arrives, so tapping share before any referral
        // data has been shown does nothing.
        requireView().findViewById<Button>(R.id.shareButton).setOnClickListener {
            track { share.tapped() }
            shareText(message)
        }

        requireView().findViewById<View>(R.id.descriptionTextView).fadeIn()
        requireView().findViewById<View>(R.id.codeTextView).fadeIn()
    }

    private fun navigateBack(shouldTrack: Boolean = true) {
        if (shouldTrack) {
            track { close.tapped() }
        }
        getNavigator().finishWorkflow()
    }

    /**
     * Returns true to mark the back press as handled, and routes it through navigateBack so it is
     * tracked like a close tap.
     */
    override fun onBackPressed(): Boolean {
        navigateBack()
        return true
    }
}
