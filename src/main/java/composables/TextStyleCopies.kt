@file:JvmName("TextStyleCopies")

package composables

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * TextStyle.copy with only the font weight changed, the form the decompiled Java composables call
 * (the Kotlin copy's default-argument form cannot be named from Java).
 */
fun withWeight(style: TextStyle, fontWeight: FontWeight): TextStyle = style.copy(fontWeight = fontWeight)
