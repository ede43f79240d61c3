/*
 * Serves as a layout modifier that records the constraints from each measure pass in a state flow.
 * size() suspends until those constraints can be turned into a size. The child is measured and
 * placed unchanged.
 */
package coil.compose

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import coil.size.SizeResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * A [SizeResolver] that computes the size from the incoming [Constraints] of the layout system.
 */
class ConstraintsSizeResolver : SizeResolver, LayoutModifier {

    /**
     * Starts at InitialConstraints, so size() waits until a real measure pass stores usable
     * constraints.
     */
    private val sizeState = MutableStateFlow(InitialConstraints)

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The constraints are stored before measuring, so a waiting size() can resume from this
        // pass.
        this@ConstraintsSizeResolver.sizeState.value = constraints

        val placeable = measurable.measure(constraints)
        // The layout matches the child's measured size and places it at the origin.
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Returns the first constraints that toSizeOrNull converts, skipping nulls. Constraints from
     * later passes do not change a size already returned.
     */
    override suspend fun size() = sizeState.mapNotNull(Constraints::toSizeOrNull).first()
}
