package app.shimmer

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import shimmer.LoadingShimmerKt

/**
 * Kotlin form of shimmer.LoadingShimmerKt.loadingShimmer: while [predicate] returns true, the
 * content is clipped to [shape] and covered by a moving gradient of [baseColor] (the theme's
 * loading color when null).
 */
fun Modifier.loadingShimmer(
    shape: Shape = RectangleShape,
    baseColor: Color? = null,
    predicate: () -> Boolean,
): Modifier = LoadingShimmerKt.loadingShimmer(this, shape, baseColor, predicate)
