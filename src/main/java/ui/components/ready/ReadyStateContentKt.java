package ui.components.ready;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import app.compose.list.ListCaptionKt;
import app.resources2.DimenIds;
import app.resources3.ResourceIds;
import app.privorio.ResDimens;
import app.privorio.SearchState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import q0.a3_2;
import q0.c1_2;
import q0.f2_2;
import q0.s2_2;

import ride.search.ui.SearchEvent;

import s2.h_2;

import search.ui.ExpandCollapseTextItemKt;
import search.ui.ListItemWithDividerKt;

import sy.j0_2;

import y.l0_2;

import z.b_2;
import z.v_2;

/**
 * Renders SearchState.Ready as one list: a filter bar, then one section per enabled filter, each
 * capped at two rows until its own toggle expands it.
 */
public final class ReadyStateContentKt {

    public static final void ReadyStateContent(final SearchState.Ready ready, final ez.l_2<? super SearchEvent, j0_2> onEvent, e_2 modifier, Composer composer, final int changed, final int defaultFlags) {
        fz.s_2.g(ready, "state");
        fz.s_2.g(onEvent, "onEvent");
        Composer groupComposer = composer.s(254560634);
        // When bit 4 of defaultFlags is set, the modifier argument is ignored and e_2.a_6 is used
        // instead.
        if ((defaultFlags & 4) != 0) {
            modifier = e_2.a_6;
        }
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(254560634, changed, -1, "com.example.feature.ride.creation.search.ui.components.ready.ReadyStateContent (ReadyStateContent.kt:34)");
        }
        groupComposer.e(-742053148);
        Object rememberedLastRideExpanded = groupComposer.g();
        Composer.a_2 companion = Composer.a;
        if (rememberedLastRideExpanded == companion.a()) {
            // Each section has its own flag, starting false, so every section opens collapsed and
            // expanding one leaves the others untouched. The flag is created only when the value
            // read back equals companion.a(); later calls reuse the stored one.
            rememberedLastRideExpanded = s2_2.j(Boolean.FALSE, null, 2, null);
            groupComposer.J(rememberedLastRideExpanded);
        }
        final c1_2 lastRideExpanded = (c1_2) rememberedLastRideExpanded;
        groupComposer.O();
        groupComposer.e(-742053092);
        Object rememberedLastRideItems = groupComposer.g();
        if (rememberedLastRideItems == companion.a()) {
            // Only the first two items are shown until the section is expanded
            rememberedLastRideItems = s2_2.d(new ez.a_2<List<? extends SearchState.Ready.Item.LastRide>>() {
                @Override
                public final List<? extends SearchState.Ready.Item.LastRide> a() {
                    boolean isLastRideExpanded;
                    // The flag is read inside the lambda each time it is evaluated, not captured
                    // as a value, so the count below follows the current flag.
                    isLastRideExpanded = ReadyStateContentKt.isLastRideExpanded(lastRideExpanded);
                    // For 5 rides the count is 2 while collapsed and 5 when expanded; with 1 ride
                    // it is still 2, which is larger than the list.
                    return ty.s_2.R0(ready.getLastRides(), isLastRideExpanded ? ready.getLastRides().size() : 2);
                }
            });
            groupComposer.J(rememberedLastRideItems);
        }
        final a3_2 lastRideItems = (a3_2) rememberedLastRideItems;
        groupComposer.O();
        groupComposer.e(-742052909);
        Object rememberedFavoritePlaceExpanded = groupComposer.g();
        if (rememberedFavoritePlaceExpanded == companion.a()) {
            rememberedFavoritePlaceExpanded = s2_2.j(Boolean.FALSE, null, 2, null);
            groupComposer.J(rememberedFavoritePlaceExpanded);
        }
        final c1_2 favoritePlaceExpanded = (c1_2) rememberedFavoritePlaceExpanded;
        groupComposer.O();
        groupComposer.e(-742052853);
        Object rememberedFavoritePlaceItems = groupComposer.g();
        if (rememberedFavoritePlaceItems == companion.a()) {
            rememberedFavoritePlaceItems = s2_2.d(new ez.a_2<List<? extends SearchState.Ready.Item.FavoritePlace>>() {
                @Override
                public final List<? extends SearchState.Ready.Item.FavoritePlace> a() {
                    boolean isFavoritePlaceExpanded;
                    isFavoritePlaceExpanded = ReadyStateContentKt.isFavoritePlaceExpanded(favoritePlaceExpanded);
                    // Same rule as for last rides; a change to the cap of 2 has to be made in all
                    // four lambdas, the header title and the toggle check together.
                    return ty.s_2.R0(ready.getFavoritePlaces(), isFavoritePlaceExpanded ? ready.getFavoritePlaces().size() : 2);
                }
            });
            groupComposer.J(rememberedFavoritePlaceItems);
        }
        final a3_2 favoritePlaceItems = (a3_2) rememberedFavoritePlaceItems;
        groupComposer.O();
        groupComposer.e(-742052666);
        Object rememberedFixedStationExpanded = groupComposer.g();
        if (rememberedFixedStationExpanded == companion.a()) {
            rememberedFixedStationExpanded = s2_2.j(Boolean.FALSE, null, 2, null);
            groupComposer.J(rememberedFixedStationExpanded);
        }
        final c1_2 fixedStationExpanded = (c1_2) rememberedFixedStationExpanded;
        groupComposer.O();
        groupComposer.e(-742052606);
        Object rememberedFixedStationItems = groupComposer.g();
        if (rememberedFixedStationItems == companion.a()) {
            rememberedFixedStationItems = s2_2.d(new ez.a_2<List<? extends SearchState.Ready.Item.FixedStation>>() {
                @Override
                public final List<? extends SearchState.Ready.Item.FixedStation> a() {
                    boolean isFixedStationExpanded;
                    isFixedStationExpanded = ReadyStateContentKt.isFixedStationExpanded(fixedStationExpanded);
                    return ty.s_2.R0(ready.getFixedStations(), isFixedStationExpanded ? ready.getFixedStations().size() : 2);
                }
            });
            groupComposer.J(rememberedFixedStationItems);
        }
        final a3_2 fixedStationItems = (a3_2) rememberedFixedStationItems;
        groupComposer.O();
        groupComposer.e(-742052404);
        Object rememberedPointOfInterestExpanded = groupComposer.g();
        if (rememberedPointOfInterestExpanded == companion.a()) {
            rememberedPointOfInterestExpanded = s2_2.j(Boolean.FALSE, null, 2, null);
            groupComposer.J(rememberedPointOfInterestExpanded);
        }
        final c1_2 pointOfInterestExpanded = (c1_2) rememberedPointOfInterestExpanded;
        groupComposer.O();
        groupComposer.e(-742052341);
        Object rememberedPointOfInterestItems = groupComposer.g();
        if (rememberedPointOfInterestItems == companion.a()) {
            rememberedPointOfInterestItems = s2_2.d(new ez.a_2<List<? extends SearchState.Ready.Item.PointOfInterest>>() {
                @Override
                public final List<? extends SearchState.Ready.Item.PointOfInterest> a() {
                    boolean isPointOfInterestExpanded;
                    isPointOfInterestExpanded = ReadyStateContentKt.isPointOfInterestExpanded(pointOfInterestExpanded);
                    return ty.s_2.R0(ready.getPointsOfInterest(), isPointOfInterestExpanded ? ready.getPointsOfInterest().size() : 2);
                }
            });
            groupComposer.J(rememberedPointOfInterestItems);
        }
        final a3_2 pointOfInterestItems = (a3_2) rememberedPointOfInterestItems;
        groupComposer.O();
        // Builds the list in a fixed order: one top bar item, then for each enabled filter a
        // header item, one row per visible item, and a trailing item that holds the expand toggle
        // or nothing.
        ez.l_2 buildList = new ez.l_2<v_2, j0_2>() {
            public final void buildLazyList(v_2 listScope) {
                fz.s_2.g(listScope, "$this$LazyColumn");
                v_2.a(listScope, null, null, y0.c_2.c(-16186098, true, new ez.q_2() {
                    public final void renderTopBar(b_2 itemScope, Composer itemComposer, int itemChanged) {
                        fz.s_2.g(itemScope, "$this$item");
                        // Under mask 81 (1 + 16 + 64), a value of exactly 16 together with v() is
                        // the only pattern that returns before anything is drawn.
                        if ((itemChanged & 81) == 16 && itemComposer.v()) {
                            itemComposer.C();
                            return;
                        }
                        if (androidx.compose.runtime.c_2.I()) {
                            androidx.compose.runtime.c_2.U(-16186098, itemChanged, -1, "com.example.feature.ride.creation.search.ui.components.ready.ReadyStateContent.<anonymous>.<anonymous> (ReadyStateContent.kt:70)");
                        }
                        // The filter bar receives every filter, enabled or not, while the sections
                        // below are built only for enabled ones, so a disabled filter still
                        // appears here with no section of its own.
                        SearchFilterContentKt.SearchFilterContent(rz.a_2.g(ready.getFilters()), ready.getFilterSelection(), ready.getFilterSettings(), onEvent, itemComposer, 0);
                        l0_2.a(androidx.compose.foundation.layout.t_2.i(e_2.a_6, h_2.k(12)), itemComposer, 6);
                        if (androidx.compose.runtime.c_2.I()) {
                            androidx.compose.runtime.c_2.T();
                        }
                    }

                    @Override
                    public Object g(Object itemScope, Object itemComposer, Object itemChanged) {
                        renderTopBar((b_2) itemScope, (Composer) itemComposer, ((Number) itemChanged).intValue());
                        return j0_2.a;
                    }
                }), 3, null);
                // Only enabled filters get a section, in the order getFilters() returns them. With
                // none enabled, the list holds only the top bar item.
                Iterable iterable = ready.getFilters();
                Collection arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (((SearchState.Ready.Filter) obj).isEnabled()) {
                        arrayList.add(obj);
                    }
                }
                Iterator it = ((Iterable) arrayList).iterator();
                while (it.hasNext()) {
                    final SearchState.Ready.Filter filter = (SearchState.Ready.Filter) it.next();
                    final List sectionItems;
                    // The three chains below map each filter to its full items, its visible items
                    // and its header resource. They must name the same four subtypes in step,
                    // since any other subtype throws from each chain.
                    if (filter instanceof SearchState.Ready.Filter.LastRideFilter) {
                        sectionItems = ready.getLastRides();
                    } else if (filter instanceof SearchState.Ready.Filter.FavoritesFilter) {
                        sectionItems = ready.getFavoritePlaces();
                    } else if (filter instanceof SearchState.Ready.Filter.FixedStationsFilter) {
                        sectionItems = ready.getFixedStations();
                    } else {
                        if (!(filter instanceof SearchState.Ready.Filter.PointOfInterestsFilter)) {
                            throw new sy.q_2();
                        }
                        sectionItems = ready.getPointsOfInterest();
                    }
                    final List visibleItems;
                    if (filter instanceof SearchState.Ready.Filter.LastRideFilter) {
                        visibleItems = ReadyStateContentKt.getLastRideItems(lastRideItems);
                    } else if (filter instanceof SearchState.Ready.Filter.FavoritesFilter) {
                        visibleItems = ReadyStateContentKt.getFavoritePlaceItems(favoritePlaceItems);
                    } else if (filter instanceof SearchState.Ready.Filter.FixedStationsFilter) {
                        visibleItems = ReadyStateContentKt.getFixedStationItems(fixedStationItems);
                    } else {
                        if (!(filter instanceof SearchState.Ready.Filter.PointOfInterestsFilter)) {
                            throw new sy.q_2();
                        }
                        visibleItems = ReadyStateContentKt.getPointOfInterestItems(pointOfInterestItems);
                    }
                    final int headerRStringRes;
                    if (filter instanceof SearchState.Ready.Filter.LastRideFilter) {
                        headerRStringRes = ResourceIds.headerLastRide;
                    } else if (filter instanceof SearchState.Ready.Filter.FavoritesFilter) {
                        headerRStringRes = ResourceIds.headerFavorites;
                    } else if (filter instanceof SearchState.Ready.Filter.FixedStationsFilter) {
                        headerRStringRes = ResourceIds.headerFixedStations;
                    } else {
                        if (!(filter instanceof SearchState.Ready.Filter.PointOfInterestsFilter)) {
                            throw new sy.q_2();
                        }
                        headerRStringRes = ResourceIds.headerPointsOfInterest;
                    }
                    v_2.a(listScope, null, null, y0.c_2.c(458050922, true, new ez.q_2() {
                        public final void renderHeader(b_2 itemScope, Composer itemComposer, int itemChanged) {
                            if ((itemChanged & 81) == 16 && itemComposer.v()) {
                                itemComposer.C();
                                return;
                            }
                            if (androidx.compose.runtime.c_2.I()) {
                                androidx.compose.runtime.c_2.U(458050922, itemChanged, -1, "com.example.feature.ride.creation.search.ui.components.ready.ReadyStateContent.<anonymous>.<anonymous>.<anonymous> (ReadyStateContent.kt:103)");
                            }
                            // The header receives the full section size, not the visible count: 7
                            // last rides shown collapsed give two rows under a title ending in "
                            // (7)".
                            ReadyStateContentKt.ReadyStateHeaderItem(headerRStringRes, sectionItems.size(), itemComposer, 0);
                            if (androidx.compose.runtime.c_2.I()) {
                                androidx.compose.runtime.c_2.T();
                            }
                        }

                        @Override
                        public Object g(Object itemScope, Object itemComposer, Object itemChanged) {
                            renderHeader((b_2) itemScope, (Composer) itemComposer, ((Number) itemChanged).intValue());
                            return j0_2.a;
                        }
                    }), 3, null);
                    // Every item maps to null, so all rows of all sections report the same content
                    // type.
                    final ez.l_2 contentTypeOf = new ez.l_2<Object, Void>() {
                        @Override
                        public Void invoke(Object item) {
                            return null;
                        }
                    };
                    // The row count and the lookup in renderItem both use visibleItems, so every
                    // index handed to renderItem is within that list.
                    listScope.d(visibleItems.size(), null, new ez.l_2<Object, Object>() {
                        @Override
                        public Object invoke(Object index) {
                            return contentTypeOf.invoke(visibleItems.get(((Number) index).intValue()));
                        }
                    }, (ez.r_2) y0.c_2.c(-632812321, true, new ez.r_2() {
                        public final void renderItem(b_2 itemScope, int index, Composer itemComposer, int itemChanged) {
                            int dirty;
                            // Bits under mask 14 describe itemScope and bits under mask 112
                            // describe index. When the caller left a slot at zero, it is filled
                            // here with 4 or 2, and with 32 or 16.
                            if ((itemChanged & 14) == 0) {
                                dirty = (itemComposer.S(itemScope) ? 4 : 2) | itemChanged;
                            } else {
                                dirty = itemChanged;
                            }
                            if ((itemChanged & 112) == 0) {
                                dirty |= itemComposer.j(index) ? 32 : 16;
                            }
                            // 146 is 2 + 16 + 128: itemScope and index both came out as the lower
                            // value, with bit 128 taken from itemChanged. Any other pattern under
                            // mask 731 draws the row.
                            if ((dirty & 731) == 146 && itemComposer.v()) {
                                itemComposer.C();
                                return;
                            }
                            if (androidx.compose.runtime.c_2.I()) {
                                androidx.compose.runtime.c_2.U(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
                            }
                            // An item of a type outside the four branches still takes a row, but
                            // the last branch draws nothing for it.
                            final SearchState.Ready.Item item = (SearchState.Ready.Item) visibleItems.get(index);
                            if (item instanceof SearchState.Ready.Item.LastRide) {
                                itemComposer.e(1251552843);
                                ReadyStateContentKt.LastRideItem((SearchState.Ready.Item.LastRide) item, new ez.a_2<j0_2>() {
                                    @Override
                                    public j0_2 a() {
                                        // Each click sends one SearchEvent carrying the item's own
                                        // payload; the row changes no state of its own here.
                                        onEvent.invoke(new SearchEvent.LastRideClicked(((SearchState.Ready.Item.LastRide) item).getRide()));
                                        return j0_2.a;
                                    }
                                }, itemComposer, 8);
                                itemComposer.O();
                            } else if (item instanceof SearchState.Ready.Item.FavoritePlace) {
                                itemComposer.e(1251553016);
                                ReadyStateContentKt.FavoritePlaceItem((SearchState.Ready.Item.FavoritePlace) item, new ez.a_2<j0_2>() {
                                    @Override
                                    public j0_2 a() {
                                        onEvent.invoke(new SearchEvent.FavoritePlaceClicked(((SearchState.Ready.Item.FavoritePlace) item).getPlace()));
                                        return j0_2.a;
                                    }
                                }, itemComposer, 0);
                                itemComposer.O();
                            } else if (item instanceof SearchState.Ready.Item.FixedStation) {
                                itemComposer.e(1251553197);
                                ReadyStateContentKt.FixedStationItem((SearchState.Ready.Item.FixedStation) item, new ez.a_2<j0_2>() {
                                    @Override
                                    public j0_2 a() {
                                        onEvent.invoke(new SearchEvent.FixedStationClicked(((SearchState.Ready.Item.FixedStation) item).getStation()));
                                        return j0_2.a;
                                    }
                                }, itemComposer, 8);
                                itemComposer.O();
                            } else if (item instanceof SearchState.Ready.Item.PointOfInterest) {
                                itemComposer.e(1251553380);
                                ReadyStateContentKt.ProductPointOfInterestItem((SearchState.Ready.Item.PointOfInterest) item, new ez.a_2<j0_2>() {
                                    @Override
                                    public j0_2 a() {
                                        onEvent.invoke(new SearchEvent.PointOfInterestClicked(((SearchState.Ready.Item.PointOfInterest) item).getPointOfInterest()));
                                        return j0_2.a;
                                    }
                                }, itemComposer, 8);
                                itemComposer.O();
                            } else {
                                itemComposer.e(1251553492);
                                itemComposer.O();
                            }
                            if (androidx.compose.runtime.c_2.I()) {
                                androidx.compose.runtime.c_2.T();
                            }
                        }

                        @Override
                        public Object k(Object itemScope, Object index, Object itemComposer, Object itemChanged) {
                            renderItem((b_2) itemScope, ((Number) index).intValue(), (Composer) itemComposer, ((Number) itemChanged).intValue());
                            return j0_2.a;
                        }
                    }));
                    v_2.a(listScope, null, null, y0.c_2.c(1697463329, true, new ez.q_2() {
                        public final void renderSectionItem(b_2 itemScope, Composer itemComposer, int itemChanged) {
                            if ((itemChanged & 81) == 16 && itemComposer.v()) {
                                itemComposer.C();
                                return;
                            }
                            if (androidx.compose.runtime.c_2.I()) {
                                androidx.compose.runtime.c_2.U(1697463329, itemChanged, -1, "com.example.feature.ride.creation.search.ui.components.ready.ReadyStateContent.<anonymous>.<anonymous>.<anonymous> (ReadyStateContent.kt:126)");
                            }
                            // The toggle row exists only for sections with more than two items,
                            // the same cutoff of 2 used by the four item lambdas and the header
                            // title. Keep all these 2s equal: with a cap of 3 and this check at 2,
                            // a section of 3 items would show a toggle that changes nothing.
                            if (sectionItems.size() > 2) {
                                SearchState.Ready.Filter sectionFilter = filter;
                                if (sectionFilter instanceof SearchState.Ready.Filter.LastRideFilter) {
                                    itemComposer.e(1251553719);
                                    boolean expanded = ReadyStateContentKt.isLastRideExpanded(lastRideExpanded);
                                    itemComposer.e(1251553761);
                                    // expandedState is the same flag as lastRideExpanded; the
                                    // toggle closes over it so the stored lambda keeps writing to
                                    // this section's flag and no other.
                                    final c1_2 expandedState = lastRideExpanded;
                                    Object remembered = itemComposer.g();
                                    if (remembered == Composer.a.a()) {
                                        remembered = new ez.a_2<j0_2>() {
                                            @Override
                                            public j0_2 a() {
                                                toggle();
                                                return j0_2.a;
                                            }

                                            public final void toggle() {
                                                boolean isLastRideExpanded;
                                                // The flag is read when the toggle is clicked, not
                                                // taken from expanded above, so the lambda stays
                                                // correct although it is created once and kept. Each
                                                // click flips whatever the flag holds at that
                                                // moment, false to true to false.
                                                isLastRideExpanded = ReadyStateContentKt.isLastRideExpanded(expandedState);
                                                ReadyStateContentKt.setLastRideExpanded(expandedState, !isLastRideExpanded);
                                            }
                                        };
                                        itemComposer.J(remembered);
                                    }
                                    itemComposer.O();
                                    // expanded is read on this pass and passed in for display,
                                    // while the toggle reads the flag again on its own when
                                    // clicked.
                                    ExpandCollapseTextItemKt.ExpandCollapseTextItem(expanded, (ez.a_2) remembered, itemComposer, 48);
                                    itemComposer.O();
                                } else if (sectionFilter instanceof SearchState.Ready.Filter.FavoritesFilter) {
                                    itemComposer.e(1251553909);
                                    boolean expanded = ReadyStateContentKt.isFavoritePlaceExpanded(favoritePlaceExpanded);
                                    itemComposer.e(1251553951);
                                    final c1_2 expandedState = favoritePlaceExpanded;
                                    Object remembered = itemComposer.g();
                                    if (remembered == Composer.a.a()) {
                                        remembered = new ez.a_2<j0_2>() {
                                            @Override
                                            public j0_2 a() {
                                                toggle();
                                                return j0_2.a;
                                            }

                                            public final void toggle() {
                                                boolean isFavoritePlaceExpanded;
                                                isFavoritePlaceExpanded = ReadyStateContentKt.isFavoritePlaceExpanded(expandedState);
                                                ReadyStateContentKt.setFavoritePlaceExpanded(expandedState, !isFavoritePlaceExpanded);
                                            }
                                        };
                                        itemComposer.J(remembered);
                                    }
                                    itemComposer.O();
                                    ExpandCollapseTextItemKt.ExpandCollapseTextItem(expanded, (ez.a_2) remembered, itemComposer, 48);
                                    itemComposer.O();
                                } else if (sectionFilter instanceof SearchState.Ready.Filter.FixedStationsFilter) {
                                    itemComposer.e(1251554103);
                                    boolean expanded = ReadyStateContentKt.isFixedStationExpanded(fixedStationExpanded);
                                    itemComposer.e(1251554149);
                                    final c1_2 expandedState = fixedStationExpanded;
                                    Object remembered = itemComposer.g();
                                    if (remembered == Composer.a.a()) {
                                        remembered = new ez.a_2<j0_2>() {
                                            @Override
                                            public j0_2 a() {
                                                toggle();
                                                return j0_2.a;
                                            }

                                            public final void toggle() {
                                                boolean isFixedStationExpanded;
                                                isFixedStationExpanded = ReadyStateContentKt.isFixedStationExpanded(expandedState);
                                                ReadyStateContentKt.setFixedStationExpanded(expandedState, !isFixedStationExpanded);
                                            }
                                        };
                                        itemComposer.J(remembered);
                                    }
                                    itemComposer.O();
                                    ExpandCollapseTextItemKt.ExpandCollapseTextItem(expanded, (ez.a_2) remembered, itemComposer, 48);
                                    itemComposer.O();
                                } else if (sectionFilter instanceof SearchState.Ready.Filter.PointOfInterestsFilter) {
                                    itemComposer.e(1251554372);
                                    boolean expanded = ReadyStateContentKt.isPointOfInterestExpanded(pointOfInterestExpanded);
                                    itemComposer.e(1251554421);
                                    final c1_2 expandedState = pointOfInterestExpanded;
                                    Object remembered = itemComposer.g();
                                    if (remembered == Composer.a.a()) {
                                        remembered = new ez.a_2<j0_2>() {
                                            @Override
                                            public j0_2 a() {
                                                toggle();
                                                return j0_2.a;
                                            }

                                            public final void toggle() {
                                                boolean isPointOfInterestExpanded;
                                                isPointOfInterestExpanded = ReadyStateContentKt.isPointOfInterestExpanded(expandedState);
                                                ReadyStateContentKt.setPointOfInterestExpanded(expandedState, !isPointOfInterestExpanded);
                                            }
                                        };
                                        itemComposer.J(remembered);
                                    }
                                    itemComposer.O();
                                    ExpandCollapseTextItemKt.ExpandCollapseTextItem(expanded, (ez.a_2) remembered, itemComposer, 48);
                                    itemComposer.O();
                                } else {
                                    itemComposer.e(1251554559);
                                    itemComposer.O();
                                }
                            }
                            if (androidx.compose.runtime.c_2.I()) {
                                androidx.compose.runtime.c_2.T();
                            }
                        }

                        @Override
                        public Object g(Object itemScope, Object itemComposer, Object itemChanged) {
                            renderSectionItem((b_2) itemScope, (Composer) itemComposer, ((Number) itemChanged).intValue());
                            return j0_2.a;
                        }
                    }), 3, null);
                }
            }

            @Override
            public j0_2 invoke(v_2 listScope) {
                buildLazyList(listScope);
                return j0_2.a;
            }
        };
        z.a_2.a(androidx.compose.foundation.c_2.b(modifier, h0.v1_2.a.a(groupComposer, h0.v1_2.b).c(), null, 2, null), null, null, false, null, null, null, false, buildList, groupComposer, 0, 254);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        f2_2 scopeUpdate = groupComposer.z();
        if (scopeUpdate != null) {
            // The restart captures the modifier after the default was applied and passes the same
            // defaultFlags, so a re-run resolves it the same way.
            final e_2 restartModifier = modifier;
            scopeUpdate.a(new ez.p_2() {
                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return j0_2.a;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // The same ready and onEvent are passed again; only changed gets bit 1 OR-ed
                    // in before going through q0.v1_2.a.
                    ReadyStateContentKt.ReadyStateContent(ready, onEvent, restartModifier, restartComposer, q0.v1_2.a(changed | 1), defaultFlags);
                }
            });
        }
    }

    /**
     * Each section has its own read and write pair. The four pairs differ only in which flag they
     * are handed and must stay bound to the matching section's flag.
     */
    public static final boolean isLastRideExpanded(c1_2<Boolean> expanded) {
        return readLastRideExpanded(expanded);
    }

    private static final boolean readLastRideExpanded(c1_2<Boolean> expanded$delegate) {
        return expanded$delegate.getValue().booleanValue();
    }

    public static final void setLastRideExpanded(c1_2<Boolean> expanded, boolean value) {
        writeLastRideExpanded(expanded, value);
    }

    private static final void writeLastRideExpanded(c1_2<Boolean> expanded$delegate, boolean value) {
        expanded$delegate.setValue(value);
    }

    public static final boolean isFavoritePlaceExpanded(c1_2<Boolean> expanded) {
        return readFavoritePlaceExpanded(expanded);
    }

    private static final boolean readFavoritePlaceExpanded(c1_2<Boolean> expanded$delegate) {
        return expanded$delegate.getValue().booleanValue();
    }

    public static final void setFavoritePlaceExpanded(c1_2<Boolean> expanded, boolean value) {
        writeFavoritePlaceExpanded(expanded, value);
    }

    private static final void writeFavoritePlaceExpanded(c1_2<Boolean> expanded$delegate, boolean value) {
        expanded$delegate.setValue(value);
    }

    public static final boolean isFixedStationExpanded(c1_2<Boolean> expanded) {
        return readFixedStationExpanded(expanded);
    }

    private static final boolean readFixedStationExpanded(c1_2<Boolean> expanded$delegate) {
        return expanded$delegate.getValue().booleanValue();
    }

    public static final void setFixedStationExpanded(c1_2<Boolean> expanded, boolean value) {
        writeFixedStationExpanded(expanded, value);
    }

    private static final void writeFixedStationExpanded(c1_2<Boolean> expanded$delegate, boolean value) {
        expanded$delegate.setValue(value);
    }

    public static final boolean isPointOfInterestExpanded(c1_2<Boolean> expanded) {
        return readPointOfInterestExpanded(expanded);
    }

    private static final boolean readPointOfInterestExpanded(c1_2<Boolean> expanded$delegate) {
        return expanded$delegate.getValue().booleanValue();
    }

    public static final void setPointOfInterestExpanded(c1_2<Boolean> expanded, boolean value) {
        writePointOfInterestExpanded(expanded, value);
    }

    private static final void writePointOfInterestExpanded(c1_2<Boolean> expanded$delegate, boolean value) {
        expanded$delegate.setValue(value);
    }

    public static final List<SearchState.Ready.Item.LastRide> getLastRideItems(a3_2<? extends List<SearchState.Ready.Item.LastRide>> items) {
        return readLastRideItems(items);
    }

    private static final List<SearchState.Ready.Item.LastRide> readLastRideItems(a3_2<? extends List<SearchState.Ready.Item.LastRide>> lastRideItems$delegate) {
        return lastRideItems$delegate.getValue();
    }

    public static final List<SearchState.Ready.Item.FavoritePlace> getFavoritePlaceItems(a3_2<? extends List<SearchState.Ready.Item.FavoritePlace>> items) {
        return readFavoritePlaceItems(items);
    }

    private static final List<SearchState.Ready.Item.FavoritePlace> readFavoritePlaceItems(a3_2<? extends List<SearchState.Ready.Item.FavoritePlace>> favoritePlaceItems$delegate) {
        return (List) favoritePlaceItems$delegate.getValue();
    }

    public static final List<SearchState.Ready.Item.FixedStation> getFixedStationItems(a3_2<? extends List<SearchState.Ready.Item.FixedStation>> items) {
        return readFixedStationItems(items);
    }

    private static final List<SearchState.Ready.Item.FixedStation> readFixedStationItems(a3_2<? extends List<SearchState.Ready.Item.FixedStation>> fixedStationItems$delegate) {
        return fixedStationItems$delegate.getValue();
    }

    public static final List<SearchState.Ready.Item.PointOfInterest> getPointOfInterestItems(a3_2<? extends List<SearchState.Ready.Item.PointOfInterest>> items) {
        return readPointOfInterestItems(items);
    }

    private static final List<SearchState.Ready.Item.PointOfInterest> readPointOfInterestItems(a3_2<? extends List<SearchState.Ready.Item.PointOfInterest>> pointOfInterestItems$delegate) {
        return pointOfInterestItems$delegate.getValue();
    }

    /**
     * Section caption built from the string resource and the full section count, not the number of
     * rows shown.
     */
    private static final void ReadyStateHeaderItem(final int headerRStringRes, final int count, Composer composer, final int changed) {
        int dirty;
        Composer groupComposer = composer.s(-34956398);
        // Same layout as in the item renderer: mask 14 holds the state for headerRStringRes (4 or
        // 2), mask 112 the state for count (32 or 16).
        if ((changed & 14) == 0) {
            dirty = (groupComposer.j(headerRStringRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= groupComposer.j(count) ? 32 : 16;
        }
        // 18 is 2 + 16, meaning both arguments came out as the lower value; any other pattern
        // under mask 91 draws the header.
        if ((dirty & 91) == 18 && groupComposer.v()) {
            groupComposer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(-34956398, dirty, -1, "com.example.feature.ride.creation.search.ui.components.ready.ReadyStateHeaderItem (ReadyStateContent.kt:151)");
            }
            // The count is appended unless the section holds one or two items
            String title = b2.i_2.a(headerRStringRes, groupComposer, dirty & 14) + ((count <= 2 && count != 0) ? "" : " (" + count + ')');
            ListCaptionKt.ListCaption(title, null, groupComposer, 0, 2);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
        f2_2 scopeUpdate = groupComposer.z();
        if (scopeUpdate != null) {
            scopeUpdate.a(new ez.p_2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    ReadyStateContentKt.ReadyStateHeaderItem(headerRStringRes, count, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return j0_2.a;
                }
            });
        }
    }

    private static final void LastRideItem(final SearchState.Ready.Item.LastRide lastRide, final ez.a_2<j0_2> onClick, Composer composer, final int changed) {
        e_2 modifier;
        Composer groupComposer = composer.s(1448279333);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(1448279333, changed, -1, "com.example.feature.ride.creation.search.ui.components.ready.LastRideItem (ReadyStateContent.kt:162)");
        }
        modifier = e_2.a_6;
        groupComposer.e(918179863);
        // Worked values for the onClick slot (changed & 112): 0 gives 48 > 32, so S(onClick)
        // decides; 16, 32 and 48 give 32, 16 and 0, so only the second test counts, and it holds
        // for 32. The wrapper is also built when nothing has been stored yet.
        boolean invalid = (((changed & 112) ^ 48) > 32 && groupComposer.S(onClick)) || (changed & 48) == 32;
        Object remembered = groupComposer.g();
        if (invalid || remembered == Composer.a.a()) {
            remembered = new ez.a_2<j0_2>() {
                @Override
                public j0_2 a() {
                    click();
                    return j0_2.a;
                }

                public final void click() {
                    onClick.a();
                }
            };
            groupComposer.J(remembered);
        }
        groupComposer.O();
        // The click reaches this row only through remembered, which forwards to onClick at click
        // time. The other row renderers follow the same shape, each with its own dimension
        // resource as the third argument.
        ListItemWithDividerKt.ListItemWithDivider(lastRide.getTitle(), lastRide.getSubtitle(), DimenIds.dimenBaseA, androidx.compose.foundation.e_2.e(modifier, false, null, null, (ez.a_2) remembered, 7, null), null, groupComposer, 0, 16);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        f2_2 scopeUpdate = groupComposer.z();
        if (scopeUpdate != null) {
            scopeUpdate.a(new ez.p_2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    ReadyStateContentKt.LastRideItem(lastRide, onClick, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return j0_2.a;
                }
            });
        }
    }

    private static final void FavoritePlaceItem(final SearchState.Ready.Item.FavoritePlace favoritePlace, final ez.a_2<j0_2> onClick, Composer composer, final int changed) {
        Composer groupComposer = composer.s(-2021748775);
        int dirty;
        // Unlike the other three rows, this one fills in its own dirty bits: favoritePlace under
        // mask 14 and onClick under mask 112, the latter via m() rather than S().
        if ((changed & 14) == 0) {
            dirty = (groupComposer.S(favoritePlace) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= groupComposer.m(onClick) ? 32 : 16;
        }
        // With both slots at the lower value (2 + 16 = 18 under mask 91), the row returns without
        // drawing.
        if ((dirty & 91) == 18 && groupComposer.v()) {
            groupComposer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(-2021748775, dirty, -1, "com.example.feature.ride.creation.search.ui.components.ready.FavoritePlaceItem (ReadyStateContent.kt:172)");
            }
            e_2 modifier = e_2.a_6;
            groupComposer.e(-1327397540);
            // onClick's slot was already filled into dirty above, so a new wrapper is built only
            // when that slot reads 32 or nothing is stored yet.
            boolean invalid = (dirty & 112) == 32;
            Object remembered = groupComposer.g();
            if (invalid || remembered == Composer.a.a()) {
                remembered = new ez.a_2<j0_2>() {
                    @Override
                    public j0_2 a() {
                        click();
                        return j0_2.a;
                    }

                    public final void click() {
                        onClick.a();
                    }
                };
                groupComposer.J(remembered);
            }
            groupComposer.O();
            ListItemWithDividerKt.ListItemWithDivider(favoritePlace.getTitle(), favoritePlace.getSubtitle(), ResDimens.dimenHeaderHeight, androidx.compose.foundation.e_2.e(modifier, false, null, null, (ez.a_2) remembered, 7, null), null, groupComposer, 0, 16);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
        f2_2 scopeUpdate = groupComposer.z();
        if (scopeUpdate != null) {
            scopeUpdate.a(new ez.p_2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    ReadyStateContentKt.FavoritePlaceItem(favoritePlace, onClick, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return j0_2.a;
                }
            });
        }
    }

    private static final void FixedStationItem(final SearchState.Ready.Item.FixedStation fixedStation, final ez.a_2<j0_2> onClick, Composer composer, final int changed) {
        e_2 modifier;
        Composer groupComposer = composer.s(2133721189);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(2133721189, changed, -1, "com.example.feature.ride.creation.search.ui.components.ready.FixedStationItem (ReadyStateContent.kt:182)");
        }
        modifier = e_2.a_6;
        groupComposer.e(-182870004);
        boolean invalid = (((changed & 112) ^ 48) > 32 && groupComposer.S(onClick)) || (changed & 48) == 32;
        Object remembered = groupComposer.g();
        if (invalid || remembered == Composer.a.a()) {
            remembered = new ez.a_2<j0_2>() {
                @Override
                public j0_2 a() {
                    click();
                    return j0_2.a;
                }

                public final void click() {
                    onClick.a();
                }
            };
            groupComposer.J(remembered);
        }
        groupComposer.O();
        ListItemWithDividerKt.ListItemWithDivider(fixedStation.getTitle(), fixedStation.getSubtitle(), ResDimens.dimenSpacingM, androidx.compose.foundation.e_2.e(modifier, false, null, null, (ez.a_2) remembered, 7, null), null, groupComposer, 0, 16);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        f2_2 scopeUpdate = groupComposer.z();
        if (scopeUpdate != null) {
            scopeUpdate.a(new ez.p_2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    ReadyStateContentKt.FixedStationItem(fixedStation, onClick, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return j0_2.a;
                }
            });
        }
    }

    private static final void ProductPointOfInterestItem(final SearchState.Ready.Item.PointOfInterest pointOfInterest, final ez.a_2<j0_2> onClick, Composer composer, final int changed) {
        e_2 modifier;
        Composer groupComposer = composer.s(-427050496);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-427050496, changed, -1, "com.example.feature.ride.creation.search.ui.components.ready.ProductPointOfInterestItem (ReadyStateContent.kt:195)");
        }
        modifier = e_2.a_6;
        groupComposer.e(1260761135);
        boolean invalid = (((changed & 112) ^ 48) > 32 && groupComposer.S(onClick)) || (changed & 48) == 32;
        Object remembered = groupComposer.g();
        if (invalid || remembered == Composer.a.a()) {
            remembered = new ez.a_2<j0_2>() {
                @Override
                public j0_2 a() {
                    click();
                    return j0_2.a;
                }

                public final void click() {
                    onClick.a();
                }
            };
            groupComposer.J(remembered);
        }
        groupComposer.O();
        ListItemWithDividerKt.ListItemWithDivider(pointOfInterest.getTitle(), pointOfInterest.getSubtitle(), ResDimens.dimenRadiusS, androidx.compose.foundation.e_2.e(modifier, false, null, null, (ez.a_2) remembered, 7, null), null, groupComposer, 0, 16);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        f2_2 scopeUpdate = groupComposer.z();
        if (scopeUpdate != null) {
            scopeUpdate.a(new ez.p_2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    ReadyStateContentKt.ProductPointOfInterestItem(pointOfInterest, onClick, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return j0_2.a;
                }
            });
        }
    }
}
