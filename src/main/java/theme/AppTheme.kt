package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The app theme as screens call it: ApplyTheme wraps content in WhiteLabelTheme, and colors,
 * getColors and getThemeColors read the palette of the nearest enclosing theme.
 */
object AppTheme {

    /** content may return a value (the compiled callers pass a ComposableLambda); it is ignored. */
    @JvmStatic
    @Composable
    fun ApplyTheme(darkMode: Boolean = isSystemInDarkTheme(), content: @Composable () -> Any?) {
        WhiteLabelTheme(darkMode) { content() }
    }

    @JvmStatic
    val colors: AppColors
        @Composable @ReadOnlyComposable
        get() = AppColors(ThemeColors)

    @JvmStatic
    val themeColors: AppColors
        @Composable @ReadOnlyComposable
        get() = AppColors(ThemeColors)

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun colors(): AppColors = AppColors(ThemeColors)
}
