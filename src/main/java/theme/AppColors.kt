package theme

import androidx.compose.ui.graphics.Color

/**
 * The roles screens read from the theme palette. Kotlin screens read Color properties; the
 * compiled Java screens read the same roles as packed color longs.
 */
class AppColors(private val palette: WhiteLabelColors) {

    val primary: Color get() = palette.materialPrimary
    val secondary: Color get() = palette.materialSecondary
    val tertiary: Color get() = palette.tertiary
    val background: Color get() = palette.materialContainer
    val surface: Color get() = palette.materialSurface
    val cardBackground: Color get() = palette.materialSurface
    val onSurface: Color get() = palette.materialOnSurface
    val text: Color get() = palette.materialOnSurface
    val textPrimary: Color get() = palette.materialOnSurface
    val error: Color get() = palette.materialError
    val primaryText: Color get() = textPrimary
    val accent: Color get() = primary
    val disabled: Color get() = palette.disabled

    private val secondaryTextColor: Color get() = palette.onSurfaceWeak

    fun isDark(): Boolean = !palette.isLight

    // Accent roles.
    fun getPrimary(): Long = primary.packed()
    fun getPrimaryColor(): Long = primary.packed()
    fun getAccent(): Long = primary.packed()
    /** A light tint of primary: a selected chip's fill under its primary icon and text. */
    fun getHighlight(): Long = primary.copy(alpha = 0.15f).packed()
    fun getIconColor(): Long = primary.packed()
    fun getIconPrimary(): Long = primary.packed()
    fun iconTint(): Long = primary.packed()
    fun getLoadingColor(): Long = primary.packed()
    fun getSecondaryColor(): Long = secondary.packed()
    fun highlightedCardBackground(): Long = tertiary.packed()
    /** Text on the highlighted (selected) card. */
    fun highlightedContent(): Long = palette.onTertiary.packed()

    // Backgrounds.
    fun getBackground(): Long = background.packed()
    fun background(): Long = background.packed()
    fun cardBackground(): Long = cardBackground.packed()
    fun topAppBarBackground(): Long = surface.packed()
    fun getBannerBackground(): Long = surface.packed()

    // Text and icons on a surface.
    fun textPrimary(): Long = textPrimary.packed()
    fun getTextPrimary(): Long = textPrimary.packed()
    fun getTextColor(): Long = textPrimary.packed()
    fun getOnSurface(): Long = onSurface.packed()
    fun getForeground(): Long = onSurface.packed()
    fun primaryContent(): Long = onSurface.packed()
    fun topAppBarContent(): Long = onSurface.packed()
    fun getBannerTitle(): Long = onSurface.packed()
    fun getSecondaryText(): Long = secondaryTextColor.packed()
    fun textSecondary(): Long = secondaryTextColor.packed()
    fun getTextSecondary(): Long = secondaryTextColor.packed()
    fun secondaryContent(): Long = secondaryTextColor.packed()
    fun getIconSecondary(): Long = secondaryTextColor.packed()
    fun getBannerMessage(): Long = secondaryTextColor.packed()
    fun getOutline(): Long = palette.onSurfaceDisabled.packed()
    fun getDisabled(): Long = palette.disabled.packed()

    // Text on an accent.
    fun getOnHighlight(): Long = palette.material.onPrimary.packed()
    fun getButtonTextColor(): Long = palette.material.onPrimary.packed()

    // Short names read by the compiled buttons and list items.
    /** Enabled button background. */
    fun r(): Long = primary.packed()
    /** Disabled button or floating action button background. */
    fun c(): Long = palette.disabled.packed()
    /** Button content and list item title. */
    fun k(): Long = onSurface.packed()
    /** Disabled button content. */
    fun b(): Long = palette.buttonTextDisabled.packed()
    /** Floating action button background. */
    fun e(): Long = palette.floatingActionButton.packed()
    /** Captions and secondary list text. */
    fun q(): Long = secondaryTextColor.packed()

    private fun Color.packed(): Long = value.toLong()

    /** Secondary text, under the name the promo code list reads. */
    fun secondaryText(): Long = secondaryTextColor.packed()

    companion object {
        /** The nearest theme's colours (AppTheme.colors), under the name AppColors.colors. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        @androidx.compose.runtime.ReadOnlyComposable
        fun colors(): AppColors = AppTheme.colors()
    }
}
