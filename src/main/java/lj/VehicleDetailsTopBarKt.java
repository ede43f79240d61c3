package lj;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.bitmaps.PainterResources_androidKt;
import app.bitmaps.StringResources_androidKt;

import d1.Alignment;

import ez.Function0;
import ez.Function2;
import ez.Function3;

import theme.AppTheme;

import fz.Intrinsics;
import fz.Lambda;

import app.resources2.CommonDrawables;

import h0.MaterialTheme;
import h0.TextKt;

import j1.ColorFilter;

import app.resources3.Strings;

import q0.Applier;
import q0.ComposablesKt;
import q0.CompositionLocalMap;
import q0.RecomposeScopeImplKt;
import q0.ScopeUpdateScope;
import q0.SkippableUpdater;
import q0.Updater;

import s2.Dp;

import sy.Unit;

import v.ImageKt;

import w1.LayoutKt;
import w1.MeasurePolicy;

import y.Arrangement;
import y.RowKt;
import y.RowScope;
import y.RowScopeInstance;

import y1.ComposeUiNode;

public final class VehicleDetailsTopBarKt {
    /**
     * A row with the title and a close icon in the secondary icon color that calls onCloseButton
     * when clicked. There is no defaults mask, so both parameters are always given. Slots: title
     * bits 1-3, onCloseButton bits 4-6.
     */
    public static final void VehicleDetailsTopBar(String title, Function0<Unit> onCloseButton, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.g(title, "title");
        Intrinsics.g(onCloseButton, "onCloseButton");
        Composer restartComposer = composer.s(146410606);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.S(title) ? 4 : 2) | changed;
        }
        // The onCloseButton slot becomes 32 when m(onCloseButton) is true and 16 otherwise. A slot
        // the caller already set is kept.
        int flags = (changed & 0x70) == 0 ? dirty | (restartComposer.m(onCloseButton) ? 32 : 16) : dirty;
        // 18 is 2 + 16, which is value 2 in both slots. 6 also passes and 4 never does.
        if ((flags & 0x5b) == 18 && restartComposer.v()) {
            restartComposer.C();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(146410606, flags, -1,
                        "com.dormeria.feature.vehicle.details.ui.components.VehicleDetailsTopBar (VehicleDetailsTopBar.kt:20)");
            }
            Modifier.Companion companion = Modifier.a_6;
            Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
            restartComposer.e(693286680);
            MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.f(), Alignment.a.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int keyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.G();
            ComposeUiNode.Companion node = ComposeUiNode.u;
            Function0<ComposeUiNode> factory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.c(rowModifier);
            if (!(restartComposer.x() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.T(factory);
            } else {
                restartComposer.I();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, rowPolicy, node.e());
            Updater.c(updater, locals, node.g());
            Function2 setKeyHash = node.b();
            if (updater.o() || !Intrinsics.b(updater.g(), keyHash)) {
                updater.J(keyHash);
                updater.Q(keyHash, setKeyHash);
            }
            content.g(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            // flags & 0xe forwards the title slot unchanged.
            TextKt.b(title,
                    RowScope.b(RowScopeInstance.a,
                    PaddingKt.m(companion, 0.0F, Dp.k(4), 0.0F, 0.0F, 13, null), 1.0F, false, 2,
                    null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.a.c(restartComposer, MaterialTheme.b).k(), restartComposer, flags & 0xe, 0, 65532);
            Modifier iconModifier = PaddingKt.i(companion, Dp.k(8));
            restartComposer.e(437132505);
            // 32 is value 4 in the onCloseButton slot (4 << 3). OnClick is rebuilt only then or on
            // the first pass; otherwise the stored one is reused.
            int callbackChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object clickSlot = restartComposer.g();
            if (callbackChanged != 0 || clickSlot == Composer.a.a()) {
                final class OnClick extends Lambda implements Function0 {
                    OnClick() {
                        super(0);
                    }

                    @Override
                    public Object a() {
                        onClick();
                        return Unit.a;
                    }

                    /**
                     * Looks up nothing itself; it calls the onCloseButton captured when this
                     * OnClick was built.
                     */
                    public final void onClick() {
                        onCloseButton.a();
                    }
                }
                clickSlot = new OnClick();
                restartComposer.J(clickSlot);
            }
            Function0 clickHandler = (Function0) clickSlot;
            restartComposer.O();
            Modifier clickableModifier = ClickableKt.e(iconModifier, false, null, null, clickHandler, 7, null);
            ImageKt.a(PainterResources_androidKt.d(CommonDrawables.ic_close, restartComposer, 0),
                    StringResources_androidKt.a(Strings.close_description, restartComposer, 0), clickableModifier, null,
                    null, 0.0F,
                    ColorFilter.Companion.b(ColorFilter.b, AppTheme.getColors(restartComposer, 0).getIconSecondary(), 0, 2,
                            null), restartComposer, 8, 56);
            // Closes, in reverse, the row groups opened above; P() pairs with u().
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope scope = restartComposer.z();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer composer2, int i) {
                    // Reruns with the original changed bits plus bit 0. This function takes no
                    // defaults mask.
                    VehicleDetailsTopBarKt.VehicleDetailsTopBar(title, onCloseButton, composer2,
                            RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
