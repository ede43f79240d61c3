@file:JvmName("OnboardingSizes")

package app.onboarding

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Java form of Modifier.defaultMinSize with its default-argument mask: bit 1 leaves the minimum
 * width unspecified, bit 2 the minimum height.
 */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int, marker: Any?): Modifier =
    modifier.defaultMinSize(
        if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth),
        if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight),
    )
