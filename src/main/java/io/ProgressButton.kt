/*
 * Draws a 48 dp button whose background fills from the left edge as a countdown runs out. Each
 * composition turns the durations into a start fraction. An Animatable, remembered for each
 * combination of total, remaining and delay, holds the fill. A launched effect keyed on that
 * Animatable waits for the delay and then animates the fill linearly to full, and the draw phase
 * paints it behind the content.
 */
@file:JvmName("ProgressButtonKt")

package io

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.time.Duration

/**
 * A button whose background fills with [progressColor] as a time limit runs out: [total] is the
 * whole limit, [remaining] the part still left (the bar starts at (total - remaining) / total),
 * and the fill starts moving after [delay]. A tap calls [onClick] while not [loading].
 */
@Composable
@JvmName("ProgressButton")
fun ProgressButton(
    modifier: Modifier = Modifier,
    progressColor: Color,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    loading: Boolean = false,
    total: Duration,
    remaining: Duration,
    delay: Duration,
    onClick: () -> Unit,
    shape: Shape? = null,
    content: @Composable () -> Unit,
) {
    val totalMillis = total.inWholeMilliseconds
    // Remaining is clamped to 0..total, and a negative total gives the range 0..0; for a total of
    // 60 s with 15 s left the start fraction is 1 - 15000/60000 = 0.75.
    val remainingMillis = remaining.inWholeMilliseconds.coerceIn(0L, totalMillis.coerceAtLeast(0L))
    // A zero or negative total shows a full bar at once instead of dividing by zero.
    val startFraction = if (totalMillis <= 0L) 1f else 1f - remainingMillis.toFloat() / totalMillis
    // Changing any of the three keys makes a new Animatable, which also restarts the effect below
    // because that effect is keyed on this object.
    val progress = remember(total, remaining, delay) { Animatable(startFraction) }
    LaunchedEffect(progress) {
        delay(delay.inWholeMilliseconds.coerceAtLeast(0L))
        // With nothing left the bar stays at its start fraction; otherwise, with 15000 ms left,
        // the fill runs from 0.75 to 1 over 15 s at constant speed.
        if (remainingMillis > 0L) {
            progress.animateTo(1f, tween(remainingMillis.toInt(), easing = LinearEasing))
        }
    }
    val buttonShape = shape ?: RoundedCornerShape(8.dp)
    Surface(
        modifier = modifier.height(48.dp),
        shape = buttonShape,
        color = if (loading) disabledBackgroundColor else backgroundColor,
        contentColor = contentColor,
        border = BorderStroke(1.dp, progressColor),
    ) {
        Box(
            modifier = Modifier
                .clickable(enabled = !loading, onClick = onClick)
                .drawBehind {
                    // Reading progress.value inside the draw lambda redraws on each animation
                    // frame without recomposing; at 0.75 on a 200 px wide button the rect is 150
                    // px wide.
                    drawRect(progressColor, size = Size(size.width * progress.value.coerceIn(0f, 1f), size.height))
                }
        ) {
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                content()
            }
        }
    }
}
