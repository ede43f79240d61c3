/*
 * Renders a ready search state as one scrolling lazy column: a filter bar on top, then one section
 * for each enabled filter, in the order the filters arrive. A section has a caption with the full
 * item count, then its rows, then an expand/collapse row. Only two rows show until that section's
 * flag is set; the flag is remembered in the outer composable and read by a derived list. Row
 * clicks become SearchEvent values sent to onEvent. Each composable starts a restart group, may
 * skip, emits its content, and then registers a lambda that calls it again with the same
 * arguments.
 */
package ui.components.ready;

import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.list.ListCaptionKt;
import app.resources2.DimenIds;
import app.resources3.ResourceIds;
import app.privorio.ResDimens;
import app.privorio.SearchState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import ride.search.ui.SearchEvent;

import androidx.compose.ui.unit.Dp;

import search.ui.ExpandCollapseTextItemKt;
import search.ui.ListItemWithDividerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Holds the top-level composable, the private row and caption composables it calls, and small
 * read/write helpers for the remembered states.
 */
public final class ReadyStateContentKt {

    /**
     * Emits the whole column for a Ready state. Both ready and onEvent must be non-null, because
     * checkNotNullParameter throws on null before any group is opened. changed carries the
     * caller's change flags and is passed on unchanged to tracing and to the restart lambda. The
     * four expanded flags and four derived lists are remembered here, in a fixed order, so each
     * call finds the slots it used on the previous call.
     */
    public static final void ReadyStateContent(final SearchState.Ready ready, final kotlin.jvm.functions.Function1<? super SearchEvent, Unit> onEvent, Modifier modifier, Composer composer, final int changed, final int defaultFlags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ready, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        // Every start of this restart group is paired with endRestartGroup near the end of the
        // method. Returning early in between would leave the group open and unbalance the
        // composer.
        Composer groupComposer = composer.startRestartGroup(254560634);
        // When bit 4 of defaultFlags is set, the modifier argument is ignored and Modifier.Companion is used
        // instead.
        if ((defaultFlags & 4) != 0) {
            modifier = Modifier.Companion;
        }
        // Tracing calls run only while a trace is being recorded. traceEventStart is paired with
        // the traceEventEnd after LazyColumn.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(254560634, changed, -1, "com.example.feature.ride.creation.search.ui.components.ready.ReadyStateContent (ReadyStateContent.kt:34)");
        }
        // Remembered values are matched by position inside these replaceable groups. Adding or
        // removing a remember call between them shifts every slot that follows it.
        groupComposer.startReplaceableGroup(-742053148);
        Object rememberedLastRideExpanded = groupComposer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // getEmpty is the composer's marker for a slot not yet written, so the false flag is
        // created only on the first composition. Later calls reuse the same MutableState, and a
        // section stays expanded across recompositions.
        if (rememberedLastRideExpanded == companion.getEmpty()) {
            rememberedLastRideExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            groupComposer.updateRememberedValue(rememberedLastRideExpanded);
        }
        final MutableState lastRideExpanded = (MutableState) rememberedLastRideExpanded;
        groupComposer.endReplaceableGroup();
        groupComposer.startReplaceableGroup(-742053092);
        // changed compares the current last-rides list with the one stored at the previous call.
        // When it differs, the derived state is rebuilt around the new list. The expanded flag is
        // kept as it is.
        boolean lastRidesChanged = groupComposer.changed(ready.getLastRides());
        Object rememberedLastRideItems = groupComposer.rememberedValue();
        if (lastRidesChanged || rememberedLastRideItems == companion.getEmpty()) {
            // Only the first two items are shown until the section is expanded
            rememberedLastRideItems = SnapshotStateKt.derivedStateOf(new kotlin.jvm.functions.Function0<List<? extends SearchState.Ready.Item.LastRide>>() {
                @Override
                public final List<? extends SearchState.Ready.Item.LastRide> invoke() {
                    boolean isLastRideExpanded;
                    // Reading the flag inside derivedStateOf makes the derived list recompute
                    // whenever the flag is toggled, not only when the list changes.
                    isLastRideExpanded = ReadyStateContentKt.isLastRideExpanded(lastRideExpanded);
                    // Example: with five last rides the list holds the first two while collapsed
                    // and all five once expanded. With one ride, take(list, 2) returns just that
                    // one, and an empty list stays empty.
                    return kotlin.collections.CollectionsKt.take(ready.getLastRides(), isLastRideExpanded ? ready.getLastRides().size() : 2);
                }
            });
            groupComposer.updateRememberedValue(rememberedLastRideItems);
        }
        // ready is captured from the call that built this derived state. It is rebuilt whenever
        // changed reports a different list, so the list it reads matches the current one by that
        // comparison.
        final State lastRideItems = (State) rememberedLastRideItems;
        groupComposer.endReplaceableGroup();
        // Favourite places use the same pair as last rides: a false flag created once, then a
        // derived list keyed on getFavoritePlaces.
        groupComposer.startReplaceableGroup(-742052909);
        Object rememberedFavoritePlaceExpanded = groupComposer.rememberedValue();
        if (rememberedFavoritePlaceExpanded == companion.getEmpty()) {
            rememberedFavoritePlaceExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            groupComposer.updateRememberedValue(rememberedFavoritePlaceExpanded);
        }
        final MutableState favoritePlaceExpanded = (MutableState) rememberedFavoritePlaceExpanded;
        groupComposer.endReplaceableGroup();
        groupComposer.startReplaceableGroup(-742052853);
        boolean favoritePlacesChanged = groupComposer.changed(ready.getFavoritePlaces());
        Object rememberedFavoritePlaceItems = groupComposer.rememberedValue();
        if (favoritePlacesChanged || rememberedFavoritePlaceItems == companion.getEmpty()) {
            rememberedFavoritePlaceItems = SnapshotStateKt.derivedStateOf(new kotlin.jvm.functions.Function0<List<? extends SearchState.Ready.Item.FavoritePlace>>() {
                @Override
                public final List<? extends SearchState.Ready.Item.FavoritePlace> invoke() {
                    boolean isFavoritePlaceExpanded;
                    isFavoritePlaceExpanded = ReadyStateContentKt.isFavoritePlaceExpanded(favoritePlaceExpanded);
                    // Same rule as for last rides: two items while collapsed, the full list when
                    // expanded.
                    return kotlin.collections.CollectionsKt.take(ready.getFavoritePlaces(), isFavoritePlaceExpanded ? ready.getFavoritePlaces().size() : 2);
                }
            });
            groupComposer.updateRememberedValue(rememberedFavoritePlaceItems);
        }
        final State favoritePlaceItems = (State) rememberedFavoritePlaceItems;
        groupComposer.endReplaceableGroup();
        // Fixed stations use the same flag and derived-list pair, keyed on getFixedStations.
        groupComposer.startReplaceableGroup(-742052666);
        Object rememberedFixedStationExpanded = groupComposer.rememberedValue();
        if (rememberedFixedStationExpanded == companion.getEmpty()) {
            rememberedFixedStationExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            groupComposer.updateRememberedValue(rememberedFixedStationExpanded);
        }
        final MutableState fixedStationExpanded = (MutableState) rememberedFixedStationExpanded;
        groupComposer.endReplaceableGroup();
        groupComposer.startReplaceableGroup(-742052606);
        boolean fixedStationsChanged = groupComposer.changed(ready.getFixedStations());
        Object rememberedFixedStationItems = groupComposer.rememberedValue();
        if (fixedStationsChanged || rememberedFixedStationItems == companion.getEmpty()) {
            rememberedFixedStationItems = SnapshotStateKt.derivedStateOf(new kotlin.jvm.functions.Function0<List<? extends SearchState.Ready.Item.FixedStation>>() {
                @Override
                public final List<? extends SearchState.Ready.Item.FixedStation> invoke() {
                    boolean isFixedStationExpanded;
                    isFixedStationExpanded = ReadyStateContentKt.isFixedStationExpanded(fixedStationExpanded);
                    return kotlin.collections.CollectionsKt.take(ready.getFixedStations(), isFixedStationExpanded ? ready.getFixedStations().size() : 2);
                }
            });
            groupComposer.updateRememberedValue(rememberedFixedStationItems);
        }
        final State fixedStationItems = (State) rememberedFixedStationItems;
        groupComposer.endReplaceableGroup();
        // Points of interest use the same flag and derived-list pair, keyed on
        // getPointsOfInterest.
        groupComposer.startReplaceableGroup(-742052404);
        Object rememberedPointOfInterestExpanded = groupComposer.rememberedValue();
        if (rememberedPointOfInterestExpanded == companion.getEmpty()) {
            rememberedPointOfInterestExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            groupComposer.updateRememberedValue(rememberedPointOfInterestExpanded);
        }
        final MutableState pointOfInterestExpanded = (MutableState) rememberedPointOfInterestExpanded;
        groupComposer.endReplaceableGroup();
        groupComposer.startReplaceableGroup(-742052341);
        boolean pointsOfInterestChanged = groupComposer.changed(ready.getPointsOfInterest());
        Object rememberedPointOfInterestItems = groupComposer.rememberedValue();
        if (pointsOfInterestChanged || rememberedPointOfInterestItems == companion.getEmpty()) {
            rememberedPointOfInterestItems = SnapshotStateKt.derivedStateOf(new kotlin.jvm.functions.Function0<List<? extends SearchState.Ready.Item.PointOfInterest>>() {
                @Override
                public final List<? extends SearchState.Ready.Item.PointOfInterest> invoke() {
                    boolean isPointOfInterestExpanded;
                    isPointOfInterestExpanded = ReadyStateContentKt.isPointOfInterestExpanded(pointOfInterestExpanded);
                    return kotlin.collections.CollectionsKt.take(ready.getPointsOfInterest(), isPointOfInterestExpanded ? ready.getPointsOfInterest().size() : 2);
                }
            });
            groupComposer.updateRememberedValue(rememberedPointOfInterestItems);
        }
        final State pointOfInterestItems = (State) rememberedPointOfInterestItems;
        groupComposer.endReplaceableGroup();
        // Builder passed to LazyColumn. Each run declares the top item, then three kinds of
        // entries for each enabled filter: a caption, the visible rows and a footer. Its inner
        // lambdas capture the remembered states above, so expanding a section changes only the
        // state those lambdas read.
        kotlin.jvm.functions.Function1 buildList = new kotlin.jvm.functions.Function1<LazyListScope, Unit>() {
            public final void buildLazyList(LazyListScope listScope) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // The top item has a null key and a null content type, like every other item here.
                listScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-16186098, true, new kotlin.jvm.functions.Function3() {
                    public final void renderTopBar(LazyItemScope itemScope, Composer itemComposer, int itemChanged) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                        // The body is skipped only when the masked flags equal 16 and the composer
                        // allows skipping. Otherwise the filter content and spacer are emitted
                        // again.
                        if ((itemChanged & 81) == 16 && itemComposer.getSkipping()) {
                            itemComposer.skipToGroupEnd();
                            return;
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-16186098, itemChanged, -1, "com.example.feature.ride.creation.search.ui.components.ready.ReadyStateContent.<anonymous>.<anonymous> (ReadyStateContent.kt:70)");
                        }
                        // The filter list is turned into a persistent set before it is passed on,
                        // so equal filters appear once in the bar. Selection, settings and onEvent
                        // are passed through as they are.
                        SearchFilterContentKt.SearchFilterContent(kotlinx.collections.immutable.ExtensionsKt.toPersistentSet(ready.getFilters()), ready.getFilterSelection(), ready.getFilterSettings(), onEvent, itemComposer, 0);
                        // A fixed 12 dp gap separates the filter bar from the first section.
                        SpacerKt.Spacer(ComposeJavaInterop.height(Modifier.Companion, ComposeJavaInterop.Dp(12)), itemComposer, 6);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object itemScope, Object itemComposer, Object itemChanged) {
                        renderTopBar((LazyItemScope) itemScope, (Composer) itemComposer, ((Number) itemChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }));
                // Only filters whose isEnabled is true get a section. Disabled filters still reach
                // the top bar above, because it receives getFilters as a whole.
                Iterable iterable = ready.getFilters();
                Collection arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (((SearchState.Ready.Filter) obj).isEnabled()) {
                        arrayList.add(obj);
                    }
                }
                // Sections appear in the order of the enabled filters. For each one, the same
                // filter type drives three separate choices: the full list, the visible list and
                // the caption resource.
                Iterator it = ((Iterable) arrayList).iterator();
                while (it.hasNext()) {
                    final SearchState.Ready.Filter filter = (SearchState.Ready.Filter) it.next();
                    final List sectionItems;
                    // sectionItems is always the full list for the section. It feeds the caption
                    // count and the decision to show the expand row.
                    if (filter instanceof SearchState.Ready.Filter.LastRideFilter) {
                        sectionItems = ready.getLastRides();
                    } else if (filter instanceof SearchState.Ready.Filter.FavoritesFilter) {
                        sectionItems = ready.getFavoritePlaces();
                    } else if (filter instanceof SearchState.Ready.Filter.FixedStationsFilter) {
                        sectionItems = ready.getFixedStations();
                    } else {
                        if (!(filter instanceof SearchState.Ready.Filter.PointOfInterestsFilter)) {
                            // A Filter that is none of the four handled types stops the build with
                            // NoWhenBranchMatchedException. The same check is repeated in the next
                            // two choices.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        sectionItems = ready.getPointsOfInterest();
                    }
                    final List visibleItems;
                    // visibleItems is read from the derived state when the builder runs. It holds
                    // two items or all of them, depending on the section's flag.
                    if (filter instanceof SearchState.Ready.Filter.LastRideFilter) {
                        visibleItems = ReadyStateContentKt.getLastRideItems(lastRideItems);
                    } else if (filter instanceof SearchState.Ready.Filter.FavoritesFilter) {
                        visibleItems = ReadyStateContentKt.getFavoritePlaceItems(favoritePlaceItems);
                    } else if (filter instanceof SearchState.Ready.Filter.FixedStationsFilter) {
                        visibleItems = ReadyStateContentKt.getFixedStationItems(fixedStationItems);
                    } else {
                        if (!(filter instanceof SearchState.Ready.Filter.PointOfInterestsFilter)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        visibleItems = ReadyStateContentKt.getPointOfInterestItems(pointOfInterestItems);
                    }
                    final int headerRStringRes;
                    // The caption's string resource is picked from the filter type. Its count
                    // comes separately from sectionItems.
                    if (filter instanceof SearchState.Ready.Filter.LastRideFilter) {
                        headerRStringRes = ResourceIds.headerLastRide;
                    } else if (filter instanceof SearchState.Ready.Filter.FavoritesFilter) {
                        headerRStringRes = ResourceIds.headerFavorites;
                    } else if (filter instanceof SearchState.Ready.Filter.FixedStationsFilter) {
                        headerRStringRes = ResourceIds.headerFixedStations;
                    } else {
                        if (!(filter instanceof SearchState.Ready.Filter.PointOfInterestsFilter)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        headerRStringRes = ResourceIds.headerPointsOfInterest;
                    }
                    // The caption item captures headerRStringRes and sectionItems from this loop
                    // pass, so each section's caption keeps its own values.
                    listScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(458050922, true, new kotlin.jvm.functions.Function3() {
                        public final void renderHeader(LazyItemScope itemScope, Composer itemComposer, int itemChanged) {
                            // The caption is skipped under the same rule as the top item: masked
                            // flags equal 16 and the composer may skip.
                            if ((itemChanged & 81) == 16 && itemComposer.getSkipping()) {
                                itemComposer.skipToGroupEnd();
                                return;
                            }
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventStart(458050922, itemChanged, -1, "com.example.feature.ride.creation.search.ui.components.ready.ReadyStateContent.<anonymous>.<anonymous>.<anonymous> (ReadyStateContent.kt:103)");
                            }
                            // Passing the full size rather than the visible size means a collapsed
                            // section of five still shows a count of five. The flags argument 0
                            // lets ReadyStateHeaderItem compare both arguments itself.
                            ReadyStateContentKt.ReadyStateHeaderItem(headerRStringRes, sectionItems.size(), itemComposer, 0);
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object itemScope, Object itemComposer, Object itemChanged) {
                            renderHeader((LazyItemScope) itemScope, (Composer) itemComposer, ((Number) itemChanged).intValue());
                            return Unit.INSTANCE;
                        }
                    }));
                    // contentTypeOf returns null for every item, so all rows share one content
                    // type.
                    final kotlin.jvm.functions.Function1 contentTypeOf = new kotlin.jvm.functions.Function1<Object, Void>() {
                        @Override
                        public Void invoke(Object item) {
                            return null;
                        }
                    };
                    // One row per visible item, with a null key. The content-type lambda maps each
                    // index back to its item before calling contentTypeOf.
                    listScope.items(visibleItems.size(), null, new kotlin.jvm.functions.Function1<Object, Object>() {
                        @Override
                        public Object invoke(Object index) {
                            return contentTypeOf.invoke(visibleItems.get(((Number) index).intValue()));
                        }
                    }, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new kotlin.jvm.functions.Function4() {
                        public final void renderItem(LazyItemScope itemScope, int index, Composer itemComposer, int itemChanged) {
                            int dirty;
                            // When the caller's flags hold no bits for itemScope, the composer is
                            // asked whether it changed: 4 means changed, 2 means the same. Bits
                            // already set by the caller are kept.
                            if ((itemChanged & 14) == 0) {
                                dirty = (itemComposer.changed(itemScope) ? 4 : 2) | itemChanged;
                            } else {
                                dirty = itemChanged;
                            }
                            if ((itemChanged & 112) == 0) {
                                // The index gets the same treatment in the next field: 32 means
                                // changed, 16 means the same.
                                dirty |= itemComposer.changed(index) ? 32 : 16;
                            }
                            // Worked example: with itemChanged 0 and nothing changed, dirty is 2 |
                            // 16 = 18, and 18 & 731 is 18, not 146, so the row is emitted.
                            // Skipping needs the 128 bit as well, which comes only from
                            // itemChanged.
                            if ((dirty & 731) == 146 && itemComposer.getSkipping()) {
                                itemComposer.skipToGroupEnd();
                                return;
                            }
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
                            }
                            // The index comes from the lazy list and is within 0 to
                            // visibleItems.size() - 1, because the row count was taken from that
                            // same list.
                            final SearchState.Ready.Item item = (SearchState.Ready.Item) visibleItems.get(index);
                            // Each item kind gets its own replaceable group, so a change of type
                            // at one index swaps the whole group instead of mixing slots from two
                            // composables.
                            if (item instanceof SearchState.Ready.Item.LastRide) {
                                itemComposer.startReplaceableGroup(1251552843);
                                ReadyStateContentKt.LastRideItem((SearchState.Ready.Item.LastRide) item, new kotlin.jvm.functions.Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        // A new click lambda is built on every run of this row. It
                                        // wraps the item's ride in OnLastRideClick and hands it to
                                        // onEvent.
                                        onEvent.invoke(new SearchEvent.OnLastRideClick(((SearchState.Ready.Item.LastRide) item).getRide()));
                                        return Unit.INSTANCE;
                                    }
                                }, itemComposer, 8);
                                itemComposer.endReplaceableGroup();
                            } else if (item instanceof SearchState.Ready.Item.FavoritePlace) {
                                itemComposer.startReplaceableGroup(1251553016);
                                ReadyStateContentKt.FavoritePlaceItem((SearchState.Ready.Item.FavoritePlace) item, new kotlin.jvm.functions.Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        // Favourite places send OnFavoritePlaceClick with the
                                        // item's place. This call passes 0 as flags, which lets
                                        // FavoritePlaceItem compare its arguments and skip.
                                        onEvent.invoke(new SearchEvent.OnFavoritePlaceClick(((SearchState.Ready.Item.FavoritePlace) item).getPlace()));
                                        return Unit.INSTANCE;
                                    }
                                }, itemComposer, 0);
                                itemComposer.endReplaceableGroup();
                            } else if (item instanceof SearchState.Ready.Item.FixedStation) {
                                itemComposer.startReplaceableGroup(1251553197);
                                ReadyStateContentKt.FixedStationItem((SearchState.Ready.Item.FixedStation) item, new kotlin.jvm.functions.Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        // Fixed stations send OnFixedStationClick with the item's
                                        // station.
                                        onEvent.invoke(new SearchEvent.OnFixedStationClick(((SearchState.Ready.Item.FixedStation) item).getStation()));
                                        return Unit.INSTANCE;
                                    }
                                }, itemComposer, 8);
                                itemComposer.endReplaceableGroup();
                            } else if (item instanceof SearchState.Ready.Item.PointOfInterest) {
                                itemComposer.startReplaceableGroup(1251553380);
                                ReadyStateContentKt.ProductPointOfInterestItem((SearchState.Ready.Item.PointOfInterest) item, new kotlin.jvm.functions.Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        // Points of interest send OnPointOfInterestClick with the
                                        // item's point of interest.
                                        onEvent.invoke(new SearchEvent.OnPointOfInterestClick(((SearchState.Ready.Item.PointOfInterest) item).getPointOfInterest()));
                                        return Unit.INSTANCE;
                                    }
                                }, itemComposer, 8);
                                itemComposer.endReplaceableGroup();
                            } else {
                                // Any other Item subtype opens and closes an empty group and draws
                                // nothing.
                                itemComposer.startReplaceableGroup(1251553492);
                                itemComposer.endReplaceableGroup();
                            }
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object itemScope, Object index, Object itemComposer, Object itemChanged) {
                            renderItem((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) itemComposer, ((Number) itemChanged).intValue());
                            return Unit.INSTANCE;
                        }
                    }));
                    listScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1697463329, true, new kotlin.jvm.functions.Function3() {
                        public final void renderSectionItem(LazyItemScope itemScope, Composer itemComposer, int itemChanged) {
                            // The footer is skipped under the same flag rule as the top and
                            // caption items.
                            if ((itemChanged & 81) == 16 && itemComposer.getSkipping()) {
                                itemComposer.skipToGroupEnd();
                                return;
                            }
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventStart(1697463329, itemChanged, -1, "com.example.feature.ride.creation.search.ui.components.ready.ReadyStateContent.<anonymous>.<anonymous>.<anonymous> (ReadyStateContent.kt:126)");
                            }
                            // The expand/collapse row appears only when the section has more than
                            // two items, since two or fewer always fit in the collapsed view. For
                            // sections of two or fewer, the footer item stays in the list but
                            // draws nothing.
                            if (sectionItems.size() > 2) {
                                SearchState.Ready.Filter sectionFilter = filter;
                                if (sectionFilter instanceof SearchState.Ready.Filter.LastRideFilter) {
                                    itemComposer.startReplaceableGroup(1251553719);
                                    // expanded is read here so the row shows the current state.
                                    // The toggle below reads it again at click time, so both
                                    // always look at the same MutableState.
                                    boolean expanded = ReadyStateContentKt.isLastRideExpanded(lastRideExpanded);
                                    itemComposer.startReplaceableGroup(1251553761);
                                    final MutableState expandedState = lastRideExpanded;
                                    // The toggle lambda is remembered with no key and created once
                                    // per footer slot. This holds because the MutableState it
                                    // captures is itself created once in the outer composable.
                                    Object remembered = itemComposer.rememberedValue();
                                    if (remembered == Composer.Companion.getEmpty()) {
                                        remembered = new kotlin.jvm.functions.Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                toggle();
                                                return Unit.INSTANCE;
                                            }

                                            // Flipping the flag invalidates the derived list for
                                            // that section, and the builder then sees two or all
                                            // items. Example: a collapsed section of five becomes
                                            // five rows, and a second click brings it back to two.
                                            public final void toggle() {
                                                boolean isLastRideExpanded;
                                                isLastRideExpanded = ReadyStateContentKt.isLastRideExpanded(expandedState);
                                                ReadyStateContentKt.setLastRideExpanded(expandedState, !isLastRideExpanded);
                                            }
                                        };
                                        itemComposer.updateRememberedValue(remembered);
                                    }
                                    itemComposer.endReplaceableGroup();
                                    // The expand/collapse row receives the current flag and the
                                    // remembered toggle. It has no other way to change the section
                                    // state.
                                    ExpandCollapseTextItemKt.ExpandCollapseTextItem(expanded, (kotlin.jvm.functions.Function0) remembered, itemComposer, 48);
                                    itemComposer.endReplaceableGroup();
                                } else if (sectionFilter instanceof SearchState.Ready.Filter.FavoritesFilter) {
                                    itemComposer.startReplaceableGroup(1251553909);
                                    // Favourite places follow the same footer pattern, with their
                                    // own flag and toggle.
                                    boolean expanded = ReadyStateContentKt.isFavoritePlaceExpanded(favoritePlaceExpanded);
                                    itemComposer.startReplaceableGroup(1251553951);
                                    final MutableState expandedState = favoritePlaceExpanded;
                                    Object remembered = itemComposer.rememberedValue();
                                    if (remembered == Composer.Companion.getEmpty()) {
                                        remembered = new kotlin.jvm.functions.Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                toggle();
                                                return Unit.INSTANCE;
                                            }

                                            public final void toggle() {
                                                boolean isFavoritePlaceExpanded;
                                                isFavoritePlaceExpanded = ReadyStateContentKt.isFavoritePlaceExpanded(expandedState);
                                                ReadyStateContentKt.setFavoritePlaceExpanded(expandedState, !isFavoritePlaceExpanded);
                                            }
                                        };
                                        itemComposer.updateRememberedValue(remembered);
                                    }
                                    itemComposer.endReplaceableGroup();
                                    ExpandCollapseTextItemKt.ExpandCollapseTextItem(expanded, (kotlin.jvm.functions.Function0) remembered, itemComposer, 48);
                                    itemComposer.endReplaceableGroup();
                                } else if (sectionFilter instanceof SearchState.Ready.Filter.FixedStationsFilter) {
                                    itemComposer.startReplaceableGroup(1251554103);
                                    // Fixed stations follow the same footer pattern, with their
                                    // own flag and toggle.
                                    boolean expanded = ReadyStateContentKt.isFixedStationExpanded(fixedStationExpanded);
                                    itemComposer.startReplaceableGroup(1251554149);
                                    final MutableState expandedState = fixedStationExpanded;
                                    Object remembered = itemComposer.rememberedValue();
                                    if (remembered == Composer.Companion.getEmpty()) {
                                        remembered = new kotlin.jvm.functions.Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                toggle();
                                                return Unit.INSTANCE;
                                            }

                                            public final void toggle() {
                                                boolean isFixedStationExpanded;
                                                isFixedStationExpanded = ReadyStateContentKt.isFixedStationExpanded(expandedState);
                                                ReadyStateContentKt.setFixedStationExpanded(expandedState, !isFixedStationExpanded);
                                            }
                                        };
                                        itemComposer.updateRememberedValue(remembered);
                                    }
                                    itemComposer.endReplaceableGroup();
                                    ExpandCollapseTextItemKt.ExpandCollapseTextItem(expanded, (kotlin.jvm.functions.Function0) remembered, itemComposer, 48);
                                    itemComposer.endReplaceableGroup();
                                } else if (sectionFilter instanceof SearchState.Ready.Filter.PointOfInterestsFilter) {
                                    itemComposer.startReplaceableGroup(1251554372);
                                    // Points of interest follow the same footer pattern, with
                                    // their own flag and toggle.
                                    boolean expanded = ReadyStateContentKt.isPointOfInterestExpanded(pointOfInterestExpanded);
                                    itemComposer.startReplaceableGroup(1251554421);
                                    final MutableState expandedState = pointOfInterestExpanded;
                                    Object remembered = itemComposer.rememberedValue();
                                    if (remembered == Composer.Companion.getEmpty()) {
                                        remembered = new kotlin.jvm.functions.Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                toggle();
                                                return Unit.INSTANCE;
                                            }

                                            public final void toggle() {
                                                boolean isPointOfInterestExpanded;
                                                isPointOfInterestExpanded = ReadyStateContentKt.isPointOfInterestExpanded(expandedState);
                                                ReadyStateContentKt.setPointOfInterestExpanded(expandedState, !isPointOfInterestExpanded);
                                            }
                                        };
                                        itemComposer.updateRememberedValue(remembered);
                                    }
                                    itemComposer.endReplaceableGroup();
                                    ExpandCollapseTextItemKt.ExpandCollapseTextItem(expanded, (kotlin.jvm.functions.Function0) remembered, itemComposer, 48);
                                    itemComposer.endReplaceableGroup();
                                } else {
                                    // Any other filter type leaves an empty group in the footer.
                                    itemComposer.startReplaceableGroup(1251554559);
                                    itemComposer.endReplaceableGroup();
                                }
                            }
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object itemScope, Object itemComposer, Object itemChanged) {
                            renderSectionItem((LazyItemScope) itemScope, (Composer) itemComposer, ((Number) itemChanged).intValue());
                            return Unit.INSTANCE;
                        }
                    }));
                }
            }

            @Override
            public Unit invoke(LazyListScope listScope) {
                buildLazyList(listScope);
                return Unit.INSTANCE;
            }
        };
        // The caller's modifier, or Modifier.Companion when it was defaulted, gets the theme's
        // background colour with a rectangle shape before it reaches LazyColumn. buildList
        // supplies all the items.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(ComposeJavaInterop.background(modifier, ComposeJavaInterop.getBackground(androidx.compose.material.MaterialTheme.INSTANCE.getColors(groupComposer, androidx.compose.material.MaterialTheme.$stable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, null, false, null, null, null, false, buildList, groupComposer, 0, 254);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // A null scope means nothing asked for this group to be restarted, so no restart lambda is
        // stored.
        ScopeUpdateScope scopeUpdate = groupComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // The captured modifier is the one already resolved above. defaultFlags is passed
            // again unchanged, so a defaulted modifier is replaced by Modifier.Companion once more
            // on restart.
            final Modifier restartModifier = modifier;
            scopeUpdate.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // The same ready and onEvent are passed again; only changed gets bit 1 OR-ed
                    // in before going through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
                    ReadyStateContentKt.ReadyStateContent(ready, onEvent, restartModifier, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }
            });
        }
    }

    /**
     * This and the next three accessor pairs only read or write a Boolean MutableState. The state
     * is created from Boolean.FALSE and written only with primitive booleans, so unboxing in the
     * read never sees null.
     */
    public static final boolean isLastRideExpanded(MutableState<Boolean> expanded) {
        return readLastRideExpanded(expanded);
    }

    private static final boolean readLastRideExpanded(MutableState<Boolean> expanded$delegate) {
        return expanded$delegate.getValue().booleanValue();
    }

    /**
     * Writing a value different from the current one notifies the readers of this state, including
     * the derived list and the footer.
     */
    public static final void setLastRideExpanded(MutableState<Boolean> expanded, boolean value) {
        writeLastRideExpanded(expanded, value);
    }

    private static final void writeLastRideExpanded(MutableState<Boolean> expanded$delegate, boolean value) {
        expanded$delegate.setValue(value);
    }

    /**
     * Same read as the last-ride flag, for the favourite-places state.
     */
    public static final boolean isFavoritePlaceExpanded(MutableState<Boolean> expanded) {
        return readFavoritePlaceExpanded(expanded);
    }

    private static final boolean readFavoritePlaceExpanded(MutableState<Boolean> expanded$delegate) {
        return expanded$delegate.getValue().booleanValue();
    }

    public static final void setFavoritePlaceExpanded(MutableState<Boolean> expanded, boolean value) {
        writeFavoritePlaceExpanded(expanded, value);
    }

    private static final void writeFavoritePlaceExpanded(MutableState<Boolean> expanded$delegate, boolean value) {
        expanded$delegate.setValue(value);
    }

    /**
     * Same read as the last-ride flag, for the fixed-stations state.
     */
    public static final boolean isFixedStationExpanded(MutableState<Boolean> expanded) {
        return readFixedStationExpanded(expanded);
    }

    private static final boolean readFixedStationExpanded(MutableState<Boolean> expanded$delegate) {
        return expanded$delegate.getValue().booleanValue();
    }

    public static final void setFixedStationExpanded(MutableState<Boolean> expanded, boolean value) {
        writeFixedStationExpanded(expanded, value);
    }

    private static final void writeFixedStationExpanded(MutableState<Boolean> expanded$delegate, boolean value) {
        expanded$delegate.setValue(value);
    }

    /**
     * Same read as the last-ride flag, for the points-of-interest state.
     */
    public static final boolean isPointOfInterestExpanded(MutableState<Boolean> expanded) {
        return readPointOfInterestExpanded(expanded);
    }

    private static final boolean readPointOfInterestExpanded(MutableState<Boolean> expanded$delegate) {
        return expanded$delegate.getValue().booleanValue();
    }

    public static final void setPointOfInterestExpanded(MutableState<Boolean> expanded, boolean value) {
        writePointOfInterestExpanded(expanded, value);
    }

    private static final void writePointOfInterestExpanded(MutableState<Boolean> expanded$delegate, boolean value) {
        expanded$delegate.setValue(value);
    }

    /**
     * Returns the derived list's current value. Reading it inside a composition or a derived state
     * subscribes the reader to later changes.
     */
    public static final List<SearchState.Ready.Item.LastRide> getLastRideItems(State<? extends List<SearchState.Ready.Item.LastRide>> items) {
        return readLastRideItems(items);
    }

    private static final List<SearchState.Ready.Item.LastRide> readLastRideItems(State<? extends List<SearchState.Ready.Item.LastRide>> lastRideItems$delegate) {
        return lastRideItems$delegate.getValue();
    }

    /**
     * Same read for the favourite-places derived list. The helper it calls casts the value to
     * List.
     */
    public static final List<SearchState.Ready.Item.FavoritePlace> getFavoritePlaceItems(State<? extends List<SearchState.Ready.Item.FavoritePlace>> items) {
        return readFavoritePlaceItems(items);
    }

    private static final List<SearchState.Ready.Item.FavoritePlace> readFavoritePlaceItems(State<? extends List<SearchState.Ready.Item.FavoritePlace>> favoritePlaceItems$delegate) {
        return (List) favoritePlaceItems$delegate.getValue();
    }

    /**
     * Same read for the fixed-stations derived list.
     */
    public static final List<SearchState.Ready.Item.FixedStation> getFixedStationItems(State<? extends List<SearchState.Ready.Item.FixedStation>> items) {
        return readFixedStationItems(items);
    }

    private static final List<SearchState.Ready.Item.FixedStation> readFixedStationItems(State<? extends List<SearchState.Ready.Item.FixedStation>> fixedStationItems$delegate) {
        return fixedStationItems$delegate.getValue();
    }

    /**
     * Same read for the points-of-interest derived list.
     */
    public static final List<SearchState.Ready.Item.PointOfInterest> getPointOfInterestItems(State<? extends List<SearchState.Ready.Item.PointOfInterest>> items) {
        return readPointOfInterestItems(items);
    }

    private static final List<SearchState.Ready.Item.PointOfInterest> readPointOfInterestItems(State<? extends List<SearchState.Ready.Item.PointOfInterest>> pointOfInterestItems$delegate) {
        return pointOfInterestItems$delegate.getValue();
    }

    /**
     * Draws a section caption from a string resource and a count. Both are ints, so the change
     * check compares plain values, and the whole caption can be skipped when neither has changed.
     */
    private static final void ReadyStateHeaderItem(final int headerRStringRes, final int count, Composer composer, final int changed) {
        int dirty;
        Composer groupComposer = composer.startRestartGroup(-34956398);
        // Each argument gets its own field in dirty: 4 or 2 for the resource id, 32 or 16 for the
        // count. The composer is asked only when the caller left that field empty.
        if ((changed & 14) == 0) {
            dirty = (groupComposer.changed(headerRStringRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= groupComposer.changed(count) ? 32 : 16;
        }
        // Worked example: with changed 0 and equal arguments, dirty is 2 | 16 = 18, and 18 & 91 =
        // 18, so the caption is skipped. If the count changes, dirty is 2 | 32 = 34, and 34 & 91 =
        // 2, so it is emitted again.
        if ((dirty & 91) == 18 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-34956398, dirty, -1, "com.example.feature.ride.creation.search.ui.components.ready.ReadyStateHeaderItem (ReadyStateContent.kt:151)");
            }
            // The count is appended unless the section holds one or two items
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(headerRStringRes, groupComposer, dirty & 14) + ((count <= 2 && count != 0) ? "" : " (" + count + ')');
            // Example: a count of 5 produces the resource text followed by " (5)". A count of 0
            // produces " (0)". Counts of 1 or 2 show the text alone.
            ListCaptionKt.ListCaption(title, null, groupComposer, 0, 2);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda calls the caption again with the same id and count, and with changed
        // OR 1.
        ScopeUpdateScope scopeUpdate = groupComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new kotlin.jvm.functions.Function2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    ReadyStateContentKt.ReadyStateHeaderItem(headerRStringRes, count, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one last-ride row. There is no skip check, so the row is emitted again each time this
     * method runs.
     */
    private static final void LastRideItem(final SearchState.Ready.Item.LastRide lastRide, final kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, final int changed) {
        Modifier modifier;
        Composer groupComposer = composer.startRestartGroup(1448279333);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1448279333, changed, -1, "com.example.feature.ride.creation.search.ui.components.ready.LastRideItem (ReadyStateContent.kt:162)");
        }
        // The row always starts from the empty Modifier.Companion, so the caller cannot add layout
        // or styling here.
        modifier = Modifier.Companion;
        groupComposer.startReplaceableGroup(918179863);
        // Worked example: the caller passes 8, so (8 & 112) ^ 48 is 48, which is above 32, and the
        // composer is asked whether onClick changed. A new onClick instance rebuilds the
        // remembered wrapper. Flags with the 32 bit set in 48 force a rebuild without asking.
        boolean invalid = (((changed & 112) ^ 48) > 32 && groupComposer.changed(onClick)) || (changed & 48) == 32;
        Object remembered = groupComposer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new kotlin.jvm.functions.Function0<Unit>() {
                @Override
                public Unit invoke() {
                    click();
                    return Unit.INSTANCE;
                }

                public final void click() {
                    // The wrapper only forwards the click to onClick, which is the lambda that
                    // sends the click event.
                    onClick.invoke();
                }
            };
            groupComposer.updateRememberedValue(remembered);
        }
        groupComposer.endReplaceableGroup();
        // The row shows the item's title and subtitle, passes DimenIds.dimenBaseA as its third
        // argument, and becomes clickable through the remembered wrapper.
        ListItemWithDividerKt.ListItemWithDivider(lastRide.getTitle(), lastRide.getSubtitle(), DimenIds.dimenBaseA, ComposeJavaInterop.clickable(modifier, true, null, null, (kotlin.jvm.functions.Function0) remembered), null, groupComposer, 0, 16);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // The restart lambda calls the row again with the same ride and onClick.
        ScopeUpdateScope scopeUpdate = groupComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new kotlin.jvm.functions.Function2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    ReadyStateContentKt.LastRideItem(lastRide, onClick, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one favourite-place row. Unlike the other three row composables, it checks both
     * arguments and can skip.
     */
    private static final void FavoritePlaceItem(final SearchState.Ready.Item.FavoritePlace favoritePlace, final kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, final int changed) {
        Composer groupComposer = composer.startRestartGroup(-2021748775);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (groupComposer.changed(favoritePlace) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // changedInstance is used for onClick, so a new lambda object counts as a change.
            // favoritePlace goes through changed instead.
            dirty |= groupComposer.changedInstance(onClick) ? 32 : 16;
        }
        // Worked example: with changed 0 and both arguments unchanged, dirty is 2 | 16 = 18, and
        // 18 & 91 = 18, so the row is skipped. A changed onClick gives 2 | 32 = 34, which does not
        // match 18, so the row is emitted.
        if ((dirty & 91) == 18 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-2021748775, dirty, -1, "com.example.feature.ride.creation.search.ui.components.ready.FavoritePlaceItem (ReadyStateContent.kt:172)");
            }
            Modifier modifier = Modifier.Companion;
            groupComposer.startReplaceableGroup(-1327397540);
            // The click wrapper is rebuilt exactly when dirty marks onClick as changed (32 in the
            // 112 field), or when the slot is still empty.
            boolean invalid = (dirty & 112) == 32;
            Object remembered = groupComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new kotlin.jvm.functions.Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        onClick.invoke();
                    }
                };
                groupComposer.updateRememberedValue(remembered);
            }
            groupComposer.endReplaceableGroup();
            // Same row layout as the last-ride row, but with ResDimens.dimenHeaderHeight as the
            // third argument.
            ListItemWithDividerKt.ListItemWithDivider(favoritePlace.getTitle(), favoritePlace.getSubtitle(), ResDimens.dimenHeaderHeight, ComposeJavaInterop.clickable(modifier, true, null, null, (kotlin.jvm.functions.Function0) remembered), null, groupComposer, 0, 16);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda reuses the same place and onClick.
        ScopeUpdateScope scopeUpdate = groupComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new kotlin.jvm.functions.Function2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    ReadyStateContentKt.FavoritePlaceItem(favoritePlace, onClick, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one fixed-station row. Like the last-ride row, it has no skip check.
     */
    private static final void FixedStationItem(final SearchState.Ready.Item.FixedStation fixedStation, final kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, final int changed) {
        Modifier modifier;
        Composer groupComposer = composer.startRestartGroup(2133721189);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(2133721189, changed, -1, "com.example.feature.ride.creation.search.ui.components.ready.FixedStationItem (ReadyStateContent.kt:182)");
        }
        modifier = Modifier.Companion;
        groupComposer.startReplaceableGroup(-182870004);
        // Same invalidation rule as the last-ride row: with the caller's 8, the composer is asked
        // whether onClick changed.
        boolean invalid = (((changed & 112) ^ 48) > 32 && groupComposer.changed(onClick)) || (changed & 48) == 32;
        Object remembered = groupComposer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new kotlin.jvm.functions.Function0<Unit>() {
                @Override
                public Unit invoke() {
                    click();
                    return Unit.INSTANCE;
                }

                public final void click() {
                    onClick.invoke();
                }
            };
            groupComposer.updateRememberedValue(remembered);
        }
        groupComposer.endReplaceableGroup();
        // The third argument here is ResDimens.dimenSpacingM. Otherwise the row matches the other
        // list rows.
        ListItemWithDividerKt.ListItemWithDivider(fixedStation.getTitle(), fixedStation.getSubtitle(), ResDimens.dimenSpacingM, ComposeJavaInterop.clickable(modifier, true, null, null, (kotlin.jvm.functions.Function0) remembered), null, groupComposer, 0, 16);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // The restart lambda reuses the same station and onClick.
        ScopeUpdateScope scopeUpdate = groupComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new kotlin.jvm.functions.Function2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    ReadyStateContentKt.FixedStationItem(fixedStation, onClick, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one point-of-interest row, with the same structure and no-skip behaviour as the
     * last-ride row.
     */
    private static final void ProductPointOfInterestItem(final SearchState.Ready.Item.PointOfInterest pointOfInterest, final kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, final int changed) {
        Modifier modifier;
        Composer groupComposer = composer.startRestartGroup(-427050496);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-427050496, changed, -1, "com.example.feature.ride.creation.search.ui.components.ready.ProductPointOfInterestItem (ReadyStateContent.kt:195)");
        }
        modifier = Modifier.Companion;
        groupComposer.startReplaceableGroup(1260761135);
        // Same invalidation rule as the last-ride row: with the caller's 8, the composer is asked
        // whether onClick changed.
        boolean invalid = (((changed & 112) ^ 48) > 32 && groupComposer.changed(onClick)) || (changed & 48) == 32;
        Object remembered = groupComposer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new kotlin.jvm.functions.Function0<Unit>() {
                @Override
                public Unit invoke() {
                    click();
                    return Unit.INSTANCE;
                }

                public final void click() {
                    onClick.invoke();
                }
            };
            groupComposer.updateRememberedValue(remembered);
        }
        groupComposer.endReplaceableGroup();
        // The third argument here is ResDimens.dimenRadiusS.
        ListItemWithDividerKt.ListItemWithDivider(pointOfInterest.getTitle(), pointOfInterest.getSubtitle(), ResDimens.dimenRadiusS, ComposeJavaInterop.clickable(modifier, true, null, null, (kotlin.jvm.functions.Function0) remembered), null, groupComposer, 0, 16);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // The restart lambda reuses the same point of interest and onClick.
        ScopeUpdateScope scopeUpdate = groupComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new kotlin.jvm.functions.Function2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    ReadyStateContentKt.ProductPointOfInterestItem(pointOfInterest, onClick, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
