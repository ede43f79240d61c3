/*
 * Draws a rounded banner: an outer row holds an icon and a column with a title, a height-capped
 * scrolling message and an end-aligned row of text buttons. A changed-flag bitmask with one
 * three-bit slot per parameter decides whether the whole body can be skipped. The same bitmask is
 * then sliced so each child call gets the flags for the parameter it receives. Each group and node
 * opened on the way down is closed in reverse before the restart group ends, and the restart
 * lambda re-enters the same function with the same arguments. The two click wrappers are kept in
 * the slot table and rebuilt only when their callback changes.
 */
package composables;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import drawables.DrawableIds;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import app.resources3.ResourceIds;

import kotlin.Unit;

import theme.AppTheme;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;

/**
 * Holds only the static composable; it keeps no fields or instance state.
 */
public final class AnnouncementBannerKt {
    // Banner with an icon, a title, a scrollable message and a row of text buttons.
    public static final void AnnouncementBanner(final String title, final String message, final kotlin.jvm.functions.Function0<Unit> onNotificationDismissed, final kotlin.jvm.functions.Function0<Unit> onActionClicked, final int iconRes, final int iconTint, androidx.compose.ui.Modifier modifier, Composer composer, final int changed, final int defaults) {
        // Starts from the caller's flags. Title uses bits 1-3 (mask 14), and each later parameter
        // uses the next three bits. In every slot this code writes 2 for an unchanged value and 4
        // for a changed one.
        int dirty = changed;
        // Only the three reference parameters that must be present go through Intrinsics.checkNotNullParameter.
        // onActionClicked is left out because it may be null, and that null is tested at the
        // action button.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onNotificationDismissed, "onNotificationDismissed");
        // Every path, skipped or not, reaches endRestartGroup below with this composer, and all
        // calls in the body go through it rather than the incoming one.
        Composer restartComposer = composer.startRestartGroup(-1360409541);
        // Collect which parameters changed since the last composition.
        if ((defaults & 1) != 0) {
            // A defaulted title writes 6 into its slot. Under the skip mask's per-slot 10 that
            // reads as 2, so a defaulted parameter never blocks skipping.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer is consulted only when the caller left the slot at zero. For example, a
            // new title string sets 4 and the same string sets 2, OR-ed over the caller's flags.
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            // 48 is 6 shifted into the message slot, the same defaulted marker as for title.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Message is compared the same way, landing as 32 (changed) or 16 (same) in bits 4-6.
            dirty |= restartComposer.changed(message) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // Callbacks are tested with changedInstance, which looks at the callback object
            // itself, giving 256 or 128 in bits 7-9.
            dirty |= restartComposer.changedInstance(onNotificationDismissed) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // onActionClicked may be null here, and that null is what gets compared and stored.
            dirty |= restartComposer.changedInstance(onActionClicked) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            // iconRes lands at bits 13-15: 16384 when changed, 8192 when the same.
            dirty |= restartComposer.changed(iconRes) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            // iconTint lands at bits 16-18: 131072 when changed, 65536 when the same.
            dirty |= restartComposer.changed(iconTint) ? 131072 : 65536;
        }
        // Bit 6 of defaults is kept because it is needed again after the skip test to substitute
        // the modifier.
        int modifierDefault = defaults & 64;
        if (modifierDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            // Modifier fills bits 19-21, the last of the seven slots the skip mask checks.
            dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
        }
        // 599186 is the sum of 2<<(3k) for k = 0..6, so every slot must read "same". The mask
        // 2995931 also covers bit 0 and the top bit of each slot, so all of those must be clear
        // too. Only then, together with restartComposer.getSkipping(), is the body skipped.
        if ((2995931 & dirty) == 599186 && restartComposer.getSkipping()) {
            // When skipping, no content is emitted and the existing layout is left as it was.
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default is resolved only on the executing branch. Restart forwards defaults
                // unchanged, so the next pass resolves it again.
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is active, and the end event after the content
                // is guarded by the same check.
                androidx.compose.runtime.ComposerKt.traceEventStart(-1360409541, dirty, -1, "com.dormeria.lib.compose.composables.AnnouncementBanner (AnnouncementBanner.kt:42)");
            }
            float topPadding = ComposeJavaInterop.Dp(32);
            float small = 8;
            // The chain order matters: the 8/32/8/0 dp padding comes first, then a 10 dp rounded
            // clip, then the background. The background is therefore painted inside the rounded
            // clip, and the padding stays outside the colored area.
            androidx.compose.ui.Modifier bannerModifier = ComposeJavaInterop.background(androidx.compose.ui.draw.ClipKt.clip(ComposeJavaInterop.padding(modifier, ComposeJavaInterop.Dp(small), topPadding, ComposeJavaInterop.Dp(small), 0.0f), ComposeJavaInterop.RoundedCornerShape(ComposeJavaInterop.Dp(10))), AppTheme.getThemeColors(restartComposer, 0).getBannerBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            restartComposer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The outer row lays out the icon and column from the start edge, aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this node's position in the composition and is
            // stored on the node further down.
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(bannerModifier);
            // The node setters below need a real Applier, and invalidApplier is the failure path
            // when there is none.
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created only while inserting, which is the first composition at this
            // position; later passes reuse the existing node.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposeJavaInterop.Updater(restartComposer);
            // The measure policy and composition locals are handed to the node's setters on every
            // pass that runs the body.
            ComposeJavaInterop.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 rowSetHash = node.getSetCompositeKeyHash();
            // The hash is pushed only on insert or when it differs from the remembered one, so an
            // unchanged position costs no node update.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            // The materialized modifier chain is applied to the row node before its children are
            // emitted.
            rowContent.invoke(ComposeJavaInterop.SkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            float large = 16;
            float top = 24;
            // The icon is padded 16 dp from the start and 24 dp from the top, with nothing on the
            // other sides.
            androidx.compose.ui.Modifier iconModifier = ComposeJavaInterop.padding(empty, ComposeJavaInterop.Dp(large), ComposeJavaInterop.Dp(top), 0.0f, 0.0f);
            // The iconRes slot sits at bits 13-15, and shifting by 12 then masking with 14 moves
            // it to bits 1-3, the first-parameter slot of painterResource; for example, 8192
            // (same) becomes 2. The tint is shifted by 15 for colorResource in the same way. The
            // description is null.
            ComposeJavaInterop.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, restartComposer, (dirty >> 12) & 14), null, iconModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(iconTint, restartComposer, (dirty >> 15) & 14), restartComposer, 440, 0);
            // The column fills the remaining width and is padded 16, 24, 16 and 8 dp. Its 24 dp
            // top matches the icon's top padding.
            androidx.compose.ui.Modifier columnModifier = ComposeJavaInterop.padding(SizeKt.fillMaxWidth(empty, 1.0f), ComposeJavaInterop.Dp(large), ComposeJavaInterop.Dp(top), ComposeJavaInterop.Dp(large), ComposeJavaInterop.Dp(small));
            restartComposer.startReplaceableGroup(-483455358);
            // Children stack from the top and align to the start edge unless a child overrides
            // this, as the button row does.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = node.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeJavaInterop.Updater(restartComposer);
            ComposeJavaInterop.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            // The column's modifier is applied before its children, just as for the outer row.
            columnContent.invoke(ComposeJavaInterop.SkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // The column scope is needed for the align call on the button row.
            androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            TextStyle titleStyle = materialTheme.getTypography(restartComposer, themeKey).getBody1();
            // dirty & 14 passes the title's slot straight through as Text's first-parameter slot.
            // The style is body1 and the color is the theme's banner title.
            ComposeJavaInterop.Text(title, null, AppTheme.getThemeColors(restartComposer, 0).getBannerTitle(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, dirty & 14, 0, 65530);
            // The scroll state starts at 0 and is remembered, so the scroll offset survives
            // recomposition.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, restartComposer, 0, 1);
            // The message gets 8 dp on top and is limited to 0-248 dp of height before
            // verticalScroll. Longer text therefore scrolls inside that cap instead of growing the
            // banner.
            androidx.compose.ui.Modifier messageModifier = ScrollKt.verticalScroll(ComposeJavaInterop.heightIn(ComposeJavaInterop.padding(empty, 0.0f, ComposeJavaInterop.Dp(small), 0.0f, 0.0f), ComposeJavaInterop.Dp(0), ComposeJavaInterop.Dp(248)), scrollState, true, null, false);
            TextStyle messageStyle = materialTheme.getTypography(restartComposer, themeKey).getBody2();
            long messageColor = AppTheme.getThemeColors(restartComposer, 0).getBannerMessage();
            // The message slot sits at bits 4-6, and shifting by 3 puts it in bits 1-3; for
            // example, 32 (changed) becomes 4.
            ComposeJavaInterop.Text(message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, restartComposer, (dirty >> 3) & 14, 0, 65528);
            // The button row gets 8 dp above it and is pushed to the column's end edge, so the
            // buttons sit right-aligned in left-to-right layouts.
            androidx.compose.ui.Modifier buttonRowModifier = columnScope.align(ComposeJavaInterop.padding(empty, 0.0f, ComposeJavaInterop.Dp(small), 0.0f, 0.0f), alignment.getEnd());
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int buttonRowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap buttonRowLocals = restartComposer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> buttonRowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> buttonRowContent = LayoutKt.modifierMaterializerOf(buttonRowModifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(buttonRowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer buttonRowUpdater = ComposeJavaInterop.Updater(restartComposer);
            ComposeJavaInterop.set(buttonRowUpdater, buttonRowPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(buttonRowUpdater, buttonRowLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 buttonRowSetHash = node.getSetCompositeKeyHash();
            if (buttonRowUpdater.getInserting() || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), buttonRowHash)) {
                buttonRowUpdater.updateRememberedValue(buttonRowHash);
                buttonRowUpdater.apply(buttonRowHash, buttonRowSetHash);
            }
            buttonRowContent.invoke(ComposeJavaInterop.SkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // The dismiss label is read from the ResourceIds.dismiss string resource.
            String dismissText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.dismiss, restartComposer, 0);
            restartComposer.startReplaceableGroup(-2086780330);
            // The test is true only when the dismiss slot reads 4 (256 is 4 shifted by 6), meaning
            // a different callback. A same (128) or defaulted (384) slot keeps the remembered
            // wrapper.
            boolean dismissChanged = (dirty & 896) == 256;
            Object dismissClick = restartComposer.rememberedValue();
            // The wrapper is built on the first composition, when the slot is empty, or after the
            // callback changed, and is then stored in the slot table.
            if (dismissChanged || dismissClick == Composer.Companion.getEmpty()) {
                // The wrapper forwards a click to the captured onNotificationDismissed and returns
                // Unit.
                final class DismissClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    DismissClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        onNotificationDismissed.invoke();
                    }
                }
                dismissClick = new DismissClick();
                restartComposer.updateRememberedValue(dismissClick);
            }
            kotlin.jvm.functions.Function0 onDismissClick = (kotlin.jvm.functions.Function0) dismissClick;
            restartComposer.endReplaceableGroup();
            // The dismiss button is always emitted, with its label and the remembered click
            // wrapper.
            TextButtonKt.TextButton(dismissText, null, false, null, onDismissClick, restartComposer, 0, 14);
            // The optional content gets its own group, so the slots around it stay in the same
            // places whether or not the action button appears.
            restartComposer.startReplaceableGroup(1437528151);
            // The second button is only shown when a callback is given.
            if (onActionClicked != null) {
                // This element sized with SizeKt.width(..., 28) is emitted only together with the action
                // button. A lone dismiss button has nothing placed after it.
                SpacerKt.Spacer(ComposeJavaInterop.width(empty, ComposeJavaInterop.Dp(28)), restartComposer, 6);
                String actionText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.action, restartComposer, 0);
                restartComposer.startReplaceableGroup(998878376);
                // Here the composer is asked directly, not through the dirty flags, whether the
                // action callback differs from the stored one.
                boolean actionChanged = restartComposer.changed(onActionClicked);
                Object actionClick = restartComposer.rememberedValue();
                if (actionChanged || actionClick == Composer.Companion.getEmpty()) {
                    // This wrapper forwards to the captured onActionClicked, which is non-null
                    // inside this branch.
                    final class ActionClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                        ActionClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }

                        public final void run() {
                            onActionClicked.invoke();
                        }
                    }
                    actionClick = new ActionClick();
                    restartComposer.updateRememberedValue(actionClick);
                }
                kotlin.jvm.functions.Function0 onActionClick = (kotlin.jvm.functions.Function0) actionClick;
                restartComposer.endReplaceableGroup();
                // The action button follows the 28 dp spacer and uses the ResourceIds.action
                // label.
                TextButtonKt.TextButton(actionText, null, false, null, onActionClick, restartComposer, 0, 14);
            }
            // This closes the optional-action group opened just before the null test.
            restartComposer.endReplaceableGroup();
            // From here each container closes in reverse of its opening: content group, node,
            // key-hash group, then layout group. The button row closes first, then the column,
            // then the outer row.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                // This is paired with traceEventStart above, and both are guarded by the same
                // trace check.
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        // A null scope means the runtime kept no restart scope, so there is nothing to register.
        if (scopeUpdate == null) {
            return;
        }
        // The modifier is captured as a final local for the restart lambda. On the executing
        // branch it already holds the substituted default.
        final androidx.compose.ui.Modifier restartModifier = modifier;
        final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            Restart() {
                super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
                // The call re-enters with the same arguments on the new composer. The flags are
                // changed with bit 0 set, passed through updateChangedFlags, and defaults is
                // unchanged.
                AnnouncementBannerKt.AnnouncementBanner(title, message, onNotificationDismissed, onActionClicked, iconRes, iconTint, restartModifier, nextComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
                // This bridge for the untyped Function2 interface unboxes the flags and delegates
                // to the typed invoke.
                invoke((Composer) nextComposer, ((Number) force).intValue());
                return Unit.INSTANCE;
            }
        }
        // Registering the lambda lets the runtime recompose this banner alone when something it
        // read changes.
        scopeUpdate.updateScope(new Restart());
    }
}
