@file:JvmName("Theme")

package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** AppTheme.ApplyTheme under the name Theme.AppTheme. */
@Composable
fun AppTheme(darkMode: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    WhiteLabelTheme(darkMode, content)
}
