@file:JvmName("UrlExtensions")

package app.ui.ext

import android.content.Context

/** Opens the URL in a browser; without one, the browser-missing dialog is shown. */
fun Context.openUrl(url: String) = UrlKt.`openUrl$default`(this, url, null, 2, null)
