package ui.insets

/**
 * What a fit block asks for one view: which window edges (status bar at the top, navigation bar at
 * the bottom) its padding, or a Space's height, takes from the window insets. Results that ask for
 * the same edges are equal, so WindowInsetsHelper treats every name below by its edges alone.
 * Combining two results with of/consume/from unites their edges.
 */
sealed class InsetsResult(val edges: Int) {

    fun of(other: InsetsResult): InsetsResult = resultFor(edges or other.edges)

    fun consume(other: InsetsResult): InsetsResult = of(other)

    fun consume(type: Type): InsetsResult = resultFor(edges or type.edges)

    fun from(other: InsetsResult): InsetsResult = of(other)

    fun fit(sides: Sides): InsetsResult = resultFor(edges or sides.edges)

    override fun equals(other: Any?): Boolean = other is InsetsResult && other.edges == edges

    override fun hashCode(): Int = edges

    override fun toString(): String = "InsetsResult(edges=$edges)"

    // The top edge only.
    object Top : InsetsResult(TOP) {
        @JvmField val instance: Top = this
    }
    object TopInset : InsetsResult(TOP)
    object AppBar : InsetsResult(TOP)
    object Consumed : InsetsResult(TOP)
    object Consume : InsetsResult(TOP)
    object Margin : InsetsResult(TOP)

    // The bottom edge only.
    object Bottom : InsetsResult(BOTTOM) {
        @JvmField val instance: Bottom = this
    }
    object BottomInset : InsetsResult(BOTTOM)

    // Both edges.
    object Vertical : InsetsResult(TOP or BOTTOM)
    object Default : InsetsResult(TOP or BOTTOM)
    object SystemBars : InsetsResult(TOP or BOTTOM)
    object Padding : InsetsResult(TOP or BOTTOM)
    object FitPadding : InsetsResult(TOP or BOTTOM)
    object Content : InsetsResult(TOP or BOTTOM)
    object Fit : InsetsResult(TOP or BOTTOM) {
        object Ignore : InsetsResult(NONE)
    }

    // No edge: the view keeps its padding and the insets pass on to the other views.
    object None : InsetsResult(NONE)
    object Ignored : InsetsResult(NONE)
    object Ignore : InsetsResult(NONE)
    object Passthrough : InsetsResult(NONE)
    object Passed : InsetsResult(NONE)
    object Unchanged : InsetsResult(NONE)
    object Unconsumed : InsetsResult(NONE)

    // Starting points for of/consume/from/fit: they add no edge of their own.
    object Spec : InsetsResult(NONE)
    object Fitted : InsetsResult(NONE)
    object Config : InsetsResult(NONE)
    object Mode : InsetsResult(NONE)
    object Factory : InsetsResult(NONE)
    object Combined : InsetsResult(NONE)
    object Builder : InsetsResult(NONE)
    object Insets : InsetsResult(NONE)
    object Companion : InsetsResult(NONE)

    enum class Type(val edges: Int) { NONE(0), TOP(1), BOTTOM(2), ALL(3) }

    enum class Sides(val edges: Int) { NONE(0), TOP(1), BOTTOM(2), ALL(3) }

    private companion object Edges {
        const val NONE = 0
        const val TOP = 1
        const val BOTTOM = 2

        fun resultFor(edges: Int): InsetsResult = when (edges) {
            TOP -> Top
            BOTTOM -> Bottom
            TOP or BOTTOM -> Vertical
            else -> None
        }
    }
}
