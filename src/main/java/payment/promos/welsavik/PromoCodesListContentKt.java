package payment.promos.welsavik;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import e2.i0_2;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function4;

import h0.r3_2;

import internal.Intrinsics;
import internal.Lambda;

import java.util.List;

import kotlin.Unit;

import app.promo.RedeemedPromoCode;

import q0.f2_2;
import q0.f3_2;
import q0.h2_2;
import q0.i_2;
import q0.v1_2;

import app.resources3.ResourceIds;

import theme.AppColors;

import w1.g0_2;
import w1.w_2;

import y.l0_2;

import z.v_2;

/**
 * Renders a column list of redeemed promos; renders nothing when the list is empty.
 */
public final class PromoCodesListContentKt {
    public static final void PromoCodesListContent(rz.c_2<RedeemedPromoCode> promos, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(promos, "promos");
        Composer restartComposer = composer.s(33765736);
        Modifier contentModifier;
        // When the value 2 is set in defaults, the passed modifier is ignored and
        // Modifier.Companion is used.
        if ((defaults & 2) != 0) {
            contentModifier = Modifier.Companion;
        } else {
            contentModifier = modifier;
        }
        if (ComposerKt.I()) {
            ComposerKt.traceEventStart(33765736, changed, -1,
                    "com.example.feature.payment.promos.welsavik.PromoCodesListContent (PromosListContent.kt:36)");
        }
        // An empty list returns before any layout is emitted. It still hands scope.a a lambda that
        // calls this function again with the same promos, modifier and defaults, so later items
        // can appear.
        if (promos.isEmpty()) {
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
            f2_2 scope = restartComposer.z();
            if (scope != null) {
                Modifier emptyModifier = contentModifier;
                final class EmptyRecomposition extends Lambda implements Function2 {
                    EmptyRecomposition() {
                        super(2);
                    }

                    public final void recompose(Composer recomposer, int force) {
                        PromoCodesListContentKt.PromoCodesListContent(promos, emptyModifier, recomposer, v1_2.a(changed | 1), defaults);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        recompose((Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }
                }
                scope.a(new EmptyRecomposition());
            }
            return;
        }
        // The context is read once here and shared by every item's link click handler.
        Context context = restartComposer.D(AndroidCompositionLocals_androidKt.g());
        restartComposer.e(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        g0_2 measurePolicy = y.g_2.a(y.b_2.a.g(), d1.b_2.a.j(), restartComposer, 0);
        restartComposer.e(-1323940314);
        int compositeKeyHash = i_2.a(restartComposer, 0);
        q0.s_2 localMap = restartComposer.G();
        y1.g_2.a_2 nodeFactory = y1.g_2.u;
        Function0<y1.g_2> nodeConstructor = nodeFactory.a();
        Function3<h2_2<y1.g_2>, Composer, Integer, Unit> skippableUpdate = w_2.c(companion);
        if (!(restartComposer.x() instanceof q0.e_2)) {
            i_2.c();
        }
        restartComposer.u();
        if (restartComposer.o()) {
            restartComposer.T(nodeConstructor);
        } else {
            restartComposer.I();
        }
        Composer updater = f3_2.a(restartComposer);
        f3_2.c(updater, measurePolicy, nodeFactory.e());
        f3_2.c(updater, localMap, nodeFactory.g());
        Function2 setCompositeKeyHash = nodeFactory.b();
        if (updater.o() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.Q(compositeKeyHash, setCompositeKeyHash);
        }
        skippableUpdate.invoke(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        y.i_2 columnScope = y.i_2.a;
        // One spacing of 16 serves both the header's horizontal padding and the gap between the
        // header and the list.
        float spacing = 16;
        Modifier headerModifier = PaddingKt.k(contentModifier, s2.h_2.k(spacing), 0.0F, 2, null);
        String header = b2.i_2.a(ResourceIds.redeemedPromosTitle, restartComposer, 0);
        i0_2 headerStyle = h0.v1_2.a.c(restartComposer, h0.v1_2.b).l();
        long headerColor = AppColors.colors(restartComposer, 0).secondaryText();
        Modifier restartModifier = contentModifier;
        Composer textComposer;
        Composer columnComposer = textComposer = restartComposer;
        r3_2.b(header, headerModifier, headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, textComposer, 0, 0, 65528);
        l0_2.a(SizeKt.i(companion, s2.h_2.k(spacing)), columnComposer, 6);
        // Builds the lazy list: one entry per promo, with list.size() as the count.
        final class PromoListBuilder extends Lambda implements Function1 {
            PromoListBuilder() {
                super(1);
            }

            public final void build(v_2 $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List list = promos;
                Context itemContext = context;
                // NullKeySelector returns null for every promo, so items carry no stable key and
                // are matched by position.
                NullKeySelector keySelector = NullKeySelector.INSTANCE;
                $this$LazyColumn.d(list.size(), null, new PromoItemKeyProvider(keySelector, list),
                        (Function4) y0.c_2.c(-632812321, true, new PromoItemContent(list, itemContext)));
            }

            @Override
            public Object invoke(Object o) {
                build((v_2) o);
                return Unit.INSTANCE;
            }
        }
        z.a_2.a(null, null, null, false, null, null, null, false, new PromoListBuilder(), columnComposer, 0, 255);
        // These four calls must stay paired one for one with e(-483455358), e(-1323940314), u()
        // and e(2058660585) above. Adding or removing one of those needs a matching change here.
        columnComposer.O();
        columnComposer.P();
        columnComposer.O();
        columnComposer.O();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // Same restart registration as the empty branch, keeping the modifier that was actually
        // used.
        f2_2 endScope = columnComposer.z();
        if (endScope != null) {
            final class Recomposition extends Lambda implements Function2 {
                Recomposition() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int force) {
                    PromoCodesListContentKt.PromoCodesListContent(promos, restartModifier, recomposer, v1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.a(new Recomposition());
        }
    }
}
