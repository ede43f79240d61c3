/*
 * Shows a ticket's web page inside a WebView, with the fragment created only through the
 * companion's createFragment, which stores the ticket. When the view is created, it applies window
 * insets to the toolbar area and the root view. It then picks the URL according to the ticket
 * subtype and loads it. A chrome client hides the loading indicator once page progress reaches 95.
 */
package app.soldetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.resources3.ResourceIds
import app.ticket.TicketFragmentProvider
import app.ui.base.BaseBindingFragment
import app.ui.ext.FragmentArgumentDelegate
import app.ui.ext.setVisible
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import app.soldetec.databinding.SoldeTecBinding
import com.google.android.material.appbar.MaterialToolbar
import ticket.Ticket

/**
 * Soldetec w/ ticket-url
 */
internal class SoldeTecFragment: BaseBindingFragment<SoldeTecBinding>(), TicketFragmentProvider by Companion {

    private val ticketHolder = FragmentArgumentDelegate<Ticket>()
    /**
     * Reads and writes the ticket through ticketHolder, so the ticket set in createFragment is the
     * one read in onViewCreated.
     */
    private var ticket by ticketHolder

    override fun getToolbar(): MaterialToolbar
        = binding.appBar.toolbarLayout.toolbar.apply {
            this.setTitle(ResourceIds.ticket_title)
        }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SoldeTecBinding =
        SoldeTecBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window

        // The app bar takes insets as padding and the root view as margin, and both fits are
        // registered before attach.
        WindowInsetsHelper(window).apply {
            fit(binding.appBar.appBarLayout) { InsetsResult.Padding }
            fit(view) { InsetsResult.Margin }
            attach()
        }

        // Each Ticket subtype needs its URL here; any other subtype fails with an error. Mobile
        // tickets fall back to their web URL.
        val url = when (val t = ticket) {
            is Ticket.MobileTicket -> t.fallbackUrl
            is Ticket.SoldeTec -> t.url
            else -> error("No URL for ticket $t")
        }

        binding.webView.apply {
            loadUrl(url)
            webChromeClient = object: WebChromeClient() {
                override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                    super.onProgressChanged(webView, newProgress)
                    // Hide the loading indicator of the fragment's root view once the page is nearly loaded
                    if (newProgress >= 95) {
                        view.findViewById<View>(R.id.loading_indicator)?.setVisible(false)
                    }
                }
            }
        }
    }

    /**
     * The class delegates TicketFragmentProvider to this companion, so createFragment can be
     * called on an instance as well as on the class.
     */
    companion object: TicketFragmentProvider {
        override fun createFragment(ticket: Ticket): SoldeTecFragment = SoldeTecFragment().apply { this.ticket = ticket }
    }
}
