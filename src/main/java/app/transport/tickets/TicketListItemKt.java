/*
 * Builds one ticket row in the list. An outer Box at intrinsic minimum height holds a Surface
 * card, and the card's content is a column: a diagonal stripe when the item is disabled, a header
 * row (ticket icon, name, optional icon), a details column (badge, description, subtitle, trailing
 * text), and a loading overlay. Each layout opens replaceable groups and a node, and these must be
 * closed in exact reverse order, or the slot table goes out of step. Both composable functions
 * register an update block on their restart scope, and the block re-invokes the function with the
 * captured arguments. The private stripe function is reached through the public
 * accessPastTicketStripe.
 */
package app.transport.tickets;

import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;


import interaction.DefaultInteractionHandler;


import kotlin.text.StringsKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import resources.DrawableIds;

import kotlin.Unit;


import textref.compose.TextRefKt;

import text2.TextRef;

import theme.AppTheme;


import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;


public final class TicketListItemKt {

    /**
     * Wraps the stripe Canvas in its own restart group, so it can recompose or skip on its own.
     * startRestartGroup here is balanced by endRestartGroup below on both the draw and skip paths.
     */
    private static final void pastTicketStripe(Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(322105881);
        // With changed at zero, drawing is skipped only when restartComposer.getSkipping() is true. Any
        // nonzero changed always draws.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(322105881, changed, -1, "com.example.lib.publictransport.tickets.ui.PastTicketStripe (PublicTransportTicketListItem.kt:210)");
            }
            // fillMaxSize makes the canvas as large as its parent allows. The band's height
            // therefore follows the card, while its horizontal offsets stay fixed in dp.
            androidx.compose.foundation.CanvasKt.Canvas(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), PastTicketStripeCanvas.INSTANCE, restartComposer, 54);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously composed canvas, so nothing is redrawn from scratch
            // when no input changed.
            restartComposer.skipToGroupEnd();
        }
        // An update block is registered only when endRestartGroup returns a scope; otherwise there
        // is nothing to re-invoke on recomposition.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-invokes the stripe with the captured changed value. The updateChanged argument it
            // receives is ignored.
            final class StripeUpdateBlock extends kotlin.jvm.internal.Lambda implements Function2 {
                StripeUpdateBlock() {
                    super(2);
                }

                public final void invoke(Composer updateComposer, int updateChanged) {
                    // Bit 0 is forced on the captured flags before they go through
                    // updateChangedFlags. For example, changed 0 becomes 1 before that call.
                    TicketListItemKt.accessPastTicketStripe(updateComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                /**
                 * Bridge for Function2. It unboxes the second argument as Number, so a non-number
                 * argument fails with ClassCastException.
                 */
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new StripeUpdateBlock());
        }
    }

    /**
     * Only nameText, descriptionText and onClick are checked against null. subtitleText,
     * trailingText, badgeText and iconRes may be null. Bit 1 << n of defaults replaces parameter n
     * with its default, from modifier (n = 4, value 16) to iconRes (n = 10, value 1024). For
     * example, defaults = 48 means the item uses Modifier.Companion and shows cutouts, whatever was passed.
     */
    public static final void ticketListItem(final String nameText, final String descriptionText, final String subtitleText, final TextRef trailingText, Modifier modifier, boolean showCutouts, boolean enabled, boolean loading, boolean showIndication, String badgeText, Integer iconRes, final kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, final int changed, final int changed1, final int defaults) {
        // The three required arguments are checked before startRestartGroup, so a null fails the
        // call without leaving an open group in the composer.
        Intrinsics.checkNotNullParameter(nameText, "nameText");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Balanced by endRestartGroup after the whole box is closed. Every group and node opened
        // in between must be closed first.
        Composer restartComposer = composer.startRestartGroup(-897652053);
        // Set bits in defaults mark parameters left at their default value.
        final Modifier itemModifier = (defaults & 16) != 0 ? Modifier.Companion : modifier;
        // The defaults for cutouts, enabled and indication are true, loading defaults to false,
        // and badge and icon default to null. For example, defaults = 128 with loading = true
        // gives isLoading = false. These resolved finals are the values that ItemContent and
        // ItemUpdateBlock capture.
        final boolean cutouts = (defaults & 32) != 0 ? true : showCutouts;
        final boolean isEnabled = (defaults & 64) != 0 ? true : enabled;
        final boolean isLoading = (defaults & 128) != 0 ? false : loading;
        final boolean indication = (defaults & 256) != 0 ? true : showIndication;
        final String badge = (defaults & 512) != 0 ? null : badgeText;
        final Integer icon = (defaults & 1024) != 0 ? null : iconRes;
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-897652053, changed, changed1, "com.example.lib.publictransport.tickets.ui.PublicTransportTicketListItem (PublicTransportTicketListItem.kt:61)");
        }
        // The outer box and the card both use this same IntrinsicSize.Min value with IntrinsicKt.height.
        androidx.compose.foundation.layout.IntrinsicSize minSize = androidx.compose.foundation.layout.IntrinsicSize.Min;
        // Intrinsic minimum height bounds the box by what its children need. Children that fill
        // the maximum size, such as the stripe canvas, take the height of the text column instead
        // of all the available space.
        Modifier boxModifier = androidx.compose.foundation.layout.IntrinsicKt.height(itemModifier, minSize);
        // The inline Box starts here: a replaceable group, a node group, the node itself, and a
        // content group. They are closed in reverse by the four calls after the Surface.
        restartComposer.startReplaceableGroup(733328855);
        // Children are placed at the top start. The false argument means the box does not pass its
        // minimum constraints down to its children.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        androidx.compose.runtime.CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = node.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On first composition a new layout node is created. On later passes the node already in
        // the slot table is reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = ComposeJavaInterop.Updater(restartComposer);
        ComposeJavaInterop.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
        Function2 setHash = node.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insertion or when it differs from
        // the remembered one. This avoids a node update on every recomposition.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxHash));
            boxUpdater.apply(Integer.valueOf(boxHash), setHash);
        }
        // Applies boxModifier, which is the caller's modifier plus the intrinsic height, to the
        // node just created or reused.
        boxMaterializer.invoke(ComposeJavaInterop.SkippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // A new shape is built on each composition from the resolved cutouts flag and passed to
        // the Surface as the card shape.
        TicketShape shape = new TicketShape(cutouts);
        // A disabled card is drawn at 40% opacity. The card also keeps the intrinsic minimum
        // height, so its content is sized by the text column.
        Modifier cardModifier = androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.foundation.layout.IntrinsicKt.height(Modifier.Companion, minSize), isEnabled ? 1.0f : 0.4f);
        // The card accepts clicks only when it is enabled and not loading. For example, enabled =
        // true with loading = true gives false.
        boolean clickable = isEnabled && !isLoading;
        long background = AppTheme.getThemeColors(restartComposer, 0).cardBackground();
        restartComposer.startReplaceableGroup(597447973);
        // The remembered slot holds the interaction source across recompositions. The value is
        // created only while the slot still holds the Composer's empty marker.
        Object remembered = restartComposer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // The interaction source is chosen once, when the item is first composed.
            if (indication && isEnabled) {
                remembered = InteractionSourceKt.MutableInteractionSource();
            } else {
                remembered = new DefaultInteractionHandler();
            }
            restartComposer.updateRememberedValue(remembered);
        }
        // The cast requires the stored value to be a MutableInteractionSource, including when a
        // DefaultInteractionHandler was stored.
        MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
        // Closes the group opened just before the remembered lookup, so the remembered slot keeps
        // a fixed position.
        restartComposer.endReplaceableGroup();
        // Content of the Surface card. It reads only the captured, resolved values, and it is
        // wrapped in a composableLambda under the same key used in its trace event.
        final class ItemContent extends kotlin.jvm.internal.Lambda implements Function2 {
            ItemContent() {
                super(2);
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // The content is skipped only when contentChanged & 11 equals 2 and
                // contentComposer.getSkipping() is true.
                if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-637705718, contentChanged, -1, "com.example.lib.publictransport.tickets.ui.PublicTransportTicketListItem.<anonymous>.<anonymous> (PublicTransportTicketListItem.kt:82)");
                    }
                    // A name longer than 30 characters switches the layout. For example, a
                    // 31-character name aligns the header row to the top, pads both icons, and
                    // passes true into the name Text call. A 30-character name keeps centered
                    // alignment.
                    final boolean longName = nameText.length() > 30;
                    // The stripe call sits inside its own replaceable group. Whether or not it is
                    // present, the following groups keep stable positions.
                    contentComposer.startReplaceableGroup(1564199917);
                    // The stripe is composed before the column, so it is the first child and the
                    // column is drawn over it. Passing 0 as changed lets the stripe skip whenever
                    // the composer is skipping.
                    if (!isEnabled) {
                        TicketListItemKt.accessPastTicketStripe(contentComposer, 0);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier.Companion base = Modifier.Companion;
                    Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f);
                    // The inline outer Column starts here, at full width with top arrangement and
                    // start alignment. Its groups and node are closed after the details column.
                    contentComposer.startReplaceableGroup(-483455358);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = arrangement.getTop();
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    androidx.compose.runtime.CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion contentNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = contentNode.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer columnUpdater = ComposeJavaInterop.Updater(contentComposer);
                    ComposeJavaInterop.set(columnUpdater, columnPolicy, contentNode.getSetMeasurePolicy());
                    ComposeJavaInterop.set(columnUpdater, columnLocals, contentNode.getSetResolvedCompositionLocals());
                    Function2 columnSetHash = contentNode.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                        columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
                    }
                    columnMaterializer.invoke(ComposeJavaInterop.SkippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    // spacing (8 dp) is reused for the vertical spacers, the leading row spacer,
                    // and the top padding of the icons on long names.
                    float spacing = 8;
                    SpacerKt.Spacer(ComposeJavaInterop.height(base, ComposeJavaInterop.Dp(spacing)), contentComposer, 6);
                    // Long names wrap onto more lines, so the row aligns to the top instead of
                    // centering its children vertically.
                    androidx.compose.ui.Alignment.Vertical rowAlignment = longName ? alignment.getTop() : alignment.getCenterVertically();
                    contentComposer.startReplaceableGroup(693286680);
                    // The header row takes start arrangement and the chosen vertical alignment.
                    // Its materializer gets the bare Modifier, so the row adds no size or padding
                    // of its own.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    androidx.compose.runtime.CompositionLocalMap rowLocals = contentComposer.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = contentNode.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(base);
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(rowFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer rowUpdater = ComposeJavaInterop.Updater(contentComposer);
                    ComposeJavaInterop.set(rowUpdater, rowPolicy, contentNode.getSetMeasurePolicy());
                    ComposeJavaInterop.set(rowUpdater, rowLocals, contentNode.getSetResolvedCompositionLocals());
                    Function2 rowSetHash = contentNode.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                        rowUpdater.apply(Integer.valueOf(rowHash), rowSetHash);
                    }
                    rowMaterializer.invoke(ComposeJavaInterop.SkippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    SpacerKt.Spacer(ComposeJavaInterop.width(base, ComposeJavaInterop.Dp(spacing)), contentComposer, 6);
                    androidx.compose.ui.graphics.painter.Painter ticketPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ticketIcon, contentComposer, 0);
                    // The ticket icon is 20 dp. For a long name, spacing is also passed as the
                    // second of four padding values, which moves the icon down to meet the first
                    // text line.
                    Modifier ticketIconModifier = longName ? ComposeJavaInterop.size(ComposeJavaInterop.padding(base, 0.0f, ComposeJavaInterop.Dp(spacing), 0.0f, 0.0f), ComposeJavaInterop.Dp(20)) : ComposeJavaInterop.size(base, ComposeJavaInterop.Dp(20));
                    ComposeJavaInterop.Icon(ticketPainter, null, ticketIconModifier, 0L, contentComposer, 56, 8);
                    SpacerKt.Spacer(ComposeJavaInterop.width(base, ComposeJavaInterop.Dp(16)), contentComposer, 6);
                    // With weight 1 and fill, the name takes all row width left after the fixed
                    // parts: 8 + 20 + 16 dp before it, plus the optional 20 dp icon and the 24 dp
                    // end spacer after it.
                    Modifier nameModifier = rowScope.weight(base, 1.0f, true);
                    androidx.compose.material.MaterialTheme materialTheme = androidx.compose.material.MaterialTheme.INSTANCE;
                    int themeFlags = androidx.compose.material.MaterialTheme.$stable;
                    androidx.compose.ui.text.TextStyle nameStyle = materialTheme.getTypography(contentComposer, themeFlags).getH6();
                    // The name uses H6 with the primary text color and ellipsis overflow, and
                    // longName is passed in with the value 2 after it.
                    ComposeJavaInterop.Text(nameText, nameModifier, AppTheme.getThemeColors(contentComposer, 0).textPrimary(), 0L, null, null, null, 0L, null, null, 0L, ComposeJavaInterop.getEllipsis(androidx.compose.ui.text.style.TextOverflow.Companion), longName, 2, 0, null, nameStyle, contentComposer, 0, 3120, 51192);
                    contentComposer.startReplaceableGroup(1156300798);
                    // The trailing icon appears only when icon is non-null. Its group is opened
                    // and closed either way, so the slot layout stays the same.
                    if (icon != null) {
                        androidx.compose.ui.graphics.painter.Painter iconPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon.intValue(), contentComposer, 0);
                        long tint = AppTheme.getThemeColors(contentComposer, 0).iconTint();
                        // This uses the same 20 dp size and long-name top padding as the ticket
                        // icon, but draws with the theme's icon tint.
                        Modifier iconModifier = longName ? ComposeJavaInterop.size(ComposeJavaInterop.padding(base, 0.0f, ComposeJavaInterop.Dp(spacing), 0.0f, 0.0f), ComposeJavaInterop.Dp(20)) : ComposeJavaInterop.size(base, ComposeJavaInterop.Dp(20));
                        ComposeJavaInterop.Icon(iconPainter, null, iconModifier, tint, contentComposer, 56, 0);
                        Unit unit = Unit.INSTANCE;
                    }
                    contentComposer.endReplaceableGroup();
                    // endSpacing (24 dp) closes the header row and is reused as the third padding
                    // value of the details column, so both blocks end at the same inset.
                    float endSpacing = 24;
                    SpacerKt.Spacer(ComposeJavaInterop.width(base, ComposeJavaInterop.Dp(endSpacing)), contentComposer, 6);
                    // These calls close the header row in reverse: its content group, its node,
                    // its node group, and the Row group.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // The details column gets padding values of 48, 0, endSpacing and 0 dp. It is
                    // a second child of the outer column, below the header row.
                    Modifier detailsModifier = ComposeJavaInterop.padding(base, ComposeJavaInterop.Dp(48), 0.0f, ComposeJavaInterop.Dp(endSpacing), 0.0f);
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy detailsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int detailsHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    androidx.compose.runtime.CompositionLocalMap detailsLocals = contentComposer.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> detailsFactory = contentNode.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> detailsMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(detailsModifier);
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(detailsFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer detailsUpdater = ComposeJavaInterop.Updater(contentComposer);
                    ComposeJavaInterop.set(detailsUpdater, detailsPolicy, contentNode.getSetMeasurePolicy());
                    ComposeJavaInterop.set(detailsUpdater, detailsLocals, contentNode.getSetResolvedCompositionLocals());
                    Function2 detailsSetHash = contentNode.getSetCompositeKeyHash();
                    if (detailsUpdater.getInserting() || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), Integer.valueOf(detailsHash))) {
                        detailsUpdater.updateRememberedValue(Integer.valueOf(detailsHash));
                        detailsUpdater.apply(Integer.valueOf(detailsHash), detailsSetHash);
                    }
                    detailsMaterializer.invoke(ComposeJavaInterop.SkippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    SpacerKt.Spacer(ComposeJavaInterop.height(base, ComposeJavaInterop.Dp(spacing)), contentComposer, 6);
                    contentComposer.startReplaceableGroup(1156301647);
                    // The badge is checked only for null. An empty badge string still composes an
                    // empty Text between the two spacers.
                    if (badge != null) {
                        androidx.compose.ui.text.TextStyle badgeStyle = materialTheme.getTypography(contentComposer, themeFlags).getSubtitle2();
                        ComposeJavaInterop.Text(badge, null, AppTheme.getThemeColors(contentComposer, 0).textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, contentComposer, 0, 0, 65530);
                        Unit unit = Unit.INSTANCE;
                    }
                    contentComposer.endReplaceableGroup();
                    // This spacer is added whether or not a badge was shown. With no badge, two 8
                    // dp spacers stack into 16 dp above the description.
                    SpacerKt.Spacer(ComposeJavaInterop.height(base, ComposeJavaInterop.Dp(spacing)), contentComposer, 6);
                    contentComposer.startReplaceableGroup(1156301982);
                    // Description and subtitle are both gated on StringsKt.isBlank of their text.
                    if (!StringsKt.isBlank(descriptionText)) {
                        androidx.compose.ui.text.TextStyle descriptionStyle = materialTheme.getTypography(contentComposer, themeFlags).getBody2();
                        ComposeJavaInterop.Text(descriptionText, null, AppTheme.getThemeColors(contentComposer, 0).textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, contentComposer, 0, 0, 65530);
                    }
                    contentComposer.endReplaceableGroup();
                    contentComposer.startReplaceableGroup(1156302299);
                    // A subtitle needs non-null, non-blank text. The 4 dp gap is added only when
                    // the description is shown above it. For example, a blank description with a
                    // subtitle puts the subtitle right after the badge spacing.
                    if (subtitleText != null && !StringsKt.isBlank(subtitleText)) {
                        contentComposer.startReplaceableGroup(1156302365);
                        if (!StringsKt.isBlank(descriptionText)) {
                            SpacerKt.Spacer(ComposeJavaInterop.height(base, ComposeJavaInterop.Dp(4)), contentComposer, 6);
                        }
                        contentComposer.endReplaceableGroup();
                        androidx.compose.ui.text.TextStyle subtitleStyle = materialTheme.getTypography(contentComposer, themeFlags).getBody2();
                        ComposeJavaInterop.Text(subtitleText, null, AppTheme.getThemeColors(contentComposer, 0).textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, contentComposer, 0, 0, 65530);
                    }
                    contentComposer.endReplaceableGroup();
                    contentComposer.startReplaceableGroup(1156302785);
                    // The trailing text is resolved from its TextRef during composition. It is
                    // drawn at full width, 20 sp, and end-aligned, with an 8 dp spacer above it.
                    if (trailingText != null) {
                        SpacerKt.Spacer(ComposeJavaInterop.height(base, ComposeJavaInterop.Dp(spacing)), contentComposer, 6);
                        Modifier trailingModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f);
                        String trailing = TextRefKt.resolve(trailingText, contentComposer, 8);
                        androidx.compose.ui.text.TextStyle trailingStyle = materialTheme.getTypography(contentComposer, themeFlags).getSubtitle1();
                        long trailingSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                        ComposeJavaInterop.Text(trailing, trailingModifier, AppTheme.getThemeColors(contentComposer, 0).textPrimary(), trailingSize, null, null, null, 0L, null, ComposeJavaInterop.box(ComposeJavaInterop.getEnd(androidx.compose.ui.text.style.TextAlign.Companion)), 0L, 0, false, 0, 0, null, trailingStyle, contentComposer, 3120, 0, 65008);
                        Unit unit = Unit.INSTANCE;
                    }
                    contentComposer.endReplaceableGroup();
                    // A 12 dp bottom spacer always ends the details column, even when no optional
                    // parts are shown.
                    SpacerKt.Spacer(ComposeJavaInterop.height(base, ComposeJavaInterop.Dp(12)), contentComposer, 6);
                    // These calls close the details column first (content group, node, node group,
                    // Column group) and then the outer column in the same order.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // The loading content comes after the column, so while isLoading is true it is
                    // drawn over the item. Its content lambda is taken from the shared
                    // TicketListItemSingletons instance.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(isLoading, null, null, null, null, TicketListItemSingletons.INSTANCE.getAnimatedVisibilityContent(), contentComposer, 196608, 30);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // onClick is the second parameter covered by changed1. Shifting right by 3 and masking
        // with 14 moves its bits 4–6 to bits 1–3, the slot of Surface's first argument.
        ComposeJavaInterop.Surface(onClick, cardModifier, clickable, shape, background, 0L, null, 0.0f, interactionSource, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -637705718, true, new ItemContent()), restartComposer, ((changed1 >> 3) & 14) | 0x36000000, 224);
        // These calls close the outer Box in reverse: its content group, its node, its node group,
        // and the group opened before rememberBoxMeasurePolicy.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // An update block is registered only when a scope is returned. It replays the call with
        // the same captured values.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Update block for the whole item. The updateChanged argument it receives is ignored.
            final class ItemUpdateBlock extends kotlin.jvm.internal.Lambda implements Function2 {
                ItemUpdateBlock() {
                    super(2);
                }

                public final void invoke(Composer updateComposer, int updateChanged) {
                    // The re-invocation passes the resolved values together with the original
                    // defaults. Those default bits still override the same parameters, with the
                    // same results. Only changed gets bit 0 forced; changed1 is passed through
                    // RecomposeScopeImplKt.updateChangedFlags unchanged.
                    TicketListItemKt.ticketListItem(nameText, descriptionText, subtitleText, trailingText, itemModifier, cutouts, isEnabled, isLoading, indication, badge, icon, onClick, updateComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                /**
                 * Bridge for Function2. It unboxes the second argument as Number and returns Unit.
                 */
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ItemUpdateBlock());
        }
    }

    /**
     * Public forwarder to the private pastTicketStripe. ItemContent calls it with 0, and
     * StripeUpdateBlock calls it with the updated flags.
     */
    public static final void accessPastTicketStripe(Composer composer, int changed) {
        pastTicketStripe(composer, changed);
    }
}
