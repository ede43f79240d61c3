package shimmer;

import ez.Function1;

import fz.Intrinsics;
import fz.Lambda;

import i1.g_2;

import j1.g1_2;
import j1.p1_2;
import j1.s2_2;
import j1.t2_2;

import java.util.List;

import l1.c_2;
import l1.f_2;

import q0.a3_2;

import sy.Unit;

/**
 * Draw callback holding the progress state and the three gradient stops built in loadingShimmer.
 */
final class ShimmerDrawer extends Lambda implements Function1 {
    final a3_2<Float> alpha;
    final List<p1_2> colors;

    ShimmerDrawer(a3_2<Float> alpha, List<p1_2> colors) {
        super(1);
        this.alpha = alpha;
        this.colors = colors;
    }

    // Draws the content, then a gradient whose end point follows the animation progress
    public final void drawShimmer(c_2 drawWithContent) {
        Intrinsics.g(drawWithContent, "$this$drawWithContent");
        // The end point scales the first size component by progress and the second by 1.5 times
        // progress. For example, 200 and 100 at progress 0.5 give (100, 75). At progress 0 both
        // points sit at the origin.
        s2_2 brush = g1_2.a(
                t2_2.b(
                        g_2.a(
                                0.0f,
                                0.0f
                        ),
                        g_2.a(
                                i1.l_2.g(drawWithContent.b()) * alpha.getValue().floatValue(),
                                i1.l_2.i(drawWithContent.b()) * 1.5f * alpha.getValue().floatValue()
                        ),
                        colors,
                        null,
                        0,
                        24,
                        null
                )
        );
        long background = p1_2.b.i();
        // Keep this before both fills, because moving it changes which layer ends on top.
        drawWithContent.z1();
        f_2.C0(drawWithContent, background, 0L, 0L, 0.0f, null, null, 0, 126, null);
        f_2.G0(drawWithContent, brush, 0L, 0L, 0.0f, null, null, 0, 126, null);
    }

    @Override // ez.Function1
    public Object invoke(Object obj) {
        drawShimmer((c_2) obj);
        return Unit.INSTANCE;
    }
}
