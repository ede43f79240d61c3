// Java-callable forms of the DrawScope members that Java cannot call by their JVM names (Dp, Size
// and Color are inline classes, so those names are mangled), for PastTicketStripeCanvas.
@file:JvmName("DrawScopeInterop")

package app.transport.tickets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

fun DrawScope.dpToPx(dp: Float): Float = Dp(dp).toPx()

fun DrawScope.sizeHeight(): Float = size.height

fun DrawScope.fillPath(path: Path, color: Long) = drawPath(path, Color(color.toULong()))
