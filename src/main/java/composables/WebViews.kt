@file:JvmName("WebViewKt")

package composables

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The state of a web view showing [url]: whether it is still loading ([TopAppBarState.getVisible],
 * true until the page has nearly loaded).
 */
@Composable
fun rememberWebViewState(url: String): TopAppBarState =
    remember(url) { TopAppBarState().apply { this.url = url } }

/**
 * An Android web view that loads the page of [state] and reports its loading progress there. [onCreated] configures the new view (settings), [client] handles its navigation.
 */
@Composable
fun WebView(
    state: TopAppBarState,
    modifier: Modifier = Modifier,
    onCreated: (WebView) -> Unit = {},
    client: WebViewClient? = null,
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                onCreated(this)
                webChromeClient = ProgressChromeClient().also { it.state = state }
                webViewClient = client ?: WebViewClient()
                state.url?.let { loadUrl(it) }
                tag = state
            }
        },
        modifier = modifier,
        update = { view ->
            if (view.tag !== state) {
                view.tag = state
                view.webChromeClient = ProgressChromeClient().also { it.state = state }
                state.url?.let { view.loadUrl(it) }
            }
        },
    )
}
