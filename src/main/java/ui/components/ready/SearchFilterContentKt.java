/*
 * Builds the horizontal search-filter row and its two chip styles. SearchFilterContent reads the
 * Android Context and opens a LazyRow whose content, SearchFilterRowContent, emits in order the
 * home-address chip, the work-address chip, one chip per filter and the settings button. Address
 * chips are drawn by SavedAddressItem and filter chips by SearchFilterItem, each reached through a
 * public show wrapper that the item classes call. The single SearchEvent callback passed to
 * SearchFilterContent reaches every click wrapper. Each composable balances its start and end
 * groups and registers a restart lambda that calls it again with the same arguments.
 */
package ui.components.ready;

import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import java.util.List;

import kotlin.text.StringsKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.privorio.SearchState;

import androidx.compose.ui.unit.Dp;

import ride.search.ui.SearchEvent;

import kotlin.Unit;

import text2.TextRef;

import textref.compose.TextRefKt;

import theme.AppTheme;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

public final class SearchFilterContentKt {

    /**
     * Draws one saved-address chip as a clickable row: a highlighted rounded box with the icon, a
     * 6 dp spacer and a title. The title is the name of a Place or Station with a non-blank name,
     * otherwise the resolved label, and the title color follows the same choice.
     */
    private static final void SavedAddressItem(final TextRef text, final SavedAddresses.SavedAddress address, final int icon,
            final Function0<Unit> onClick, Composer composer, final int changed) {
        // The restart group opened here is closed by endRestartGroup at the end, which also
        // returns the scope used for restarts.
        Composer current = composer.startRestartGroup(898491694);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(898491694, changed, -1,
                    "com.dormeria.feature.ride.creation.search.ui.components.ready.SavedAddressItem (SearchFilterContent.kt:147)");
        }
        // Starts as null, so an address of any other type, or a null address, falls through to the
        // label.
        String name = null;
        if (address instanceof SavedAddresses.SavedAddress.Place) {
            name = ((SavedAddresses.SavedAddress.Place) address).getName();
        } else if (address instanceof SavedAddresses.SavedAddress.Station) {
            name = ((SavedAddresses.SavedAddress.Station) address).getName();
        }
        androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
        // Worked flags for the test below: both callers pass changed = 8, so changed & 0x1c00 = 0,
        // 0 ^ 0xc00 = 3072 > 2048, and composer.changed(onClick) decides. Bits 0x800 make the
        // second test true and force a rebuild; bits 0x400 fail both tests and keep the remembered
        // wrapper.
        current.startReplaceableGroup(1704671208);
        // the click wrapper is only re-created when the callback has changed
        boolean invalid = ((changed & 0x1c00) ^ 0xc00) > 2048 && current.changed(onClick) || (changed & 0xc00) == 2048;
        Object remembered = current.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            // Calls the onClick captured by the run that built it; the remembered instance keeps
            // that onClick until the test above rebuilds it.
            final class SavedAddressItemClick extends Lambda implements Function0 {
                SavedAddressItemClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    b();
                    return Unit.INSTANCE;
                }

                public final void b() {
                    onClick.invoke();
                }
            }
            remembered = new SavedAddressItemClick();
            current.updateRememberedValue(remembered);
        }
        Function0 click = (Function0) remembered;
        current.endReplaceableGroup();
        // Enabled is fixed to true, so the whole row, icon and title, always takes clicks.
        Modifier clickable = ComposeJavaInterop.clickable(modifier, true, null, null, click);
        androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Vertical vertical = alignments.getCenterVertically();
        current.startReplaceableGroup(693286680);
        // Row with start arrangement and vertically centred children.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), vertical, current, 48);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap locals = current.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable = LayoutKt.modifierMaterializerOf(clickable);
        // Same applier check and create-or-reuse step as every layout node here; each
        // startReusableNode needs its matching endNode below.
        if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(factory);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater, rowPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, locals, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written to the row node only on insertion or when it changed.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        // Materializes the clickable modifier on the row node before its children are emitted.
        skippable.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        // Icon container: clipped to 8 dp rounded corners, filled with the theme highlight color,
        // then padded by 4 dp. The clip comes before the background, so the fill follows the
        // rounded shape.
        Modifier iconBox = ComposeJavaInterop.padding(ComposeJavaInterop.background(androidx.compose.ui.draw.ClipKt.clip(modifier,
                ComposeJavaInterop.RoundedCornerShape(ComposeJavaInterop.Dp(8))), AppTheme.colors(current, 0).getHighlight(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ComposeJavaInterop.Dp(4));
        // Nested box inside the row. Its content group, node and two layout groups close in the
        // four calls right after the Image, before the spacer.
        current.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, current, 0);
        current.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxSkippable = LayoutKt.modifierMaterializerOf(iconBox);
        if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(boxFactory);
        } else {
            current.useNode();
        }
        Composer boxUpdater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
        Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        boxSkippable.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // With changed = 8, (8 >> 6) & 14 = 0, so painterResource gets flags 0. The resolved label
        // is used as the content description.
        ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, current, (changed >> 6) & 14), TextRefKt.resolve(text, current, 8), null, null, null, 0.0f, null, current,
                8, 124);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // 6 dp gap between the icon box and the title inside the row.
        SpacerKt.Spacer(ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(6)), current, 6);
        // Example: a Place named with only spaces counts as blank, so the title becomes the
        // resolved label and the color below becomes primary.
        current.startReplaceableGroup(1405519235);
        // fall back to the label when the saved address has no name
        String title = name != null && !StringsKt.isBlank(name) ? name : TextRefKt.resolve(text, current, 8);
        current.endReplaceableGroup();
        // The title uses MaterialTheme's subtitle2 style in both cases.
        TextStyle style = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getSubtitle2();
        current.startReplaceableGroup(1405519387);
        // Title and color use the same test. A saved name gets Color.Unspecified, and the label fallback
        // gets the theme's primary color. Keep both tests in step.
        long color = name != null && !StringsKt.isBlank(name) ? ComposeJavaInterop.getUnspecified(Color.Companion) : AppTheme.colors(current, 0).getPrimary();
        current.endReplaceableGroup();
        ComposeJavaInterop.Text(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, current, 0, 0,
                65530);
        // Closes the row content group, the row node and the two layout groups, in reverse of
        // their opening.
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // The restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class SavedAddressItemRestart extends Lambda implements Function2 {
                SavedAddressItemRestart() {
                    super(2);
                }

                public final void b(Composer restartComposer, int ignored) {
                    // Re-enters through showSavedAddressItem with the captured arguments. changed
                    // | 1 sets the lowest bit before updateChangedFlags adjusts the flags.
                    SearchFilterContentKt.showSavedAddressItem(text, address, icon, onClick, restartComposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    b((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SavedAddressItemRestart());
        }
    }

    /**
     * LazyRow content. It carries the arguments of SearchFilterContent and fills the row with
     * items in a fixed order each time it runs.
     */
    private static final class SearchFilterRowContent extends Lambda<Unit> implements Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
        final Context context;
        final SavedAddresses userSavedAddresses;
        final Function1<? super SearchEvent, Unit> onClick;
        final boolean settingsDropDownExpanded;
        /**
         * Iterated in the set's own order, so that order sets the chip order.
         */
        final kotlinx.collections.immutable.ImmutableSet<? extends SearchState.Ready.Filter> searchFilters;

        SearchFilterRowContent(kotlinx.collections.immutable.ImmutableSet<? extends SearchState.Ready.Filter> searchFilters, SavedAddresses userSavedAddresses,
                Function1<? super SearchEvent, Unit> onClick, Context context, boolean settingsDropDownExpanded) {
            super(1);
            this.searchFilters = searchFilters;
            this.userSavedAddresses = userSavedAddresses;
            this.onClick = onClick;
            this.context = context;
            this.settingsDropDownExpanded = settingsDropDownExpanded;
        }

        @Override
        public Unit invoke(androidx.compose.foundation.lazy.LazyListScope lazyRow) {
            b(lazyRow);
            return Unit.INSTANCE;
        }

        /**
         * Order is home chip, work chip, the filters in set order, then the settings button. Each
         * single item has a null key and a null content type, and so does each filter item,
         * through LazyItemKey.
         */
        public final void b(androidx.compose.foundation.lazy.LazyListScope lazyRow) {
            Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
            // Each item body is wrapped by composableLambdaInstance under the same key its content
            // class traces with, for example -2032390087 for SavedAddressItemContent.
            lazyRow.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2032390087, true, new SavedAddressItemContent(this.userSavedAddresses, this.onClick)));
            lazyRow.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-802374928, true, new StationItemContent(this.userSavedAddresses, this.onClick)));
            // The set is turned into a List so that filters can be fetched by index. That one list
            // feeds the count, the content-type accessor and LazyFilterItemContent, keeping them
            // in step.
            List list = CollectionsKt.toList(this.searchFilters);
            Function1 handler = this.onClick;
            LazyItemKey contentType = LazyItemKey.INSTANCE;
            // With an empty set the count is 0, so only the two address chips and the settings
            // button appear.
            lazyRow.items(list.size(), null, new LazyItemKeyAccessor(contentType, list),
                    (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyFilterItemContent(list, handler)));
            // The settings item also receives the Context and the expanded flag captured by
            // SearchFilterContent.
            lazyRow.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1733232497, true, new ActionButtonContent(this.userSavedAddresses, this.onClick, this.context, this.settingsDropDownExpanded)));
        }
    }

    /**
     * Draws one filter chip as a clickable row of tinted icon, 6 dp spacer and label. The selected
     * flag changes the background, icon tint, text style and text color.
     */
    private static final void SearchFilterItem(final TextRef text, final int icon, final boolean selected, final Function0<Unit> onClick,
            Composer composer, final int changed) {
        Modifier background;
        Composer current = composer.startRestartGroup(-59972576);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-59972576, changed, -1,
                    "com.dormeria.feature.ride.creation.search.ui.components.ready.SearchFilterItem (SearchFilterContent.kt:107)");
        }
        // Selected chips get a clipped rounded highlight fill; unselected chips get a 0.5 dp
        // outline border with the same 8 dp corners. Each branch has its own replaceable group
        // key.
        if (selected) {
            current.startReplaceableGroup(1268813372);
            background = ComposeJavaInterop.background(androidx.compose.ui.draw.ClipKt.clip(Modifier.Companion, ComposeJavaInterop.RoundedCornerShape(ComposeJavaInterop.Dp(8))), AppTheme.colors(current, 0).getHighlight(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            current.endReplaceableGroup();
        } else {
            current.startReplaceableGroup(1268813435);
            background = ComposeJavaInterop.border(Modifier.Companion, ComposeJavaInterop.Dp(0.5f), AppTheme.colors(current, 0).getOutline(), ComposeJavaInterop.RoundedCornerShape(ComposeJavaInterop.Dp(8)));
            current.endReplaceableGroup();
        }
        // The padding comes after the background or border, so it sits inside the drawn shape.
        Modifier padded = ComposeJavaInterop.padding(background, ComposeJavaInterop.Dp(8), ComposeJavaInterop.Dp(4));
        // Same flag test as SavedAddressItem. LazyFilterItemContent passes changed = 8, which
        // leaves the decision to changed(onClick).
        current.startReplaceableGroup(1268813701);
        // the click wrapper is only re-created when the callback has changed
        boolean invalid = ((changed & 0x1c00) ^ 0xc00) > 2048 && current.changed(onClick) || (changed & 0xc00) == 2048;
        Object remembered = current.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            final class SearchFilterItemClick extends Lambda implements Function0 {
                SearchFilterItemClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    b();
                    return Unit.INSTANCE;
                }

                public final void b() {
                    onClick.invoke();
                }
            }
            remembered = new SearchFilterItemClick();
            current.updateRememberedValue(remembered);
        }
        Function0 click = (Function0) remembered;
        current.endReplaceableGroup();
        Modifier clickable = ComposeJavaInterop.clickable(padded, true, null, null, click);
        androidx.compose.ui.Alignment.Vertical vertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        current.startReplaceableGroup(693286680);
        // Row with start arrangement and vertically centred children, like the address chip.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), vertical, current, 48);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap locals = current.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable = LayoutKt.modifierMaterializerOf(clickable);
        // Applier check, then create the node on insertion or reuse it otherwise; endNode at the
        // bottom closes it.
        if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(factory);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater, rowPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, locals, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written to the node only on insertion or when it changed.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        skippable.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        // With changed = 8, (8 >> 3) & 14 = 1 & 14 = 0, so painterResource gets flags 0.
        androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, current, (changed >> 3) & 14);
        String description = TextRefKt.resolve(text, current, 8);
        ColorFilter.Companion colorFilters = ColorFilter.Companion;
        long tint;
        // Icon tint is primary when selected and outline otherwise, the same outline color as the
        // unselected border.
        if (selected) {
            current.startReplaceableGroup(-1924583202);
            tint = AppTheme.colors(current, 0).getPrimary();
            current.endReplaceableGroup();
        } else {
            current.startReplaceableGroup(-1924583128);
            tint = AppTheme.colors(current, 0).getOutline();
            current.endReplaceableGroup();
        }
        // The resolved label doubles as the icon's content description.
        ImageKt.Image(painter, description, null, null, null, 0.0f, ComposeJavaInterop.tint(colorFilters, tint), current, 8, 60);
        SpacerKt.Spacer(ComposeJavaInterop.width(Modifier.Companion, ComposeJavaInterop.Dp(6)), current, 6);
        String label = TextRefKt.resolve(text, current, 8);
        TextStyle style;
        // Each branch opens its own group, and the single endReplaceableGroup after them closes
        // it; keep exactly one start per branch if this changes.
        if (selected) {
            current.startReplaceableGroup(-1924582900);
            style = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getSubtitle2();
        } else {
            current.startReplaceableGroup(-1924582860);
            style = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getBody2();
        }
        current.endReplaceableGroup();
        current.startReplaceableGroup(-1924582833);
        // Unselected text uses Color.Unspecified, the same color a named saved address uses.
        long color = selected ? AppTheme.colors(current, 0).getPrimary() : ComposeJavaInterop.getUnspecified(Color.Companion);
        current.endReplaceableGroup();
        // Same text call as the address chip, differing only in label, color and style.
        ComposeJavaInterop.Text(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, current, 0, 0, 65530);
        // Closes the row content group, the row node and the two layout groups opened above.
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // The restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class SearchFilterItemRestart extends Lambda implements Function2 {
                SearchFilterItemRestart() {
                    super(2);
                }

                public final void b(Composer restartComposer, int ignored) {
                    // Re-enters through showSearchFilterItem with the captured text, icon,
                    // selected flag and onClick.
                    SearchFilterContentKt.showSearchFilterItem(text, icon, selected, onClick, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    b((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SearchFilterItemRestart());
        }
    }

    /**
     * Entry point: shows the filter row for the given filters, saved addresses, drop-down state
     * and event callback. The three object arguments are checked for null before anything is
     * composed.
     */
    public static final void SearchFilterContent(final kotlinx.collections.immutable.ImmutableSet<? extends SearchState.Ready.Filter> searchFilters, final SavedAddresses userSavedAddresses,
            final boolean settingsDropDownExpanded, final Function1<? super SearchEvent, Unit> onClick, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(searchFilters, "searchFilters");
        Intrinsics.checkNotNullParameter(userSavedAddresses, "userSavedAddresses");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer current = composer.startRestartGroup(-2069864425);
        // Dirty flags per argument: the composer is asked only when the caller's bits for that
        // argument are zero, adding the higher value if it changed and the lower value if not.
        if ((changed & 14) == 0) {
            dirty = (current.changed(searchFilters) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= current.changed(userSavedAddresses) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= current.changed(settingsDropDownExpanded) ? 256 : 128;
        }
        // onClick is compared with changedInstance, unlike the other arguments, which use changed.
        if ((changed & 7168) == 0) {
            dirty |= current.changedInstance(onClick) ? 2048 : 1024;
        }
        // skip when no argument changed and the composer allows skipping
        if ((dirty & 5851) == 1170 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-2069864425, dirty, -1,
                        "com.dormeria.feature.ride.creation.search.ui.components.ready.SearchFilterContent (SearchFilterContent.kt:46)");
            }
            // The Context is read from LocalContext here and handed down, so the settings item can
            // resolve its string without reading it.
            Context context = current.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The row is padded by 12 dp and 0 and centres items vertically;
            // SearchFilterRowContent is built new on each run with the current arguments.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(ComposeJavaInterop.padding(Modifier.Companion, ComposeJavaInterop.Dp(12), 0.0f), null, null, false,
                    null, androidx.compose.ui.Alignment.Companion.getCenterVertically(), null, false,
                    new SearchFilterRowContent(searchFilters, userSavedAddresses, onClick, context, settingsDropDownExpanded), current,
                    196614, 222);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Runs whether the body ran or was skipped, so a returned scope always gets a fresh
        // restart lambda.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class SearchFilterContentRestart extends Lambda implements Function2 {
                SearchFilterContentRestart() {
                    super(2);
                }

                public final void b(Composer restartComposer, int ignored) {
                    // Calls SearchFilterContent again with the captured arguments.
                    SearchFilterContentKt.SearchFilterContent(searchFilters, userSavedAddresses, settingsDropDownExpanded, onClick,
                            restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    b((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SearchFilterContentRestart());
        }
    }

    /**
     * Public entry used by SavedAddressItemContent and StationItemContent to reach the private
     * SavedAddressItem; its restart lambda also re-enters here.
     */
    public static final void showSavedAddressItem(TextRef text, SavedAddresses.SavedAddress address, int icon, Function0 onClick,
            Composer composer, int changed) {
        SavedAddressItem(text, address, icon, onClick, composer, changed);
    }

    /**
     * Public entry used by LazyFilterItemContent and by the restart lambda of SearchFilterItem.
     */
    public static final void showSearchFilterItem(TextRef text, int icon, boolean selected, Function0 onClick, Composer composer,
            int changed) {
        SearchFilterItem(text, icon, selected, onClick, composer, changed);
    }
}
