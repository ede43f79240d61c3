/*
 * Bundles a Material Colors palette with extra app color roles into one immutable value. Only the
 * constructor fields take part in data-class equality, hashing and copy(). The body properties are
 * computed getters that read from material on each access, so copy(material = other) changes all
 * of them at once.
 */
package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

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
    val materialPrimary: Color get() = material.primary

    val materialSecondary: Color get() = material.secondary

    val materialSurface: Color get() = material.surface

    val materialOnSurface: Color get() = material.onSurface

    val materialError: Color get() = material.error

    /**
     * These four getters each read a Material slot of another name: onBackground, background,
     * onPrimary and onError.
     */
    val materialOutline: Color get() = material.onBackground

    val materialContainer: Color get() = material.background

    val materialInverse: Color get() = material.onPrimary

    val materialScrim: Color get() = material.onError

    val isLight: Boolean get() = material.isLight
}
