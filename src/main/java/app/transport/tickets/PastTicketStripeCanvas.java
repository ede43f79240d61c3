package app.transport.tickets;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import j1.k2_2;
import j1.r1_2;
import j1.u0_2;

import l1.f_2;

import s2.h_2;

import kotlin.Unit;

final class PastTicketStripeCanvas extends Lambda implements Function1 {
    public static final PastTicketStripeCanvas INSTANCE = new PastTicketStripeCanvas();

    PastTicketStripeCanvas() {
        super(1);
    }

    public final void invoke(f_2 drawStripe) {
        Intrinsics.checkNotNullParameter(drawStripe, "$this$Canvas");
        // Slanted band running from the top edge down to the bottom edge.
        k2_2 path = u0_2.a();
        // The band is 40 wide at both edges and shifts left by 120 from top to bottom. The corners
        // are (220,0), (260,0), (140,h) and (100,h).
        float topStart = drawStripe.H0(h_2.k(220));
        float bottomStart = drawStripe.H0(h_2.k(100));
        float stripeWidth = drawStripe.H0(h_2.k(40));
        float height = i1.l_2.g(drawStripe.b());
        path.k(topStart, 0.0f);
        path.t(topStart + stripeWidth, 0.0f);
        float bottomEnd = stripeWidth + bottomStart;
        path.t(bottomEnd, height);
        path.t(bottomStart, height);
        path.t(topStart, 0.0f);
        // The fill colour is a fixed ARGB literal.
        f_2.i1(drawStripe, path, r1_2.d(4292335578L), 0.0f, null, null, 0, 60, null);
    }

    @Override
    public Object invoke(Object drawScope) {
        invoke((f_2) drawScope);
        return Unit.INSTANCE;
    }
}
