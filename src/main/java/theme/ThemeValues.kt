@file:JvmName("ThemeValues")

package theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

// Kotlin names for the color and type sets that ColorsKt and TypographySetKt hold for Java.

internal val whiteLabelTypographySet: Typography
    get() = TypographySetKt.getWhiteLabelTypographySet()

internal val defaultColors: WhiteLabelColors
    get() = ColorsKt.getDefaultColors()

@Composable
internal fun appColors(darkMode: Boolean): WhiteLabelColors =
    ColorsKt.appColors(darkMode, currentComposer, 0)

/** The WhiteLabelColors constructor in a form Java can call (colors as packed longs). */
@JvmName("whiteLabelColors")
fun whiteLabelColors(
    material: androidx.compose.material.Colors,
    tertiary: Color, onTertiary: Color, onBackgroundWeak: Color, onBackgroundDisabled: Color,
    onBackgroundPrimary: Color, onBackgroundSecondary: Color, onSurfaceWeak: Color,
    onSurfaceDisabled: Color, onSurfacePrimary: Color, onSurfaceSecondary: Color, rideStart: Color,
    rideEnd: Color, onRideStart: Color, onRideEnd: Color, switchCheckedThumb: Color,
    switchUncheckedThumb: Color, buttonTextDisabled: Color, floatingActionButton: Color, disabled: Color,
): WhiteLabelColors = WhiteLabelColors(
    material, tertiary, onTertiary, onBackgroundWeak, onBackgroundDisabled, onBackgroundPrimary,
    onBackgroundSecondary, onSurfaceWeak, onSurfaceDisabled, onSurfacePrimary, onSurfaceSecondary,
    rideStart, rideEnd, onRideStart, onRideEnd, switchCheckedThumb, switchUncheckedThumb,
    buttonTextDisabled, floatingActionButton, disabled,
)

/** The palette of the nearest enclosing theme, under the name the Kotlin screens import. */
val themeColors: AppColors
    @Composable
    @androidx.compose.runtime.ReadOnlyComposable
    get() = AppColors(ThemeColors)

/** The small body text style of the app's type set. */
val bodySmallStyle: androidx.compose.ui.text.TextStyle
    get() = TypographySetKt.getBodySmallStyle()

/** The palette of the nearest enclosing theme (AppTheme.colors). */
@Composable
@androidx.compose.runtime.ReadOnlyComposable
@JvmName("currentThemeColors")
fun getThemeColors(): AppColors = AppColors(ThemeColors)
