/*
 * Draws a titled, scrollable list of redeemed promo codes inside a column, or draws nothing when
 * the list is empty. PromoCodesListContent opens a restart group and builds a column node holding
 * a header text and a spacer. It then hands the list and the Android context to a LazyColumn, and
 * PromoItemContent draws each item. On both the empty path and the full path the restart group is
 * closed and, when a scope comes back, a lambda is registered that calls PromoCodesListContent
 * again with the same promos, modifier and defaults.
 */
package payment.promos.welsavik;

import androidx.compose.material.MaterialTheme;
import composables.ComposeJavaInterop;
import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.material.TextKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import app.promo.RedeemedPromoCode;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.resources3.ResourceIds;

import theme.AppColors;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Renders a column list of redeemed promos; renders nothing when the list is empty.
 */
public final class PromoCodesListContentKt {
    /**
     * A set 2 bit in defaults marks the modifier as not supplied. The null check on promos runs
     * before any group is opened.
     */
    public static final void PromoCodesListContent(kotlinx.collections.immutable.ImmutableList<RedeemedPromoCode> promos, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(promos, "promos");
        Composer restartComposer = composer.startRestartGroup(33765736);
        Modifier contentModifier;
        // Example: with defaults = 2 the passed modifier is ignored and the empty
        // Modifier.Companion is used; with defaults = 0 the caller's modifier is kept.
        if ((defaults & 2) != 0) {
            contentModifier = Modifier.Companion;
        } else {
            contentModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(33765736, changed, -1,
                    "com.example.feature.payment.promos.welsavik.PromoCodesListContent (PromosListContent.kt:36)");
        }
        // An empty list emits no header, spacer or list. The trace and the restart group must
        // still be closed here, just as on the full path, so the composer's group stack stays
        // balanced.
        if (promos.isEmpty()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                Modifier emptyModifier = contentModifier;
                // Restart lambda for the empty case. It reruns this function with the captured
                // promos, modifier and defaults, and passes changed with its lowest bit set
                // through updateChangedFlags.
                final class EmptyRecomposition extends Lambda implements Function2 {
                    EmptyRecomposition() {
                        super(2);
                    }

                    public final void recompose(Composer recomposer, int force) {
                        PromoCodesListContentKt.PromoCodesListContent(promos, emptyModifier, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        recompose((Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }
                }
                scope.updateScope(new EmptyRecomposition());
            }
            return;
        }
        // The context is read before the column is built. The list builder captures it so that
        // each item's click handler can open links.
        Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Three replaceable groups and one node are opened from here on. They are closed in
        // reverse order after the LazyColumn.
        restartComposer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        // Children are stacked from the top and aligned to the start edge.
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> nodeConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(companion);
        // Node creation needs an Applier; invalidApplier is called when the composer's applier is
        // not one.
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On first composition a new layout node is created; on later passes the existing node is
        // reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(restartComposer);
        ComposeJavaInterop.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The composite key hash is written to the node only while inserting or when it differs
        // from the remembered value, so an unchanged hash causes no update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Only the bare Modifier.Companion is materialized onto the column node, so the column
        // itself carries no modifier from the caller.
        skippableUpdate.invoke(ComposeJavaInterop.SkippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        float spacing = 16;
        // The caller's modifier is used here, on the header alone, with padding values of 16 dp
        // and 0.
        Modifier headerModifier = ComposeJavaInterop.padding(contentModifier, ComposeJavaInterop.Dp(spacing), 0.0F);
        // The header text comes from a string resource and is drawn in the theme's H6 typography
        // with the secondary text color.
        String header = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.redeemedPromosTitle, restartComposer, 0);
        TextStyle headerStyle = androidx.compose.material.MaterialTheme.INSTANCE.getTypography(restartComposer, androidx.compose.material.MaterialTheme.$stable).getH6();
        long headerColor = AppColors.colors(restartComposer, 0).secondaryText();
        // Kept so the restart lambda at the end passes the same resolved modifier back in.
        Modifier restartModifier = contentModifier;
        Composer textComposer;
        Composer columnComposer = textComposer = restartComposer;
        ComposeJavaInterop.Text(header, headerModifier, headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, textComposer, 0, 0, 65528);
        // A spacer of the same 16 dp separates the header from the list.
        SpacerKt.Spacer(ComposeJavaInterop.height(companion, ComposeJavaInterop.Dp(spacing)), columnComposer, 6);
        // Fills the lazy list with one item per promo, and every item is drawn by the same
        // composable lambda.
        final class PromoListBuilder extends Lambda implements Function1 {
            PromoListBuilder() {
                super(1);
            }

            public final void build(LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List list = promos;
                Context itemContext = context;
                NullKeySelector keySelector = NullKeySelector.INSTANCE;
                // items receives the count, a null key function and PromoItemKeyProvider in the
                // content-type position. With NullKeySelector every index maps to null. Example:
                // three promos give indices 0 to 2, and each is drawn by PromoItemContent reading
                // promos.get(index).
                $this$LazyColumn.items(list.size(), null, new PromoItemKeyProvider(keySelector, list),
                        (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new PromoItemContent(list, itemContext)));
            }

            @Override
            public Object invoke(Object o) {
                build((LazyListScope) o);
                return Unit.INSTANCE;
            }
        }
        // Only the content builder is supplied; the other arguments are passed as null or false.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, new PromoListBuilder(), columnComposer, 0, 255);
        // Closes in reverse of the opening order: the inner group, then the column node, then the
        // two outer groups.
        columnComposer.endReplaceableGroup();
        columnComposer.endNode();
        columnComposer.endReplaceableGroup();
        columnComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // On the full path the restart lambda is registered only after every group and the node
        // have been closed.
        ScopeUpdateScope endScope = columnComposer.endRestartGroup();
        if (endScope != null) {
            final class Recomposition extends Lambda implements Function2 {
                Recomposition() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int force) {
                    PromoCodesListContentKt.PromoCodesListContent(promos, restartModifier, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new Recomposition());
        }
    }
}
