package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Data class, so copy() can override single roles, and equality compares every field including
 * material.
 */
data class WhiteLabelColors(
    val material: Colors,
    val tertiary: Color,
    val onTertiary: Color,
    val onBackgroundWeak: Color,
    val onBackgroundDisabled: Color,
    val onBackgroundPrimary: Color,
    val onBackgroundSecondary: Color,
    val onSurfaceWeak: Color,
    val onSurfaceDisabled: Color,
    val onSurfacePrimary: Color,
    val onSurfaceSecondary: Color,
    val rideStart: Color,
    val rideEnd: Color,
    val onRideStart: Color,
    val onRideEnd: Color,
    val switchCheckedThumb: Color,
    val switchUncheckedThumb: Color,
    val buttonTextDisabled: Color,
    val floatingActionButton: Color,
    val disabled: Color,
) {

    // Shortcuts to the underlying material colors
    val materialPrimary: Color get() = material.c()

    val materialSecondary: Color get() = material.d()

    val materialSurface: Color get() = material.f()

    val materialOnSurface: Color get() = material.g()

    val materialError: Color get() = material.h()

    val materialOutline: Color get() = material.i()

    val materialContainer: Color get() = material.j()

    val materialInverse: Color get() = material.l()

    val materialScrim: Color get() = material.n()

    /**
     * Delegates to material, so light or dark follows the Colors passed in, not the extra fields.
     */
    val isLight: Boolean get() = material.isLight
}
