/*
 * Shows a concessionary-fare screen whose apply button opens an email to a support address
 * supplied through newInstance. IokiFragment inflates layoutId and, in its onViewCreated, calls
 * getToolbar to set up back navigation. This class then fits the app bar and root view to the
 * window edges and wires the button. The tracker records submit and back taps, and a failed email
 * send logs a warning and shows a snackbar.
 */
package com.dormeria.ui.screens.account.concessionary

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.widget.Toolbar

import com.dormeria.R
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.tracking.event.ManageAccount
import com.dormeria.lib.tracking.getTracker
import com.dormeria.textref.TextRef
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import com.dormeria.utils.sendEmail

class ConcessionaryFareFragment : IokiFragment(), BackPressSupport {
    private val tracker = getTracker(ManageAccount.ConcessionaryFare)

    // The delegate stores the value in the fragment arguments under the property name
    private var supportEmailArg by FragmentArgumentDelegate<String>()

    override val layoutId: Int = R.layout.fragment_concessionary_fare

    /**
     * IokiFragment calls this from onViewCreated, after inflation, so requireView succeeds;
     * setting the title here is a side effect of that call.
     */
    override fun getToolbar(): Toolbar? {
        return requireView().findViewById<Toolbar>(com.dormeria.libraries.R.id.ioki_toolbar).apply {
            title = getString(R.string.concessionary_fare_caption)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar is fitted to the top edge and the root view to the bottom edge; build
        // applies both fits.
        EdgeToEdge(requireActivity().window).apply {
            fit(requireView().findViewById(R.id.appBarLayout)) { Edge.Top }
            fit(view) { Edge.Bottom }
            build()
        }

        bindView()
    }

    private fun bindView() {
        val emailSubject = resources.getString(R.string.concessionary_fare_email_subject)
        val emailBody = resources.getString(R.string.concessionary_fare_email_body)

        // The subject and body are read once when the view is bound, while supportEmailArg is read
        // from the arguments on each click.
        requireView().findViewById<Button>(R.id.applyNow).setOnClickListener {
            tracker {
                submit.tapped()
            }

            // The trailing lambda receives the send error, logs it only when WARN is loggable,
            // then shows a snackbar with an OK action.
            sendEmail(
                recipient = TextRef.string(supportEmailArg),
                subject = TextRef.string(emailSubject),
                body = TextRef.string(emailBody),
                chooserTitle = TextRef.EMPTY,
            ) { error ->
                if (Logger.isLoggable(Severity.WARN)) {
                    Logger.logWarn(this@ConcessionaryFareFragment, "No email client installed", error)
                }

                showSnackbar(
                    TextRef.stringRes(R.string.common_email_client_missing),
                    dismissText = TextRef.stringRes(R.string.common_ok),
                )
            }
        }
    }

    /**
     * Only records the back tap and returns false.
     */
    override fun onBackPressed(): Boolean {
        tracker {
            back.tapped()
        }
        return false
    }

    companion object {
        /**
         * This is the only shown place that sets supportEmailArg, which the apply button reads on
         * each click.
         */
        fun newInstance(supportEmail: String): ConcessionaryFareFragment {
            return ConcessionaryFareFragment().apply {
                this.supportEmailArg = supportEmail
            }
        }
    }
}
