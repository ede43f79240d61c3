package com.dormeria.lib.compose.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** IokiTheme's palette is the app's white-label palette (theme.WhiteLabelColors). */
typealias WhiteLabelColors = theme.WhiteLabelColors

/**
 * The palette under the role names IokiTheme passes. The roles IokiTheme has no colour for take
 * the nearest role it does give: the switch thumbs the primary and weak surface text, disabled
 * button text and disabled items the disabled surface text, the floating action button the surface.
 */
fun WhiteLabelColors(
    iokiColors: Colors,
    tertiaryColor: Color,
    onTertiaryColor: Color,
    onBackgroundWeakColor: Color,
    onBackgroundDisabledColor: Color,
    onBackgroundPrimaryColor: Color,
    onBackgroundSecondaryColor: Color,
    onSurfaceWeakColor: Color,
    onSurfaceDisabledColor: Color,
    onSurfacePrimaryColor: Color,
    onSurfaceSecondaryColor: Color,
    rideEndColor: Color,
    rideStartColor: Color,
    onRideEndColor: Color,
    onRideStartColor: Color,
): WhiteLabelColors = theme.WhiteLabelColors(
    material = iokiColors,
    tertiary = tertiaryColor,
    onTertiary = onTertiaryColor,
    onBackgroundWeak = onBackgroundWeakColor,
    onBackgroundDisabled = onBackgroundDisabledColor,
    onBackgroundPrimary = onBackgroundPrimaryColor,
    onBackgroundSecondary = onBackgroundSecondaryColor,
    onSurfaceWeak = onSurfaceWeakColor,
    onSurfaceDisabled = onSurfaceDisabledColor,
    onSurfacePrimary = onSurfacePrimaryColor,
    onSurfaceSecondary = onSurfaceSecondaryColor,
    rideStart = rideStartColor,
    rideEnd = rideEndColor,
    onRideStart = onRideStartColor,
    onRideEnd = onRideEndColor,
    switchCheckedThumb = iokiColors.primary,
    switchUncheckedThumb = onSurfaceWeakColor,
    buttonTextDisabled = onSurfaceDisabledColor,
    floatingActionButton = iokiColors.surface,
    disabled = onSurfaceDisabledColor,
)
