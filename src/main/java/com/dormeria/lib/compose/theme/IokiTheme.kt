/*
 * Builds the app's Compose theme from two parts: a typography set on one bundled typeface, and a
 * palette read from Android color resources that extends Material's Colors with extra roles.
 * IokiTheme resolves the palette and makes the status bar transparent. It then publishes the
 * palette through a static composition local and wraps its content in MaterialTheme with both
 * parts. Code inside that content reads the full palette through themeColors, while any read made
 * outside IokiTheme yields FallbackWLAColors.
 */
package com.dormeria.lib.compose.theme

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.dormeria.lib.compose.R

/**
 * Eight faces, made of four weights each in upright and italic. A TextStyle picks the face whose
 * weight and style match, and every weight the typography below uses (Light, Normal, Medium, Bold)
 * is listed here.
 */
private val ceraproFontFamily = FontFamily(
    Font(R.font.cerapro_light, weight = FontWeight.Light),
    Font(R.font.cerapro_light_italic, weight = FontWeight.Light, style = FontStyle.Italic),
    Font(R.font.cerapro_regular, weight = FontWeight.Normal),
    Font(R.font.cerapro_regular_italic, weight = FontWeight.Normal, style = FontStyle.Italic),
    Font(R.font.cerapro_medium, weight = FontWeight.Medium),
    Font(R.font.cerapro_medium_italic, weight = FontWeight.Medium, style = FontStyle.Italic),
    Font(R.font.cerapro_bold, weight = FontWeight.Bold),
    Font(R.font.cerapro_bold_italic, weight = FontWeight.Bold, style = FontStyle.Italic),
)

/**
 * Multiplier from font size to line height, shared by every style below. For example, h1 gets
 * 96.sp times 1.2, which is 115.2.sp, and body2 gets 14.sp times 1.2, which is 16.8.sp.
 */
private const val FONT_LINE_HEIGHT_SCALE = 1.2f
/**
 * Sets all thirteen text styles passed here to the same family and the 1.2 line-height ratio.
 * subtitle1 and subtitle2 are identical, and only h1 and h2 have negative letter spacing.
 */
private val iokiTypography = Typography(
    h1 = TextStyle(
        fontWeight = FontWeight.Light,
        fontSize = 96.sp,
        letterSpacing = (-1.5).sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 96.sp * FONT_LINE_HEIGHT_SCALE
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Light,
        fontSize = 60.sp,
        letterSpacing = (-0.5).sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 60.sp * FONT_LINE_HEIGHT_SCALE
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 48.sp,
        letterSpacing = 0.sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 48.sp * FONT_LINE_HEIGHT_SCALE
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 34.sp,
        letterSpacing = 0.sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 34.sp * FONT_LINE_HEIGHT_SCALE
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp,
        letterSpacing = 0.sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 24.sp * FONT_LINE_HEIGHT_SCALE
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        letterSpacing = 0.sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 20.sp * FONT_LINE_HEIGHT_SCALE
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 14.sp * FONT_LINE_HEIGHT_SCALE
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 14.sp * FONT_LINE_HEIGHT_SCALE
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 16.sp * FONT_LINE_HEIGHT_SCALE
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 14.sp * FONT_LINE_HEIGHT_SCALE
    ),
    button = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 14.sp * FONT_LINE_HEIGHT_SCALE
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        letterSpacing = 0.sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 12.sp * FONT_LINE_HEIGHT_SCALE
    ),
    overline = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 10.sp,
        letterSpacing = 0.sp,
        fontFamily = ceraproFontFamily,
        lineHeight = 10.sp * FONT_LINE_HEIGHT_SCALE
    )
)

/**
 * A static local: its default lambda supplies FallbackWLAColors whenever no IokiTheme sits above
 * the reader. Providing a new value recomposes the whole provided subtree, not just the
 * composables that read it.
 */
private val LocalColors: ProvidableCompositionLocal<WhiteLabelColors> =
    staticCompositionLocalOf { FallbackWLAColors }

/**
 * Fallback color palette used when no colors are provided; based on the light theme.
 */
internal val FallbackWLAColors = WhiteLabelColors(
    iokiColors = lightColors(),
    tertiaryColor = Color.Yellow,
    onTertiaryColor = Color.Black,
    onBackgroundWeakColor = Color.Gray,
    onBackgroundDisabledColor = Color.LightGray,
    onBackgroundPrimaryColor = lightColors().primary,
    onBackgroundSecondaryColor = lightColors().secondary,
    onSurfaceWeakColor = Color.Gray,
    onSurfaceDisabledColor = Color.LightGray,
    onSurfacePrimaryColor = lightColors().primary,
    onSurfaceSecondaryColor = lightColors().secondary,
    rideEndColor = lightColors().secondary,
    rideStartColor = lightColors().primary,
    onRideEndColor = lightColors().onSecondary,
    onRideStartColor = lightColors().onPrimary
)

/**
 * darkMode defaults to the system setting and affects only two things: the status bar icon tint
 * and the palette's isLight flag. The color values themselves come from resources resolved by the
 * current context.
 */
@Composable
fun IokiTheme(
    darkMode: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Runs on every recomposition of IokiTheme, so every color resource is read again each time.
    val colors = iokiColors(darkMode)
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after each composition is applied, so the status bar changes only once the
    // UI it belongs to is committed. It is applied again whenever darkMode changes.
    SideEffect {
        // A light theme gets dark icons and a dark theme gets light icons, which keeps the icons
        // readable over content drawn behind the transparent bar.
        systemUiController.setStatusBarColor(color = Color.Transparent, darkIcons = !darkMode)
    }
    // The provider encloses MaterialTheme so that content sees both the extended palette through
    // themeColors and the Material subset through MaterialTheme.colors.
    CompositionLocalProvider(
        LocalColors provides colors,
    ) {
        // colors.material hands MaterialTheme the Material Colors part of the palette, which
        // Material components read directly.
        MaterialTheme(
            colors = colors.material,
            typography = iokiTypography,
            content = content
        )
    }
}

/**
 * Builds the palette from the current Context's color resources. darkMode sets only isLight, so
 * light and dark values differ only where the resources themselves have configuration-specific
 * variants.
 */
@Composable
private fun iokiColors(darkMode: Boolean): WhiteLabelColors {
    // context.getColor resolves each id against this context's theme and configuration.
    val context = LocalContext.current as Context
    // isLight is the inverse of darkMode. For example, darkMode true gives isLight false, and
    // Material components use that flag for their light or dark defaults.
    val colors = Colors(
        primary = Color(context.getColor(R.color.primary)),
        primaryVariant = Color(context.getColor(R.color.primaryVariant)),
        secondary = Color(context.getColor(R.color.secondary)),
        secondaryVariant = Color(context.getColor(R.color.secondary)),
        background = Color(context.getColor(R.color.background)),
        surface = Color(context.getColor(R.color.surface)),
        error = Color(context.getColor(R.color.error)),
        onPrimary = Color(context.getColor(R.color.onPrimary)),
        onSecondary = Color(context.getColor(R.color.onSecondary)),
        onBackground = Color(context.getColor(R.color.onBackground)),
        onSurface = Color(context.getColor(R.color.onSurface)),
        onError = Color(context.getColor(R.color.onError)),
        isLight = darkMode.not()
    )
    // Wraps the Material set and adds fourteen extra roles, each read from its matching color
    // resource. FallbackWLAColors fills the same fourteen roles from lightColors and fixed colors.
    val wlaColors = WhiteLabelColors(
        iokiColors = colors,
        tertiaryColor = Color(context.getColor(R.color.tertiary)),
        onTertiaryColor = Color(context.getColor(R.color.onTertiary)),
        onBackgroundWeakColor = Color(context.getColor(R.color.onBackgroundWeak)),
        onBackgroundDisabledColor = Color(context.getColor(R.color.onBackgroundDisabled)),
        onBackgroundPrimaryColor = Color(context.getColor(R.color.onBackgroundPrimary)),
        onBackgroundSecondaryColor = Color(context.getColor(R.color.onBackgroundSecondary)),
        onSurfaceWeakColor = Color(context.getColor(R.color.onSurfaceWeak)),
        onSurfaceDisabledColor = Color(context.getColor(R.color.onSurfaceDisabled)),
        onSurfacePrimaryColor = Color(context.getColor(R.color.onSurfacePrimary)),
        onSurfaceSecondaryColor = Color(context.getColor(R.color.onSurfaceSecondary)),
        rideEndColor = Color(context.getColor(R.color.rideEnd)),
        rideStartColor = Color(context.getColor(R.color.rideStart)),
        onRideEndColor = Color(context.getColor(R.color.onRideEnd)),
        onRideStartColor = Color(context.getColor(R.color.onRideStart))
    )
    return wlaColors
}

/**
 * Marked ReadOnlyComposable because it only reads a composition local and writes nothing to the
 * composition. Inside IokiTheme it returns the provided palette, and elsewhere it returns
 * FallbackWLAColors.
 */
val themeColors: WhiteLabelColors
    @Composable @ReadOnlyComposable
    get() = LocalColors.current
