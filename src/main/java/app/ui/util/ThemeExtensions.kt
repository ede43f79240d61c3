package app.ui.util

import android.content.Context

/** Whether the context shows the dark theme, for Kotlin callers of [ThemeUtils]. */
fun Context.isDarkMode(): Boolean = ThemeUtils.isDarkMode(this)
