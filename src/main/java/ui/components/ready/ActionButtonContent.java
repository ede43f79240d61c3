/*
 * Draws the last item of the search filter row: a box holding the settings icon, a 12 dp spacer
 * and the settings drop-down menu. SearchFilterRowContent builds it from the saved addresses, the
 * event handler, the Android Context and the drop-down expanded flag, and content runs as the lazy
 * item's composable body. The icon is clickable only while addresses.isSettingsEnabled() returns
 * true. A click goes through a remembered ActionButtonClick to the same handler that the menu
 * receives.
 */
package ui.components.ready;

import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;

import app.resources3.ResourceIds;

import app.privorio.ResDimens;

import ride.search.ui.SearchEvent;

import kotlin.Unit;

import theme.AppTheme;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

final class ActionButtonContent extends Lambda implements Function3 {
    final SavedAddresses addresses;
    final Function1<SearchEvent, Unit> onEvent;
    final Context context;
    /**
     * Passed straight to SettingsDropDownMenu; this class only reads it.
     */
    final boolean settingsDropDownExpanded;

    ActionButtonContent(SavedAddresses addresses, Function1<? super SearchEvent, Unit> onEvent, Context context, boolean settingsDropDownExpanded) {
        super(3);
        this.addresses = addresses;
        this.onEvent = (Function1<SearchEvent, Unit>) onEvent;
        this.context = context;
        this.settingsDropDownExpanded = settingsDropDownExpanded;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // Unpacks the three untyped Function3 arguments; an argument of another type fails the
        // casts with ClassCastException.
        content((androidx.compose.foundation.lazy.LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip test on the incoming flags. For example, changed = 16 gives 16 & 81 = 16, so the
        // body is skipped while the composer is skipping; changed = 0 gives 0, so the body always
        // runs.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                // The trace key 1733232497 is the same key SearchFilterRowContent passes to
                // composableLambdaInstance for this item.
                androidx.compose.runtime.ComposerKt.traceEventStart(1733232497, changed, -1, "com.dormeria.feature.ride.creation.search.ui.components.ready.SearchFilterContent.<anonymous>.<anonymous> (SearchFilterContent.kt:87)");
            }
            // Read once per run; the same value decides both clickability and tint below, so the
            // two always agree.
            boolean enabled = this.addresses.isSettingsEnabled();
            Function1<SearchEvent, Unit> handler = this.onEvent;
            Context context = this.context;
            boolean expanded = this.settingsDropDownExpanded;
            // Each start group opened from here is closed, in reverse order, by the end calls at
            // the bottom; adding or removing one without its pair breaks the composer's group
            // structure.
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
            // Box measure policy with top-start alignment, without propagating minimum constraints
            // to the children.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable = LayoutKt.modifierMaterializerOf(modifier);
            // Checks that the composer's applier is an Applier before a layout node is created or
            // reused.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On insertion the node is built from the factory; otherwise the existing node is
            // reused. Either way endNode below must close it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeJavaInterop.Updater(composer);
            ComposeJavaInterop.set(updater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater, locals, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered hash, so an unchanged recomposition skips the setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // Materializes the box's modifier on the node before the box content is emitted.
            skippable.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceableGroup(1226033156);
            // The click wrapper is rebuilt only when the handler changed or nothing is remembered
            // yet (Composer.Empty on first composition), so the clickable modifier keeps the same
            // lambda across recompositions.
            boolean invalid = composer.changed(handler);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionButtonClick(handler);
                composer.updateRememberedValue(remembered);
            }
            Function0 click = (Function0) remembered;
            composer.endReplaceableGroup();
            // When isSettingsEnabled is false the icon still draws but ignores clicks.
            Modifier clickable = ComposeJavaInterop.clickable(modifier, enabled, null, null, click);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ResDimens.dimenRadiusM, composer, 0);
            // The content description is resolved through the Context that SearchFilterContent
            // read from LocalContext.
            String description = context.getString(ResourceIds.settings);
            composer.startReplaceableGroup(1226033400);
            // the icon is greyed out while settings are not available
            ColorFilter tint = enabled ? null : ComposeJavaInterop.tint(ColorFilter.Companion, AppTheme.colors(composer, 0).getDisabled());
            composer.endReplaceableGroup();
            ImageKt.Image(painter, description, clickable, null, null, 0.0f, tint, composer, 8, 56);
            // One value sets both the spacer height and the menu's vertical offset, so changing it
            // moves both together.
            float spacing = 12;
            SpacerKt.Spacer(ComposeJavaInterop.height(modifier, ComposeJavaInterop.Dp(spacing)), composer, 6);
            // The menu gets the same handler as the icon, so its events reach the screen through
            // the same callback.
            SettingsDropDownMenuKt.SettingsDropDownMenu(expanded, ComposeJavaInterop.DpOffset(ComposeJavaInterop.Dp(0), ComposeJavaInterop.Dp(spacing)), handler, composer, 48, 0);
            // Closes the box content group, then the node, then the two layout groups opened
            // above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }
}
