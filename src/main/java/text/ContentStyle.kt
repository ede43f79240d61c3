/*
 * Defines a closed set of Compose styling values. The only variant here is a default with fixed
 * dimensions and a 14sp text style.
 */
package text

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

sealed class ContentStyle {
    abstract val paddedModifier: Modifier
    abstract val marginModifier: Modifier
    abstract val spacing: Shape
    abstract val textStyle: TextStyle

    object DefaultContentStyle : ContentStyle() {

        /**
         * A shape with 8dp rounded corners, not a distance.
         */
        override val spacing = RoundedCornerShape(Dp(8f))

        /**
         * Padding comes before size, so the content is 20dp and the padding sits outside it. The
         * box is then 20+2×10 = 40dp wide and 20+2×12 = 44dp tall.
         */
        override val paddedModifier = Modifier
            .padding(
                horizontal = Dp(10f),
                vertical = Dp(12f),
            )
            .size(Dp(20f))

        /**
         * There is no start padding; only top, bottom and end get 12dp.
         */
        override val marginModifier = Modifier
            .padding(
                top = Dp(12f),
                bottom = Dp(12f),
                end = Dp(12f),
            )

        /**
         * The 20sp line height is larger than the 14sp font size, which leaves 6sp of extra space
         * on each line.
         */
        override val textStyle = TextStyle(
            fontFamily = FontFamily.Default,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
        )
    }
}
