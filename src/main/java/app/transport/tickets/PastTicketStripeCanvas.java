/*
 * Fills one slanted band on a Compose canvas, serving as the draw block of Canvas through the
 * shared, stateless INSTANCE. The corners sit at fixed dp offsets, and only the vertical extent
 * follows the canvas height.
 */
package app.transport.tickets;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;


import kotlin.Unit;

final class PastTicketStripeCanvas extends Lambda implements Function1 {
    public static final PastTicketStripeCanvas INSTANCE = new PastTicketStripeCanvas();

    PastTicketStripeCanvas() {
        super(1);
    }

    public final void invoke(DrawScope drawStripe) {
        Intrinsics.checkNotNullParameter(drawStripe, "$this$Canvas");
        // Slanted band running from the top edge down to the bottom edge.
        Path path = AndroidPath_androidKt.Path();
        // Offsets are converted from dp to pixels on every draw, so the band keeps its physical
        // size at any density. The top edge spans 220 to 260 dp and the bottom edge 100 to 140 dp.
        float topStart = DrawScopeInterop.dpToPx(drawStripe, 220);
        float bottomStart = DrawScopeInterop.dpToPx(drawStripe, 100);
        float stripeWidth = DrawScopeInterop.dpToPx(drawStripe, 40);
        float height = DrawScopeInterop.sizeHeight(drawStripe);
        path.moveTo(topStart, 0.0f);
        path.lineTo(topStart + stripeWidth, 0.0f);
        float bottomEnd = stripeWidth + bottomStart;
        path.lineTo(bottomEnd, height);
        path.lineTo(bottomStart, height);
        path.lineTo(topStart, 0.0f);
        DrawScopeInterop.fillPath(drawStripe, path, ColorKt.Color(4292335578L));
    }

    /**
     * This is the generic Function1 entry. It casts to DrawScope, so any other argument throws
     * ClassCastException, and it returns Unit.
     */
    @Override
    public Object invoke(Object drawScope) {
        invoke((DrawScope) drawScope);
        return Unit.INSTANCE;
    }
}
