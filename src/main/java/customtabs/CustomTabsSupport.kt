/*
 * Reports whether Chrome's Custom Tabs service can be bound, returning CustomTabs or Unknown. The
 * bind is only a probe: it uses a connection whose callbacks do nothing and is undone at once, and
 * any exception counts as unavailable.
 */
package customtabs

import android.content.ComponentName
import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * Evaluates the availability of the Custom Tabs protocol in Chrome.
 */
class CustomTabsSupport(private val context: Context) {

    fun detectBrowser(): BrowserKind {
        return when {
            isCustomTabsAvailable() -> BrowserKind.CustomTabs
            else -> BrowserKind.Unknown
        }
    }

    private fun isCustomTabsAvailable(): Boolean {
        val connection = CustomTabsConnection()
        return runCatching {
            val bound = CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", connection)
            // Unbind only after a successful bind, and swallow its failure so the true result is
            // still returned.
            if (bound) runCatching { context.unbindService(connection) }
            bound
        }.getOrElse { false }
    }

    private class CustomTabsConnection : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(componentName: ComponentName, customTabsClient: CustomTabsClient) {}
        override fun onServiceDisconnected(name: ComponentName) {}
    }

    private companion object
}
