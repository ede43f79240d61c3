@file:JvmName("Theme")

package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** AppTheme.ApplyTheme under the name Theme.AppTheme. */
@Composable
fun AppTheme(darkMode: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    WhiteLabelTheme(darkMode, content)
}

/** AppTheme.colors under the name Theme.colors. */
@Composable
@ReadOnlyComposable
fun colors(): AppColors = AppTheme.colors()
