/*
 * Supplies the Scaffold's body slot. Given the inner padding the Scaffold passes in, it builds a
 * Box-style layout node padded by that amount, then calls the screen content with the current
 * result of the state lambda and the shared ScaffoldState. The padding is the only input that
 * changes per call. The content, state lambda and scaffold state are captured when the container
 * builds this object and are read on every composition.
 */
package app.compose;

import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ScaffoldState;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.node.ComposeUiNode;

final class ScaffoldBodyColumn extends Lambda implements Function3 {
    final Function4 $content;
    /**
     * Invoked anew on each render and its result passed straight to content; nothing here caches
     * it.
     */
    final Function2 $state;
    final ScaffoldState scaffoldState;

    ScaffoldBodyColumn(Function4 content, Function2 state, ScaffoldState scaffoldState) {
        // Arity 3 matches the three arguments invoke accepts: padding, composer and change flags.
        super(3);
        this.$content = content;
        this.$state = state;
        this.scaffoldState = scaffoldState;
    }

    public final void render(PaddingValues it, Composer $composer, int $changed) {
        int i;
        Intrinsics.checkNotNullParameter(it, "it");
        // When these flag bits are all zero the caller gave no verdict on the padding, so the
        // composer is asked: 4 is ORed in if it differs from the last composition, otherwise 2.
        if (($changed & 14) == 0) {
            i = $changed | ($composer.changed(it) ? 4 : 2);
        } else {
            i = $changed;
        }
        // Skips only for the all-unchanged pattern; for example i = 18 gives 18 & 91 = 18 and 18 ^
        // 18 = 0, so the group is skipped, while i = 20 (padding changed) gives 20 & 91 = 16 and
        // 16 ^ 18 = 2, so it renders.
        if (((i & 91) ^ 18) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(160383964, i, -1, "com.dormeria.lib.compose.ScaffoldScreenContainer.<anonymous>.<anonymous> (ScaffoldScreenContainer.kt:38)");
        }
        // Offsets the body by the space the Scaffold reports through its padding values.
        Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, it);
        Function4 content = this.$content;
        Function2 state = this.$state;
        ScaffoldState scaffold = this.scaffoldState;
        // Inlined box layout that hosts the screen content
        $composer.startReplaceableGroup(733328855);
        // Top-start alignment with propagateMinConstraints false places children at the top-left
        // and lets them keep their own minimum sizes.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(paddedModifier);
        // Checks that the composer has a valid applier before any node is created or reused.
        if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On first composition a node is built from the factory; on recomposition the existing
        // node is reused so it keeps its place in the tree.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer composerConstructor = ComposeJavaInterop.Updater($composer);
        ComposeJavaInterop.set(composerConstructor, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJavaInterop.set(composerConstructor, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged hash skips the apply call.
        if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            composerConstructor.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            composerConstructor.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Materializes the padded modifier onto the node before its children are composed.
        skippableContent.invoke(ComposeJavaInterop.SkippableUpdater($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The state lambda runs inside this composition and its result goes to content along with
        // the scaffold state.
        content.invoke(state.invoke($composer, 0), scaffold, $composer, 0);
        // Closes must mirror the opens in reverse order: group 2058660585, the node, then groups
        // -1323940314 and 733328855; any mismatch leaves the composer's groups unbalanced.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object paddingValues, Object composer, Object changed) {
        // The casts throw ClassCastException if other types arrive; changed must be a Number.
        render((PaddingValues) paddingValues, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
