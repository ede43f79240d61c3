package app.transport.tickets

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * The outline of a ticket row: a card with rounded corners that, with [showCutouts], has a
 * half-circle notch cut into the middle of its left and right edges.
 */
data class TicketShape(val showCutouts: Boolean) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val corner = with(density) { 8.dp.toPx() }
        val card = Path().apply {
            addRoundRect(RoundRect(Rect(Offset.Zero, size), CornerRadius(corner)))
        }
        if (!showCutouts) return Outline.Generic(card)
        val radius = with(density) { 8.dp.toPx() }
        val notches = Path().apply {
            addOval(Rect(Offset(0f, size.height / 2), radius))
            addOval(Rect(Offset(size.width, size.height / 2), radius))
        }
        return Outline.Generic(Path.combine(PathOperation.Difference, card, notches))
    }
}
