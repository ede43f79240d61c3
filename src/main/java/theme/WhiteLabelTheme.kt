/*
 * Applies the app theme to a Compose subtree. It picks a palette from darkMode, makes the hosting
 * window's status bar transparent with icons matched to the mode, and provides the full palette
 * through a composition local. Material receives the palette's material subset and the typography
 * set, and ThemeColors reads the palette back inside the subtree.
 */
package theme

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

@Composable
fun WhiteLabelTheme(
    darkMode: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // This is not remembered, so it is evaluated on each recomposition of this function.
    val colors = appColors(darkMode)
    val view = LocalView.current
    // Runs after each committed composition. The view's context is unwrapped to its Activity (in a
    // dialog it is a ContextThemeWrapper).
    SideEffect {
        // The chain ends at the first context that is not a ContextWrapper, and first() throws
        // NoSuchElementException if no Activity appears before then.
        generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first().window.apply {
            statusBarColor = Color.Transparent.toArgb()
            WindowCompat.getInsetsController(this, view).apply {
                // Light mode gets dark status-bar icons and dark mode gets light ones, so the
                // icons stay readable over content behind the transparent bar.
                isAppearanceLightStatusBars = !darkMode
            }
        }
    }
    CompositionLocalProvider(LocalThemeColors provides colors) {
        MaterialTheme(
            colors = colors.material,
            typography = whiteLabelTypographySet,
            content = content
        )
    }
}

/**
 * Because this is a static local, a newly provided palette recomposes the whole provided subtree
 * instead of only the readers.
 */
private val LocalThemeColors = staticCompositionLocalOf { defaultColors }

/**
 * Returns the nearest provided palette, or defaultColors when no WhiteLabelTheme encloses the
 * caller.
 */
val ThemeColors: WhiteLabelColors
    @Composable
    @ReadOnlyComposable
    get() = LocalThemeColors.current
