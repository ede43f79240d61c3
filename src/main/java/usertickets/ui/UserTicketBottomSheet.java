/*
 * Composes a bottom sheet that shows one ticket page loaded from a URL in a web view, under a drag
 * handle and a title. The single entry point builds a web view state from the URL and derives a
 * remembered boolean from that state. It then emits a scrollable column whose height animates and
 * is capped relative to the screen. The column holds a spacer, the handle, the title, a progress
 * indicator shown only while the derived boolean is true, and the web view. Every start call on
 * the composer is matched by an end call in reverse order, and a restart lambda lets the runtime
 * rerun the function with the same URL.
 */
package usertickets.ui;

import composables.ComposeJavaInterop;
import android.annotation.SuppressLint;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources3.ResourceIds;

import composables.TopAppBarState;
import composables.WebViewKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import theme.AppTheme;

import androidx.compose.animation.core.AnimationSpecKt;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class UserTicketBottomSheet {
    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void userTicketBottomSheet(final String ticketUrl, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(ticketUrl, "ticketUrl");
        Composer sheetComposer = composer.startRestartGroup(-789663708);
        // When the caller left bits 1 to 3 empty, the composer compares ticketUrl with its last
        // value and records 4 for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = (sheetComposer.changed(ticketUrl) ? 4 : 2) | changed;
        }
        // Mask 11 covers those bits plus bit 0, so the body is skipped only when ticketUrl is
        // unchanged, bit 0 is clear and the composer allows skipping; restart calls set bit 0 and
        // so always run the body.
        if ((dirty & 11) == 2 && sheetComposer.getSkipping()) {
            sheetComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-789663708, dirty, -1, "com.dormeria.feature.publictransport.usertickets.ui.components.UserTicketBottomSheet (UserTicketBottomSheet.kt:40)");
            }
            // This one state object feeds both the derived boolean below and the WebView call
            // further down.
            final TopAppBarState state = WebViewKt.rememberWebViewState(ticketUrl, sheetComposer, dirty & 14);
            sheetComposer.startReplaceableGroup(-616866645);
            Object isLoadingValue = sheetComposer.rememberedValue();
            // The derived state is built only on this group's first composition and reused
            // afterwards, so it keeps reading the state object captured at that time.
            if (isLoadingValue == Composer.Companion.getEmpty()) {
                // Derived state that follows the web view's loading flag
                final class IsLoading extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
                    IsLoading() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        return Boolean.valueOf(state.getVisible());
                    }
                }
                isLoadingValue = SnapshotStateKt.derivedStateOf(new IsLoading());
                sheetComposer.updateRememberedValue(isLoadingValue);
            }
            // Reading this value during composition makes a change of getVisible trigger
            // recomposition, which adds or removes the progress indicator.
            State isLoadingState = (State) isLoadingValue;
            sheetComposer.endReplaceableGroup();
            float screenHeight = ComposeJavaInterop.Dp(sheetComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp);
            Modifier.Companion companion = Modifier.Companion;
            // Modifier chain in order: full width, size changes animated by a 500 ms tween with 0
            // ms delay, a height range with NaN as the lower bound and 0.8 of the screen height as
            // the upper (640 dp on an 800 dp screen), then the theme background in a rectangle
            // shape.
            Modifier sheet = ComposeJavaInterop.background(ComposeJavaInterop.heightIn(AnimationModifierKt.animateContentSize(SizeKt.fillMaxWidth(companion, 1.0f), AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), null), Float.NaN, ComposeJavaInterop.Dp(screenHeight * 0.8f)), AppTheme.colors(sheetComposer, 0).background(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            float padding = 16;
            // Scrolling is applied after the 16 dp padding, so content taller than the height cap
            // scrolls inside the sheet rather than growing it.
            Modifier scrollable = ScrollKt.verticalScroll(ComposeJavaInterop.padding(sheet, ComposeJavaInterop.Dp(padding), 0.0f), ScrollKt.rememberScrollState(0, sheetComposer, 0, 1), true, null, false);
            sheetComposer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Children stack from the top and align to the start unless they set their own
            // alignment, as the handle does.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), sheetComposer, 0);
            sheetComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = sheetComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = node.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(scrollable);
            if (!(sheetComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            sheetComposer.startReusableNode();
            // A layout node is created on first composition; on later passes the existing node is
            // reused.
            if (sheetComposer.getInserting()) {
                sheetComposer.createNode(factory);
            } else {
                sheetComposer.useNode();
            }
            Composer updater = ComposeJavaInterop.Updater(sheetComposer);
            ComposeJavaInterop.set(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value, which avoids repeating the node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(ComposeJavaInterop.SkippableUpdater(sheetComposer), sheetComposer, 0);
            sheetComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScope column = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, ComposeJavaInterop.Dp(padding)), sheetComposer, 6);
            // Drag handle at the top of the sheet
            Modifier handle = ComposeJavaInterop.width(companion, ComposeJavaInterop.Dp(24));
            float handleHeight = 4;
            // The handle is 24 by 4 dp, clipped to a rounded shape with 10 dp corners, filled gray
            // and centred horizontally; the spacer after it reuses the same 4 dp.
            BoxKt.Box(column.align(ComposeJavaInterop.background(androidx.compose.ui.draw.ClipKt.clip(ComposeJavaInterop.height(handle, ComposeJavaInterop.Dp(handleHeight)), ComposeJavaInterop.RoundedCornerShape(ComposeJavaInterop.Dp(10))), ComposeJavaInterop.getGray(Color.Companion), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), alignment.getCenterHorizontally()), sheetComposer, 0);
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, ComposeJavaInterop.Dp(handleHeight)), sheetComposer, 6);
            // The title comes from a string resource, styled with the theme's H6 typography and
            // the app's primary text colour.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.ticketTitle, sheetComposer, 0);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(sheetComposer, MaterialTheme.$stable).getH6();
            long titleColor = AppTheme.colors(sheetComposer, 0).textPrimary();
            ComposeJavaInterop.Text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, sheetComposer, 0, 0, 65530);
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, ComposeJavaInterop.Dp(padding)), sheetComposer, 6);
            // The conditional indicator sits in its own replaceable group, so showing or hiding it
            // does not shift the composition slots of the web view that follows.
            sheetComposer.startReplaceableGroup(1685996092);
            if (isLoading(isLoadingState)) {
                UserTicketsInterop.CircularProgressIndicator(SizeKt.fillMaxWidth(companion, 1.0f), sheetComposer, 6);
                SpacerKt.Spacer(ComposeJavaInterop.height(companion, ComposeJavaInterop.Dp(padding)), sheetComposer, 6);
            }
            sheetComposer.endReplaceableGroup();
            // The web view fills the width and gets the shared settings callback, which enables
            // JavaScript; the SuppressLint annotation on this method covers that call.
            WebViewKt.WebView(state, SizeKt.fillMaxWidth(companion, 1.0f), WebViewSettings.INSTANCE, null, sheetComposer, 432, 8);
            // The column content group, the node and the two outer groups close here in reverse
            // start order; any mismatch with the start calls would break the composition.
            sheetComposer.endReplaceableGroup();
            sheetComposer.endNode();
            sheetComposer.endReplaceableGroup();
            sheetComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing read during the body can trigger a rerun; otherwise the
        // restart lambda is registered.
        ScopeUpdateScope scope = sheetComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    // Reruns with the same ticketUrl, setting bit 0 so the body executes instead
                    // of skipping.
                    UserTicketBottomSheet.userTicketBottomSheet(ticketUrl, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Unwraps the derived Boolean; because it reads the value during composition, the caller
     * recomposes when the value changes.
     */
    private static final boolean isLoading(State<Boolean> isLoadingState) {
        return isLoadingState.getValue().booleanValue();
    }
}
