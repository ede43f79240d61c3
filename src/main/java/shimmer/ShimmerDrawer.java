/*
 * Draw callback for the loading shimmer. On each draw it reads the current animation progress,
 * builds a linear gradient from the top-left corner toward a point that moves with that progress,
 * and paints over the area. Holding the State rather than its value lets every frame see fresh
 * progress.
 */
package shimmer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.geometry.OffsetKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.BrushKt;
import composables.ComposeJavaInterop;

import java.util.List;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.runtime.State;

import kotlin.Unit;

final class ShimmerDrawer extends Lambda implements Function1 {
    /**
     * Animation progress from 0 to 1, used to scale the gradient's end point.
     */
    final State<Float> alpha;
    final List<Color> colors;

    ShimmerDrawer(State<Float> alpha, List<Color> colors) {
        super(1);
        this.alpha = alpha;
        this.colors = colors;
    }

    // Draws the content, then a gradient whose end point follows the animation progress
    public final void drawShimmer(ContentDrawScope drawWithContent) {
        Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
        // The end point is (width × p, height × 1.5 × p). For a 200 by 100 area at p = 0.5 it lies
        // at (100, 75); at p = 1 it lies at (200, 150), below the bottom edge.
        ShaderBrush brush = BrushKt.ShaderBrush(
                ComposeJavaInterop.LinearGradientShader(
                        OffsetKt.Offset(
                                0.0f,
                                0.0f
                        ),
                        OffsetKt.Offset(
                                ComposeJavaInterop.getWidth(ComposeJavaInterop.getSize(drawWithContent)) * alpha.getValue().floatValue(),
                                ComposeJavaInterop.getHeight(ComposeJavaInterop.getSize(drawWithContent)) * 1.5f * alpha.getValue().floatValue()
                        ),
                        colors,
                        null,
                        0
                )
        );
        long background = ComposeJavaInterop.getWhite(Color.Companion);
        // The order is content first, then a white rectangle over the whole size, then the
        // gradient, so both layers cover the content.
        drawWithContent.drawContent();
        ComposeJavaInterop.drawRect(drawWithContent, background);
        ComposeJavaInterop.drawRect(drawWithContent, brush);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Generic Function1 entry that casts the scope and returns Unit.
        drawShimmer((ContentDrawScope) obj);
        return Unit.INSTANCE;
    }
}
