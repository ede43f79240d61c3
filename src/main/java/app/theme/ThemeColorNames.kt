@file:JvmName("ThemeColorNames")

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The palette of the nearest enclosing theme (theme.themeColors), under the name the options sheet imports. */
val themeColors: AppColors
    @Composable
    @ReadOnlyComposable
    get() = theme.themeColors

/** The icon colour of the palette, as a Color (AppColors.getIconColor gives it packed). */
val AppColors.iconColor: Color
    get() = primary
