/*
 * Builds the support screen's list of contact options from the client info and handles taps on
 * them. A help URL, support email, phone number and SMS number each become an entry only when
 * non-blank, and always in that order. Tapping an entry opens the URL, drafts a mail, opens the
 * dialer or opens a messaging app. When no app can handle the request, the code logs a warning at
 * WARN level; the mail path also shows a snackbar.
 */
package com.dormeria.feature.help.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import com.dormeria.api.models.ApiClientInfo
import com.dormeria.feature.help.R
import com.dormeria.feature.help.base.BaseHelpFragment
import com.dormeria.feature.help.base.BaseHelpItem
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.textref.TextRef
import com.dormeria.utils.extensions.openUrl
import com.dormeria.utils.sendEmail
import com.dormeria.libraries.R as LibrariesR

class SupportFragment : BaseHelpFragment() {

    /**
     * The toolbar lookup is forced non-null, so this must only run while the fragment's view
     * exists.
     */
    override fun getToolbar(): Toolbar = view?.findViewById<Toolbar>(LibrariesR.id.ioki_toolbar)!!.apply {
        title = getString(R.string.nav_item_support)
    }

    /**
     * The result is empty when all four fields are null or blank. For example, with only
     * phoneNumber set, the list holds just the hotline entry.
     */
    override fun buildMenuItems(clientInfo: ApiClientInfo): List<BaseHelpItem> = mutableListOf<BaseHelpItem>().apply {
        clientInfo.helpUrl
            .takeIf { !it.isNullOrBlank() }
            ?.run {
                // Inside run, this@run is the non-blank URL. If the fragment has no context when
                // tapped, the click does nothing.
                add(
                    BaseHelpItem(
                        iconRes = R.drawable.ic_info_outline,
                        titleRes = R.string.nav_item_faq,
                        onClick = { context?.openUrl(this@run) }
                    )
                )
            }

        clientInfo.supportEmail
            .takeIf { !it.isNullOrBlank() }
            ?.run {
                // draftFeedbackMail returns a lambda, so no mail is sent while the list is being
                // built, only when the entry is clicked.
                add(
                    BaseHelpItem(
                        iconRes = R.drawable.ic_mail,
                        titleRes = R.string.nav_item_email_support,
                        onClick = draftFeedbackMail(supportEmail = this@run)
                    )
                )
            }

        clientInfo.phoneNumber
            .takeIf { !it.isNullOrBlank() }
            ?.run {
                add(
                    BaseHelpItem(
                        iconRes = R.drawable.ic_call,
                        titleRes = R.string.nav_item_support_hotline,
                        onClick = { dialPhoneNumber(this@run) }
                    )
                )
            }

        clientInfo.smsPhoneNumber
            .takeIf { !it.isNullOrBlank() }
            ?.run {
                add(
                    BaseHelpItem(
                        iconRes = R.drawable.ic_message,
                        titleRes = R.string.nav_item_sms_support,
                        onClick = { smsPhoneNumber(this@run) }
                    )
                )
            }
    }

    /**
     * The returned closure hands the address and subject to sendEmail with a chooser title. If no
     * mail client exists, it logs a warning and then shows a snackbar with an OK action.
     */
    private fun draftFeedbackMail(
        @Suppress("SameParameterValue")
        supportEmail: String
    ): () -> Unit = {
        sendEmail(
            supportEmail = TextRef.string(supportEmail),
            subject = TextRef.stringRes(R.string.feedback_email_subject),
            emailClientChooserTitle = TextRef.stringRes(R.string.feedback_email_intent_title),
            onEmailClientMissing = {
                if (Logger.isLoggable(Severity.WARN)) {
                    // The value passed to the callback is attached to the warning.
                    Logger.logWarn(this@SupportFragment, "No email client installed", it)
                }
                showSnackbar(
                    TextRef.stringRes(R.string.common_email_client_missing),
                    actionText = TextRef.stringRes(R.string.common_ok)
                )
            }
        )
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only pre-fills the dialer and does not place the call. The number is
        // inserted into the URI string as given.
        intent.data = Uri.parse("tel:$phoneNumber")
        // startActivity throws ActivityNotFoundException when no app handles the intent. The
        // exception is caught and only logged, with no message to the user.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            if (Logger.isLoggable(Severity.WARN)) {
                Logger.logWarn(this, "No dialer app installed", e)
            }
        }
    }

    private fun smsPhoneNumber(phoneNumber: String) {
        try {
            // Uri.fromParts builds the sms URI from the number as its scheme-specific part, which
            // is encoded rather than concatenated.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phoneNumber, null)))
        } catch (e: ActivityNotFoundException) {
            if (Logger.isLoggable(Severity.WARN)) {
                Logger.logWarn(this, "No messaging app installed", e)
            }
        }
    }

    companion object {
        fun newInstance() = SupportFragment()
    }
}
