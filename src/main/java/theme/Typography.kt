@file:JvmName("Typography")

package theme

import androidx.compose.ui.text.TextStyle

// The app's text styles under the names the Compose screens read.

fun bodyMediumStyle(): TextStyle = TypographySetKt.getBodyMediumStyle()

fun labelLargeStyle(): TextStyle = TypographySetKt.getLabelLargeStyle()

/** Text buttons use the large label style. */
val buttonStyle: TextStyle get() = TypographySetKt.getLabelLargeStyle()
