/*
 * Opens the concessionary-fare screen. newInstance stores the support address in the fragment's
 * arguments, and the fragment reads it back each time it drafts an e-mail. The fragment inflates
 * ConcessionaryFareBinding and titles its toolbar. The apply button hands the address, subject and
 * body to EmailIntents, and an error reported back is logged and shown as a message.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.logging.LogLevel
import app.logging.Logger
import app.resources3.ResourceIds
import app.ui.base.BaseBindingFragment
import app.ui.base.Dismissible
import app.ui.base.showError
import app.ui.util.EmailIntents
import text2.TextRef

/**
 * The concessionary-fare request of the account screen: a short explanation and a button that
 * drafts an e-mail to the support address the screen is opened with.
 */
object SupportEmailFragment {
    internal const val ARG_SUPPORT_EMAIL = "support_email"

    fun newInstance(supportEmail: String): Fragment =
        ConcessionaryFareFragment().apply { arguments = bundleOf(ARG_SUPPORT_EMAIL to supportEmail) }
}

class ConcessionaryFareFragment : BaseBindingFragment<ConcessionaryFareBinding>(), Dismissible {

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was created
     * without arguments, and a missing key yields an empty address rather than null.
     */
    private val supportEmail: String
        get() = requireArguments().getString(SupportEmailFragment.ARG_SUPPORT_EMAIL).orEmpty()

    override fun createBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ConcessionaryFareBinding =
        ConcessionaryFareBinding::inflate

    override fun getToolbar(): Toolbar = binding.toolbar.apply { setTitle(SupportStringIds.concessionaryFareTitle) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.applyButton.setOnClickListener { draftEmail() }
    }

    /** A device without an e-mail app gets a message instead of the draft. */
    private fun draftEmail() {
        EmailIntents.sendEmailFromFragment(
            this,
            TextRef.ofString(supportEmail),
            TextRef.ofResource(SupportStringIds.concessionaryFareEmailSubject),
            TextRef.ofResource(SupportStringIds.concessionaryFareEmailBody),
            TextRef.EMPTY,
        ) { error ->
            if (Logger.isLoggable(LogLevel.WARN)) {
                // The warning is logged only when WARN is enabled; the error message is shown to
                // the user either way.
                Logger.warn(this, "No email client installed", error)
            }
            showError(TextRef.ofResource(ResourceIds.no_email_client_message))
        }
    }

    override fun isDismissible(): Boolean = false
}
