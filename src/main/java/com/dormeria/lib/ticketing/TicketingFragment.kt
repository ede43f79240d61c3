/*
 * Shows a ticket page in a WebView and insets the app bar and root view around the system bars. It
 * forces full screen brightness while resumed and restores it on pause. A progress bar stays
 * visible until the page reports full progress. Callers create it through newInstance, which
 * stores the URL.
 */
package com.dormeria.lib.ticketing

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import com.dormeria.utils.extensions.visible

class TicketingFragment : IokiFragment() {
    private var ticketUrl: String by FragmentArgumentDelegate()

    override val layoutId: Int = R.layout.fragment_ticketing
    override fun getToolbar(): Toolbar =
        requireView().findViewById<Toolbar>(com.dormeria.libraries.R.id.ioki_toolbar).also {
            it.setTitle(R.string.ticketing_title)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdge(requireActivity().window).apply {
            // The status bar height is added to the app bar's top padding, and the navigation bar
            // height to the root's bottom padding.
            fit(requireView().findViewById<View>(R.id.appBarLayout)) { paddingTop += statusBars.top }
            fit(view) { paddingBottom += navigationBars.bottom }
        }.build()
        val ticketingWebView = requireView().findViewById<WebView>(R.id.ticketingWebView)
        initialize(ticketingWebView)
    }

    override fun onResume() {
        super.onResume()

        requireActivity().window.let { window ->
            window.attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            // Changing the returned layout params alone has no effect; assigning them back makes
            // the window apply the new brightness.
            window.attributes = window.attributes
        }
    }

    override fun onPause() {
        super.onPause()

        requireActivity().window.let { window ->
            window.attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            // BRIGHTNESS_OVERRIDE_NONE hands control back to the user's brightness setting.
            window.attributes = window.attributes
        }
    }

    private fun initialize(webView: WebView) {
        // An empty client keeps link navigation inside this WebView instead of handing it to a
        // browser.
        webView.webViewClient = object : WebViewClient() {}
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress callbacks can arrive after the view is destroyed, when requireView
                // would throw.
                if (getView() != null) {
                    // For example, progress 40 shows the bar and 100 hides it.
                    requireView().findViewById<ProgressBar>(com.dormeria.libraries.R.id.app_progress_bar).visible(newProgress < 100)
                }
            }
        }
        webView.loadUrl(ticketUrl)
    }

    companion object {
        fun newInstance(ticketUrl: String) = TicketingFragment().apply {
            this.ticketUrl = ticketUrl
        }
    }
}
