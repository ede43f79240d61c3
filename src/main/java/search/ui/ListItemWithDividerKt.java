package search.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.o1_2;
import androidx.compose.ui.platform.x0_2;

import app.compose.list.ListItemKt;
import app.ui.ext.NumberKt;

import h0.n0_2;
import h0.r3_2;

import j1.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.f2_2;
import q0.f3_2;
import q0.h2_2;
import q0.i_2;
import q0.v1_2;

import s2.h_2;

import w1.g0_2;
import w1.w_2;

import y.g_2;

public final class ListItemWithDividerKt {
    /**
     * Column holding a ListItem followed by a divider that starts 72 dp from the start edge.
     * Defaults bits 1, 2, 4, 8 and 16 mark mainText through trailingContent as omitted. Only
     * modifier and trailingContent get replacements, e_2.a_6 and null.
     */
    public static final void ListItemWithDivider(String mainText, String secondaryText, int icon, e_2 modifier, Function2<? super Composer, ? super Integer, Unit> trailingContent, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.s(-654063368);
        // A set defaults bit fills that slot outright (6, 48, 384, 3072, 24576), so no comparison
        // runs for it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.S(mainText) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.S(secondaryText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.j(icon) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        e_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.S(modifier) ? 2048 : 1024;
        }
        int trailingDefault = defaults & 16;
        Function2<? super Composer, ? super Integer, Unit> actualTrailing = trailingContent;
        if (trailingDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.m(trailingContent) ? 16384 : 8192;
        }
        // 9362 is 2|16|128|1024|8192, one value per slot. The body is skipped only when all five
        // slots match it under mask 46811 and v() is true.
        if ((46811 & dirty) != 9362 || !restartComposer.v()) {
            // Defaults are applied only when the body runs. The restart block passes the same
            // defaults again, so a rerun re-applies them.
            if (modifierDefault != 0) {
                actualModifier = e_2.a_6;
            }
            if (trailingDefault != 0) {
                actualTrailing = null;
            }
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(-654063368, dirty, -1, "com.example.feature.ride.creation.search.ui.components.ListItemWithDivider (ListItemWithDivider.kt:29)");
            }
            // Each e(...) opened from here must have a matching O() or P() after the divider, in
            // reverse order. Adding or removing one on only one side breaks the nesting.
            restartComposer.e(-483455358);
            e_2.a_2 companion = e_2.a_6;
            g0_2 measurePolicy = g_2.a(y.b_2.a.g(), d1.b_2.a.j(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash = i_2.a(restartComposer, 0);
            q0.s_2 localMap = restartComposer.G();
            y1.g_2.a_2 node = y1.g_2.u;
            Function0<y1.g_2> factory = node.a();
            Function3<h2_2<y1.g_2>, Composer, Integer, Unit> materializer = w_2.c(companion);
            if (!(restartComposer.x() instanceof q0.e_2)) {
                i_2.c();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.T(factory);
            } else {
                restartComposer.I();
            }
            Composer updater = f3_2.a(restartComposer);
            f3_2.c(updater, measurePolicy, node.e());
            f3_2.c(updater, localMap, node.g());
            Function2 setCompositeKeyHash = node.b();
            // compositeKeyHash is written again only when updater.o() is true or the stored value
            // differs.
            if (updater.o() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.Q(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            y.i_2 columnScope = y.i_2.a;
            final class SecondaryText extends Lambda implements Function2 {
                SecondaryText() {
                    super(2);
                }

                public final void content(Composer textComposer, int textChanged) {
                    if ((textChanged & 11) == 2 && textComposer.v()) {
                        textComposer.C();
                    } else {
                        if (androidx.compose.runtime.c_2.I()) {
                            androidx.compose.runtime.c_2.U(-9945892, textChanged, -1, "com.example.feature.ride.creation.search.ui.components.ListItemWithDivider.<anonymous>.<anonymous>.<anonymous> (ListItemWithDivider.kt:34)");
                        }
                        r3_2.b(secondaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                        if (androidx.compose.runtime.c_2.I()) {
                            androidx.compose.runtime.c_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Null when secondaryText is null, so ListItem receives no secondary content.
            y0.a_2 secondaryContent = secondaryText != null ? y0.c_2.b(restartComposer, -9945892, true, new SecondaryText()) : null;
            Integer iconValue = icon;
            final class MainText extends Lambda implements Function2 {
                MainText() {
                    super(2);
                }

                public final void content(Composer textComposer, int textChanged) {
                    if ((textChanged & 11) == 2 && textComposer.v()) {
                        textComposer.C();
                    } else {
                        if (androidx.compose.runtime.c_2.I()) {
                            androidx.compose.runtime.c_2.U(-668580527, textChanged, -1, "com.example.feature.ride.creation.search.ui.components.ListItemWithDivider.<anonymous>.<anonymous> (ListItemWithDivider.kt:33)");
                        }
                        r3_2.b(mainText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                        if (androidx.compose.runtime.c_2.I()) {
                            androidx.compose.runtime.c_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            y0.a_2 mainContent = y0.c_2.b(restartComposer, -668580527, true, new MainText());
            int shiftedDirty = dirty >> 3;
            // dirty >> 9 & 14 moves the modifier slot to slot 0. shiftedDirty & 112 moves the icon
            // slot to bits 4-6. 57344 & dirty keeps trailing at bits 13-15. 199680 sets bits 10-11
            // and 16-17, the slots of the literal true and of mainContent.
            ListItemKt.ListItem(actualModifier, iconValue, (Function2) secondaryContent, true, actualTrailing, (Function2) mainContent, restartComposer, dirty >> 9 & 14 | 199680 | shiftedDirty & 112 | 57344 & dirty, 0);
            // dirty & 14 is mainText's slot. shiftedDirty & 14 below is secondaryText's slot,
            // moved down from bits 4-6.
            boolean mainSingleLine = isSingleLine(mainText, actualTrailing != null, restartComposer, dirty & 14);
            // The second measurement runs only when secondaryText is non-null, so it sits in its
            // own group closed by O() below.
            restartComposer.e(-87960567);
            Boolean secondarySingleLine = secondaryText != null ? Boolean.valueOf(isSingleLine(secondaryText, actualTrailing != null, restartComposer, shiftedDirty & 14)) : null;
            restartComposer.O();
            // True when there is no secondary text or it fits on one line.
            boolean secondaryNotWrapped = !Intrinsics.areEqual(secondarySingleLine, Boolean.FALSE);
            // The divider gets extra top spacing once any of the texts wraps.
            float dividerTopPadding = h_2.k(mainSingleLine && secondaryNotWrapped ? 0 : 12);
            n0_2.a(q_2.m(companion, h_2.k(72), dividerTopPadding, 0.0f, 0.0f, 12, null), p1_2.b.e(), h_2.k(0.5f), 0.0f, restartComposer, 432, 8);
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        } else {
            restartComposer.C();
        }
        f2_2 scopeUpdate = restartComposer.z();
        if (scopeUpdate != null) {
            // Captures the values after defaults, together with the original changed and defaults.
            e_2 finalModifier = actualModifier;
            Function2<? super Composer, ? super Integer, Unit> finalTrailing = actualTrailing;
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void content(Composer scopeComposer, int scopeChanged) {
                    ListItemWithDividerKt.ListItemWithDivider(mainText, secondaryText, icon, finalModifier, finalTrailing, scopeComposer, v1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new RestartBlock());
        }
    }

    // Measures the text against the screen width left after the fixed start space and, if present, the trailing content.
    private static final boolean isSingleLine(String text, boolean hasTrailingContent, Composer composer, int changed) {
        // Opens a group that composer.O() closes just before returning; both must stay in place.
        composer.e(24244819);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(24244819, changed, -1, "com.example.feature.ride.creation.search.ui.components.isSingleLine (ListItemWithDivider.kt:56)");
        }
        Configuration configuration = composer.D(x0_2.f());
        // Fixed start space is 24 + 64 = 88 dp.
        float startWidth = h_2.k(h_2.k(24) + h_2.k(64));
        boolean singleLine = false;
        // Adds 50 dp when there is trailing content. On a 360 dp wide screen that leaves 272 dp,
        // or 222 dp with trailing content, converted to pixels.
        float reservedWidth = h_2.k(startWidth + h_2.k(hasTrailingContent ? (float) 50 : 0));
        // singleLine becomes true only when v() of the measured result equals 1; any other count
        // counts as wrapped.
        if (e2.q_2.b(text, h0.v1_2.a.c(composer, h0.v1_2.b).d(), s2.c_2.b(0, (int) NumberKt.dpToPixels(Float.valueOf(configuration.screenWidthDp - reservedWidth)), 0, 0, 13, null), composer.D(o1_2.g()), composer.D(o1_2.i()), null, null, 0, false, 480, null).v() == 1) {
            singleLine = true;
        }
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        composer.O();
        return singleLine;
    }
}
