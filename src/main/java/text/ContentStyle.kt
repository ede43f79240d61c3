package text

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.r
import androidx.compose.ui.Modifier
import fonts.FontCatalog
import fonts.FontFamily
import graphics.Shape
import shapes.roundedShape
import typography.TextStyle2
import units.Dp
import units.TextUnitFactory

sealed class ContentStyle {
    abstract val paddedModifier: Modifier
    abstract val marginModifier: Modifier
    abstract val spacing: Shape
    abstract val textStyle: TextStyle2

    object DefaultContentStyle : ContentStyle() {

        /**
         * Spacing holds an 8 dp rounded shape.
         */
        override val spacing = roundedShape(Dp(8f))

        /**
         * Modifiers apply in chain order, so the padding comes before r.
         */
        override val paddedModifier = Modifier
            .padding(
                horizontal = Dp(10f),
                vertical = Dp(12f),
            )
            .r(Dp(20f))

        /**
         * Top, bottom and end get 12 dp, but there is no start padding.
         */
        override val marginModifier = Modifier
            .padding(
                top = Dp(12f),
                bottom = Dp(12f),
                end = Dp(12f),
            )

        /**
         * A line height of 20 sp over 14 sp text leaves 6 sp of extra leading per line.
         */
        override val textStyle = TextStyle2(
            fontFamily = FontFamily.defaultFamily,
            fontSize = TextUnitFactory.sp(14),
            fontWeight = FontCatalog.standardWeight,
            lineHeight = TextUnitFactory.sp(20),
        )
    }
}
