/*
 * Draws the product-selection content in Jetpack Compose. A padded Column on the theme background
 * stacks a bold title, the selected product's name or a placeholder, and a centered confirm
 * button. All data comes from ProductSelectionViewState. The button is enabled only when a product
 * is selected, and it passes that product's id to onConfirmClicked. The start and end calls on the
 * Composer must stay paired in the order shown, and a Restart lambda lets the runtime re-run the
 * function with the same arguments.
 */
package app.dates;

import androidx.compose.foundation.layout.SpacerKt;
import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.booking.state.Product;
import app.resources3.ResourceIds;
import composables.RoundedFilledButtonKt;
import composables.TextStyleCopies;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import theme.AppTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public final class ProductSelectionContentKt {
    public static final void ProductSelectionContent(ProductSelectionViewState state, Modifier modifier, Function1<? super String, Unit> onConfirmClicked, Composer composer, int changed, int defaults) {
        String name;
        // Paired with endRestartGroup near the end. Every start call below needs its matching end,
        // or the composer's group structure breaks.
        Composer current = composer.startRestartGroup(-1649958256);
        // If the caller omitted modifier, it falls back to Modifier.Companion.
        if ((defaults & 2) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1649958256, changed, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.ProductSelectionContent (ProductSelectionContent.kt:31)");
        }
        // The background is applied before the padding, so the padding lies inside the filled
        // rectangle.
        Modifier columnModifier = ComposeJavaInterop.padding(ComposeJavaInterop.background(modifier, AppTheme.getThemeColors(current, 0).getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ComposeJavaInterop.Dp(16), 0.0f);
        // From here to the content.invoke call, this is a Column expanded inline: top arrangement,
        // start alignment and one layout node.
        current.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = node.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        // On first composition a new node is created; on recomposition the existing node is
        // reused.
        if (current.getInserting()) {
            current.createNode(nodeFactory);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater, measurePolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        // The key hash reaches the node only when the node is new or the hash differs from the
        // remembered value, which avoids redundant updates.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.productSelectionTitle, current, 0);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeChanged = MaterialTheme.$stable;
        TextStyle titleStyle = materialTheme.getTypography(current, themeChanged).getH6();
        androidx.compose.ui.text.font.FontWeight.Companion fontWeight = androidx.compose.ui.text.font.FontWeight.Companion;
        ComposeJavaInterop.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopies.withWeight(titleStyle, fontWeight.getBold()), current, 0, 0, 65534);
        SpacerKt.Spacer(ComposeJavaInterop.height(Modifier.Companion, ComposeJavaInterop.Dp(8)), current, 6);
        // Falls back to the placeholder string when there is no product or its name is null. The
        // lookup sits in its own replaceable group so the group structure stays the same either
        // way.
        Product selectedProduct = state.getSelectedProduct();
        if (selectedProduct != null) {
            name = selectedProduct.getName();
        } else {
            name = null;
        }
        current.startReplaceableGroup(-1258158261);
        if (name == null) {
            name = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.productSelectionEmpty, current, 0);
        }
        current.endReplaceableGroup();
        TextStyle nameStyle = TextStyleCopies.withWeight(materialTheme.getTypography(current, themeChanged).getH5(), fontWeight.getBold());
        long nameColor;
        // Each branch has its own group key. The primary text color is used for a real product
        // name, the secondary one for the placeholder.
        if (state.getSelectedProduct() != null) {
            current.startReplaceableGroup(-1258157994);
            nameColor = AppTheme.getThemeColors(current, 0).getTextPrimary();
            current.endReplaceableGroup();
        } else {
            current.startReplaceableGroup(-1258157928);
            nameColor = AppTheme.getThemeColors(current, 0).getTextSecondary();
            current.endReplaceableGroup();
        }
        // The mask 65530 differs from the title's 65534 only in the bit for the third parameter,
        // so nameColor is used instead of the default color.
        ComposeJavaInterop.Text(name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, current, 0, 0, 65530);
        SpacerKt.Spacer(ComposeJavaInterop.height(Modifier.Companion, ComposeJavaInterop.Dp(32)), current, 6);
        // align through ColumnScope centers only the button; the other children stay at the start.
        Modifier buttonModifier = columnScope.align(Modifier.Companion, alignment.getCenterHorizontally());
        final class ConfirmClick extends Lambda implements Function0 {
            ConfirmClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                confirm();
                return Unit.INSTANCE;
            }

            /**
             * Reads the state at click time. If there is no product or its id is null,
             * onConfirmClicked is not called.
             */
            public final void confirm() {
                Product product = state.getSelectedProduct();
                String id = product != null ? product.getId() : null;
                if (id != null) {
                    onConfirmClicked.invoke(id);
                }
            }
        }
        String confirmText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.productSelectionConfirm, current, 0);
        // The same condition as the null check in confirm, so the button is disabled whenever a
        // click would do nothing.
        boolean enabled = state.hasSelectedProduct();
        RoundedFilledButtonKt.RoundedFilledButton(confirmText, buttonModifier, enabled, new ConfirmClick(), current, 0, 0);
        SpacerKt.Spacer(ComposeJavaInterop.height(Modifier.Companion, ComposeJavaInterop.Dp(8)), current, 6);
        // Closes the groups in reverse order of opening: the content group, the node, then the two
        // outer replaceable groups.
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = current.endRestartGroup();
        if (scopeUpdate != null) {
            // The modifier captured here is the one after default substitution, so a restart keeps
            // Modifier.Companion when the caller omitted it.
            Modifier restartModifier = modifier;
            // Re-runs this composable when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // Re-runs with the same state, callback and defaults mask, and with the lowest
                    // bit of changed set before the flags are updated.
                    ProductSelectionContentKt.ProductSelectionContent(state, restartModifier, onConfirmClicked, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }
}
