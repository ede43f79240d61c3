package lj;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.bitmaps.PainterResources_androidKt;

import c2.SemanticsModifierKt;
import c2.SemanticsPropertiesKt;
import c2.SemanticsPropertyReceiver;

import d1.Alignment;

import e2.TextStyle;

import ez.Function0;
import ez.Function1;
import ez.Function2;
import ez.Function3;

import theme.AppTheme;

import fz.Intrinsics;
import fz.Lambda;

import h0.IconKt;
import h0.MaterialTheme;
import h0.TextKt;

import q0.Applier;
import q0.ComposablesKt;
import q0.CompositionLocalMap;
import q0.RecomposeScopeImplKt;
import q0.ScopeUpdateScope;
import q0.SkippableUpdater;
import q0.Updater;

import s2.Dp;

import sy.Unit;

import w1.LayoutKt;
import w1.MeasurePolicy;

import y.Arrangement;
import y.ColumnKt;
import y.ColumnScopeInstance;
import y.RowKt;
import y.RowScopeInstance;
import y.SpacerKt;

import y1.ComposeUiNode;

public final class VehicleDetailsItemKt {
    /**
     * One row: the icon, a 32 dp spacer, then a column with the title. When currentSubtitle is not
     * null, an 8 dp spacer and the subtitle in the secondary text color follow. Slots: title bits
     * 1-3, icon 4-6, modifier 7-9, subtitle 10-12, contentDescription 13-15. The defaults bits 4,
     * 8 and 16 substitute Modifier.a_6, a null subtitle and a null contentDescription.
     */
    public static final void VehicleDetailsItem(String title, int icon, Modifier modifier, String subtitle, String contentDescription, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.g(title, "title");
        Composer restartComposer = composer.s(-2024667938);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.S(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // The icon is an int, so its slot is tested with j rather than S.
            dirty |= restartComposer.j(icon) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int subtitleDefault = defaults & 8;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            currentSubtitle = subtitle;
        } else if ((changed & 0x1c00) == 0) {
            currentSubtitle = subtitle;
            dirty |= restartComposer.S(subtitle) ? 2048 : 1024;
        } else {
            currentSubtitle = subtitle;
        }
        int descriptionDefault = defaults & 0x10;
        String currentContentDescription;
        if (descriptionDefault != 0) {
            dirty |= 0x6000;
            currentContentDescription = contentDescription;
        } else if ((changed & 0xe000) == 0) {
            currentContentDescription = contentDescription;
            dirty |= restartComposer.S(contentDescription) ? 16384 : 8192;
        } else {
            currentContentDescription = contentDescription;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, which is value 2 in each of the five slots. As with
        // the other masks, 6 also passes and 4 never does.
        if ((0xb6db & dirty) == 9362 && restartComposer.v()) {
            restartComposer.C();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.a_6;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (descriptionDefault != 0) {
                currentContentDescription = null;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-2024667938, dirty, -1,
                        "com.dormeria.feature.vehicle.details.ui.components.VehicleDetailsItem (VehicleDetailsItem.kt:29)");
            }
            restartComposer.e(-458117270);
            // 16384 is value 4 in the contentDescription slot (4 << 12). The semantics lambda is
            // rebuilt only then or on the first pass; any other slot value keeps the stored one.
            int descriptionChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object semanticsSlot = restartComposer.g();
            if (descriptionChanged != 0 || semanticsSlot == Composer.a.a()) {
                // Copied so the lambda keeps the description of the pass that built it.
                String description = currentContentDescription;
                // Sets the content description, empty when none is given
                final class ContentDescriptionSemantics extends Lambda implements Function1 {
                    ContentDescriptionSemantics() {
                        super(1);
                    }

                    public final void apply(SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.g($this$semantics, "$this$semantics");
                        String value = description;
                        SemanticsPropertiesKt.P($this$semantics, value == null ? "" : value);
                    }

                    @Override
                    public Object invoke(Object o) {
                        apply((SemanticsPropertyReceiver) o);
                        return Unit.a;
                    }
                }
                semanticsSlot = new ContentDescriptionSemantics();
                restartComposer.J(semanticsSlot);
            }
            Function1 semantics = (Function1) semanticsSlot;
            restartComposer.O();
            // The semantics go on the caller's modifier, so they cover the whole row.
            Modifier semanticsModifier = SemanticsModifierKt.d(currentModifier, false, semantics, 1, null);
            restartComposer.e(693286680);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Horizontal horizontalArrangement = arrangement.f();
            Alignment.Companion alignments = Alignment.a;
            MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, alignments.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int rowKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.G();
            ComposeUiNode.Companion node = ComposeUiNode.u;
            Function0<ComposeUiNode> rowFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(semanticsModifier);
            if (!(restartComposer.x() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.T(rowFactory);
            } else {
                restartComposer.I();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocals, node.g());
            Function2 setRowKeyHash = node.b();
            // The key hash is stored again only when o() holds or the stored value differs from
            // rowKeyHash.
            if (rowUpdater.o() || !Intrinsics.b(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.J(rowKeyHash);
                rowUpdater.Q(rowKeyHash, setRowKeyHash);
            }
            rowContent.g(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // dirty >> 3 & 0xe moves the icon slot (bits 4-6) into bits 1-3 for the painter call.
            IconKt.a(PainterResources_androidKt.d(icon, restartComposer, dirty >> 3 & 0xe), null, null,
                    AppTheme.getColors(restartComposer, 0).getIconPrimary(), restartComposer, 56, 4);
            Modifier.Companion modifierCompanion = Modifier.a_6;
            SpacerKt.a(SizeKt.v(modifierCompanion, Dp.k(32)), restartComposer, 6);
            Modifier columnModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            restartComposer.e(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.g(), alignments.j(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int columnKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.G();
            Function0<ComposeUiNode> columnFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(columnModifier);
            if (!(restartComposer.x() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.T(columnFactory);
            } else {
                restartComposer.I();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2 setColumnKeyHash = node.b();
            if (columnUpdater.o() || !Intrinsics.b(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.J(columnKeyHash);
                columnUpdater.Q(columnKeyHash, setColumnKeyHash);
            }
            columnContent.g(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            // dirty & 0xe forwards the title slot as it is.
            TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.c(restartComposer, themeStable).c(), restartComposer, dirty & 0xe, 0, 65534);
            // Opened whether or not a subtitle is shown, and closed by the first O() below.
            restartComposer.e(-2147409311);
            // Only null hides the subtitle, and a defaulted subtitle is null. An empty string
            // still gets the spacer and a text.
            if (currentSubtitle != null) {
                SpacerKt.a(SizeKt.i(modifierCompanion, Dp.k(8)), restartComposer, 6);
                TextStyle subtitleStyle = theme.c(restartComposer, themeStable).d();
                TextKt.b(currentSubtitle, null, AppTheme.getColors(restartComposer, 0).getTextSecondary(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer,
                        dirty >> 9 & 0xe, 0, 65530);
            }
            // These O() and P() calls close, in reverse order, the e(...) and u() calls above, one
            // P() per u(). They must stay paired if a layout is added or removed.
            restartComposer.O();
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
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
            Modifier finalModifier = currentModifier;
            String finalSubtitle = currentSubtitle;
            String finalContentDescription = currentContentDescription;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * Reruns with the original changed bits plus bit 0 and the same defaults mask, so
                 * defaulted values are substituted again.
                 */
                public final void recompose(Composer composer2, int i) {
                    VehicleDetailsItemKt.VehicleDetailsItem(title, icon, finalModifier, finalSubtitle,
                            finalContentDescription, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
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
