package search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.e_2;

import app.resources2.DimenIds;
import app.resources3.ResourceIds;
import app.privorio.Place2;
import app.privorio.ResDimens;
import app.privorio.SearchState;
import app.privorio.Station;

import app.bitmaps.i_2;

import composables.TextButtonKt;

import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite;

import e2.i0_2;

import ez.a_2;
import ez.l_2;
import ez.p_2;
import ez.r_2;

import fz.t_2;

import h0.g_2;
import h0.i2_2;
import h0.m1_2;
import h0.v1_2;

import java.util.List;

import q0.c1_2;
import q0.f2_2;
import q0.s2_2;

import ride.search.ui.SearchEvent;

import search.ui.ListItemWithDividerKt;

import s2.h_2;

import sy.j0_2;

import z.v_2;

/**
 * Screen body for a search: a list of places followed by stations, plus the save-favorite dialog
 * while a place is selected. The public show, read and write methods at the end only forward to
 * private members, so the action and item classes of this package can call them.
 */
public final class SearchStateContent {
   /**
    * Dialog that asks for a favorite's name. Confirm builds the favorite, then calls onDismiss and
    * onSave. Cancel calls onDismiss, then onCancel.
    */
   private static final void SaveFavoriteDialog(Place2 place, a_2<j0_2> onDismiss, l_2<? super AddressFavorite, j0_2> onSave, a_2<j0_2> onCancel, Composer composer, int changed) {
      composer = composer.s(-2094289967);
      // Change flags of the four parameters
      int partial;
      // Each parameter owns a 3-bit field of changed: place bits 1-3 (mask 14), onDismiss bits 4-6
      // (112), onSave bits 7-9 (896), onCancel bits 10-12 (7168). A field is probed only when the
      // caller left it at 0.
      if ((changed & 14) == 0) {
         partial = changed | (composer.S(place) ? 4 : 2);
      } else {
         partial = changed;
      }

      int dirty = partial;
      if ((changed & 112) == 0) {
         dirty = partial | (composer.m(onDismiss) ? 32 : 16);
      }

      partial = dirty;
      if ((changed & 896) == 0) {
         partial = dirty | (composer.m(onSave) ? 256 : 128);
      }

      dirty = partial;
      if ((changed & 7168) == 0) {
         dirty = partial | (composer.m(onCancel) ? 2048 : 1024);
      }

      // 5851 keeps bit 0 and the low two bits of each field, and 1170 is 2+16+128+1024. So the
      // body is skipped only when every field holds its lower value and bit 0 is clear.
      if ((dirty & 5851) == 1170 && composer.v()) {
         composer.C();
      } else {
         if (c_2.I()) {
            c_2.U(-2094289967, dirty, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SaveFavoriteDialog (SearchStateContent.kt:138)");
         }

         composer.e(-1725915742);
         // Built only when nothing is stored yet, with no comparison of place. A later place
         // therefore does not reset the text while this group is kept.
         Object remembered = composer.g();
         if (remembered == Composer.a.a()) {
            // The name field starts with the place title
            remembered = s2_2.j(place.getTitle(), null, 2, null);
            composer.J(remembered);
         }

         c1_2 searchText = (c1_2)remembered;
         composer.O();
         e_2 dialogModifier = g1.l_2.b(e_2.a_6, h_2.k((float)4), null, false, 0L, 0L, 30, null);

         final class ConfirmButton extends t_2 implements p_2 {
            ConfirmButton() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               // 11 keeps bits 0, 1 and 3, and the body is skipped only when that leaves exactly
               // 2. The same test guards the other lambdas here.
               if ((groupChanged & 11) == 2 && groupComposer.v()) {
                  groupComposer.C();
               } else {
                  if (c_2.I()) {
                     c_2.U(1650974857, groupChanged, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SaveFavoriteDialog.<anonymous> (SearchStateContent.kt:167)");
                  }

                  String label = i_2.a(ResourceIds.saveLabel, groupComposer, 0);
                  groupComposer.e(1226642879);
                  // Rebuilt when place, onDismiss or onSave differ. searchText is the state object
                  // remembered above, so it is not part of the check.
                  boolean argsChanged = groupComposer.S(place) | groupComposer.S(onDismiss) | groupComposer.S(onSave);
                  Object action = groupComposer.g();
                  if (argsChanged || action == Composer.a.a()) {
                     action = new SaveFavoriteAction(place, onDismiss, onSave, searchText);
                     groupComposer.J(action);
                  }

                  a_2 onClick = (a_2)action;
                  groupComposer.O();
                  TextButtonKt.TextButtonInDialog(label, null, false, onClick, groupComposer, 0, 6);
                  if (c_2.I()) {
                     c_2.T();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return j0_2.a;
            }
         }

         final class DismissButton extends t_2 implements p_2 {
            DismissButton() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               if ((groupChanged & 11) == 2 && groupComposer.v()) {
                  groupComposer.C();
               } else {
                  if (c_2.I()) {
                     c_2.U(282514247, groupChanged, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SaveFavoriteDialog.<anonymous> (SearchStateContent.kt:182)");
                  }

                  String label = i_2.a(ResourceIds.cancelLabel, groupComposer, 0);
                  groupComposer.e(1226643450);
                  // Keyed on both callbacks the action captures.
                  boolean argsChanged = groupComposer.S(onDismiss) | groupComposer.S(onCancel);
                  Object action = groupComposer.g();
                  if (argsChanged || action == Composer.a.a()) {
                     action = new DismissAction(onDismiss, onCancel);
                     groupComposer.J(action);
                  }

                  a_2 onClick = (a_2)action;
                  groupComposer.O();
                  TextButtonKt.TextButtonInDialog(label, null, false, onClick, groupComposer, 0, 6);
                  if (c_2.I()) {
                     c_2.T();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return j0_2.a;
            }
         }

         final class NameField extends t_2 implements p_2 {
            NameField() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               if ((groupChanged & 11) == 2 && groupComposer.v()) {
                  groupComposer.C();
               } else {
                  if (c_2.I()) {
                     c_2.U(-1085946363, groupChanged, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SaveFavoriteDialog.<anonymous> (SearchStateContent.kt:153)");
                  }

                  e_2 fieldModifier = androidx.compose.foundation.layout.t_2.h(e_2.a_6, 0.0F, 1, null);
                  i0_2 textStyle = v1_2.a.c(groupComposer, v1_2.b).c();
                  String text = readSearchText(searchText);
                  groupComposer.e(1226642436);
                  Object textChange = groupComposer.g();
                  // There are no keys because the handler captures only searchText, which is the
                  // remembered state object.
                  if (textChange == Composer.a.a()) {
                     textChange = new SearchTextChangeHandler(searchText);
                     groupComposer.J(textChange);
                  }

                  l_2 onValueChange = (l_2)textChange;
                  groupComposer.O();
                  SearchStateContentSingletons singletons = SearchStateContentSingletons.INSTANCE;
                  i2_2.a(text, onValueChange, fieldModifier, false, false, textStyle, singletons.getNameLabel(), singletons.getNamePlaceholder(), null, null, false, null, null, null, false, 0, 0, null, null, null, groupComposer, 14156208, 0, 1048344);
                  if (c_2.I()) {
                     c_2.T();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return j0_2.a;
            }
         }

         // Each group id here matches the id in that lambda's trace call.
         p_2 confirmButton = (p_2)y0.c_2.b(composer, 1650974857, true, new ConfirmButton());
         p_2 dismissButton = (p_2)y0.c_2.b(composer, 282514247, true, new DismissButton());
         p_2 dialogTitle = SearchStateContentSingletons.INSTANCE.getDialogTitle();
         p_2 nameField = (p_2)y0.c_2.b(composer, -1085946363, true, new NameField());
         // dirty >> 3 & 14 moves onDismiss's field (bits 4-6) into bits 1-3, the slot of the first
         // argument, which is onDismiss. For example, dirty 48 gives 6.
         g_2.a(onDismiss, confirmButton, dialogModifier, dismissButton, dialogTitle, nameField, null, 0L, 0L, null, composer, dirty >> 3 & 14 | 224688, 960);
         if (c_2.I()) {
            c_2.T();
         }
      }

      // After the body, a scope is registered that composes this dialog again with the same
      // arguments. changed | 1 sets bit 0 in the flags handed on.
      f2_2 scope = composer.z();
      if (scope != null) {
         final class Restart extends t_2 implements p_2 {
            Restart() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               showSaveFavoriteDialog(place, onDismiss, onSave, onCancel, groupComposer, q0.v1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return j0_2.a;
            }
         }
         scope.a(new Restart());
      }

   }

   private static final String getSearchText(c1_2<String> searchText) {
      return searchText.getValue();
   }

   private static final void setSearchText(c1_2<String> searchText, String text) {
      searchText.setValue(text);
   }

   /**
    * One place row. The whole row calls onClick, and for general searches a trailing icon button
    * runs SearchPlaceClickAction.
    */
   private static final void SearchPlaceItem(Place2 place, SearchState.Search.SearchType searchType, a_2<j0_2> onSelectPlace, a_2<j0_2> onClick, a_2<j0_2> onPlaceEvent, a_2<j0_2> onClearPlace, Composer composer, int changed) {
      int dirty = changed;
      composer = composer.s(-1997900055);
      // Change flags of the six parameters
      if ((changed & 0xe) == 0) {
         dirty = (composer.S(place) ? 4 : 2) | changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.S(searchType) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.m(onSelectPlace) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= composer.m(onClick) ? 2048 : 1024;
      }
      if ((0xe000 & changed) == 0) {
         dirty |= composer.m(onPlaceEvent) ? 16384 : 8192;
      }
      if ((0x70000 & changed) == 0) {
         dirty |= composer.m(onClearPlace) ? 131072 : 65536;
      }

      // 74898 is 2+16+128+1024+8192+65536, so the row is skipped only when all six fields hold
      // their lower value and bit 0 is clear.
      if ((0x5b6db & dirty) == 74898 && composer.v()) {
         composer.C();
      } else {
         if (c_2.I()) {
            c_2.U(-1997900055, dirty, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SearchPlaceItem (SearchStateContent.kt:80)");
         }

         e_2.a_2 modifierCompanion = e_2.a_6;
         composer.e(-2001710127);
         // The handler is rebuilt when onClick's field is exactly 2048, the value set above when
         // composer.m(onClick) holds, or when nothing is stored yet.
         int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object remembered = composer.g();
         if (clickChanged != 0 || remembered == Composer.a.a()) {
            final class ClickHandler extends t_2 implements a_2 {
               ClickHandler() {
                  super(0);
               }

               @Override
               public Object a() {
                  this.click();
                  return j0_2.a;
               }

               public final void click() {
                  onClick.a();
               }
            }
            remembered = new ClickHandler();
            composer.J(remembered);
         }

         a_2 clickAction = (a_2)remembered;
         composer.O();
         e_2 itemModifier = androidx.compose.foundation.e_2.e(modifierCompanion, false, null, null, clickAction, 7, null);

         final class TrailingIcon extends t_2 implements p_2 {
            TrailingIcon() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               if ((groupChanged & 11) == 2 && groupComposer.v()) {
                  groupComposer.C();
               } else {
                  if (c_2.I()) {
                     c_2.U(662451100, groupChanged, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SearchPlaceItem.<anonymous> (SearchStateContent.kt:89)");
                  }

                  // The favorite toggle is only shown for general searches
                  if (searchType == SearchState.Search.SearchType.General) {
                     groupComposer.e(1661860401);
                     // Rebuilt when any of the four values the action captures differ.
                     boolean argsChanged = groupComposer.S(place) | groupComposer.S(onPlaceEvent) | groupComposer.S(onClearPlace) | groupComposer.S(onSelectPlace);
                     Object action = groupComposer.g();
                     if (argsChanged || action == Composer.a.a()) {
                        action = new SearchPlaceClickAction(place, onPlaceEvent, onClearPlace, onSelectPlace);
                        groupComposer.J(action);
                     }

                     a_2 iconClick = (a_2)action;
                     groupComposer.O();
                     m1_2.a(iconClick, null, false, null, (p_2)y0.c_2.b(groupComposer, -771405499, true, new SearchPlaceIconContent(place)), groupComposer, 24576, 14);
                  }

                  if (c_2.I()) {
                     c_2.T();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return j0_2.a;
            }
         }

         // Trailing content is always passed. For non-general searches it draws nothing.
         ListItemWithDividerKt.ListItemWithDivider(place.getTitle(), place.getSubtitle(), DimenIds.placeIcon, itemModifier, (p_2)y0.c_2.b(composer, 662451100, true, new TrailingIcon()), composer, 24576, 0);
         if (c_2.I()) {
            c_2.T();
         }
      }

      f2_2 scope = composer.z();
      if (scope != null) {
         final class Restart extends t_2 implements p_2 {
            Restart() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               showSearchPlaceItem(place, searchType, onSelectPlace, onClick, onPlaceEvent, onClearPlace, groupComposer, q0.v1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return j0_2.a;
            }
         }
         scope.a(new Restart());
      }
   }

   /**
    * Entry point. selectedPlace decides whether the save dialog is shown.
    */
   public static final void SearchStateContent(SearchState.Search state, l_2<? super SearchEvent, j0_2> onEvent, e_2 modifier, Composer composer, int changed, int defaults) {
      composer = composer.s(-1448623680);
      e_2 actualModifier;
      // Bit 4 of defaults stands for the third parameter, modifier. When it is set, e_2.a_6 is
      // used instead.
      if ((defaults & 4) != 0) {
         actualModifier = e_2.a_6;
      } else {
         actualModifier = modifier;
      }

      if (c_2.I()) {
         c_2.U(-1448623680, changed, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SearchStateContent (SearchStateContent.kt:40)");
      }

      composer.e(1940213238);
      Object remembered = composer.g();
      Composer.a_2 composerCompanion = Composer.a;
      if (remembered == composerCompanion.a()) {
         // Place whose save-as-favorite dialog is open, null while closed
         remembered = s2_2.j(null, null, 2, null);
         composer.J(remembered);
      }

      c1_2 selectedPlace = (c1_2)remembered;
      composer.O();

      final class ListContent extends t_2 implements l_2 {
         ListContent() {
            super(1);
         }

         public final void buildItems(v_2 $this$LazyColumn) {
            List<Place2> places = state.getPlaces();
            PlaceKeyFunction placeKey = PlaceKeyFunction.instance;
            // Places come first and stations after, each with its own key and content classes.
            // Both key functions yield null.
            $this$LazyColumn.d(places.size(), null, new IndexedPlaceKey(placeKey, places), (r_2)y0.c_2.c(-632812321, true, new PlaceItemContent(places, state, onEvent, selectedPlace)));
            List<Station> stations = state.getStations();
            StationKeyFunction stationKey = StationKeyFunction.INSTANCE;
            $this$LazyColumn.d(stations.size(), null, new IndexedStationKey(stationKey, stations), (r_2)y0.c_2.c(-632812321, true, new StationItemContent(stations, onEvent, state)));
         }

         @Override
         public Object invoke(Object scopeArg) {
            this.buildItems((v_2)scopeArg);
            return j0_2.a;
         }
      }

      z.a_2.a(androidx.compose.foundation.c_2.b(actualModifier, v1_2.a.a(composer, v1_2.b).c(), null, 2, null), null, null, false, null, null, null, false, new ListContent(), composer, 0, 254);
      // The dialog is composed only while a place is selected. Its dismiss action writes null
      // back, which closes it.
      Place2 placeToSave = getSelectedPlace(selectedPlace);
      if (placeToSave != null) {
         composer.e(870962155);
         Object dismissAction = composer.g();
         // There are no keys because ClearSelection captures only selectedPlace, the remembered
         // state object.
         if (dismissAction == composerCompanion.a()) {
            final class ClearSelection extends t_2 implements a_2 {
               ClearSelection() {
                  super(0);
               }

               @Override
               public Object a() {
                  this.clear();
                  return j0_2.a;
               }

               public final void clear() {
                  writeSelectedPlace(selectedPlace, null);
               }
            }
            dismissAction = new ClearSelection();
            composer.J(dismissAction);
         }

         a_2 onDismiss = (a_2)dismissAction;
         composer.O();
         composer.e(870962213);
         // (changed & 0x70) ^ 0x30 works on onEvent's field. Field 0 gives 48, and 64 and above
         // stay above 32, so onEvent is probed. Fields 16 and 32 give 32 and 16, which skip the
         // probe, but a field of exactly 32 forces a rebuild through the second test.
         int onEventFlags = changed & 0x70 ^ 0x30;
         int saveChanged = onEventFlags > 32 && composer.S(onEvent) || (changed & 0x30) == 32 ? 1 : 0;
         Object saveAction = composer.g();
         if (saveChanged != 0 || saveAction == composerCompanion.a()) {
            final class SaveFavorite extends t_2 implements l_2 {
               SaveFavorite() {
                  super(1);
               }

               public final void save(AddressFavorite favorite) {
                  onEvent.invoke(new SearchEvent.OnSaveFavorite(favorite));
               }

               @Override
               public Object invoke(Object favoriteArg) {
                  this.save((AddressFavorite)favoriteArg);
                  return j0_2.a;
               }
            }
            saveAction = new SaveFavorite();
            composer.J(saveAction);
         }

         l_2 onSave = (l_2)saveAction;
         composer.O();
         composer.e(870962306);
         // Same test as for onSave.
         int cancelChanged = onEventFlags > 32 && composer.S(onEvent) || (changed & 0x30) == 32 ? 1 : 0;
         Object cancelAction = composer.g();
         if (cancelChanged != 0 || cancelAction == composerCompanion.a()) {
            final class CancelFavorite extends t_2 implements a_2 {
               CancelFavorite() {
                  super(0);
               }

               @Override
               public Object a() {
                  this.cancel();
                  return j0_2.a;
               }

               public final void cancel() {
                  onEvent.invoke(SearchEvent.OnCancelSaveFavorite.INSTANCE);
               }
            }
            cancelAction = new CancelFavorite();
            composer.J(cancelAction);
         }

         a_2 onCancel = (a_2)cancelAction;
         composer.O();
         // 48 lies inside onDismiss's field (mask 112), so the dialog takes that field from here
         // and does not probe onDismiss.
         SaveFavoriteDialog(placeToSave, onDismiss, onSave, onCancel, composer, 48);
      }

      if (c_2.I()) {
         c_2.T();
      }

      f2_2 scope = composer.z();
      if (scope != null) {
         // The modifier resolved above is captured, so a restart passes that value along with the
         // original defaults.
         e_2 restartModifier = actualModifier;
         final class Restart extends t_2 implements p_2 {
            Restart() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               SearchStateContent.SearchStateContent(state, onEvent, restartModifier, groupComposer, q0.v1_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return j0_2.a;
            }
         }
         scope.a(new Restart());
      }
   }

   private static final Place2 getSelectedPlace(c1_2<Place2> selectedPlace) {
      return selectedPlace.getValue();
   }

   private static final void setSelectedPlace(c1_2<Place2> selectedPlace, Place2 place) {
      selectedPlace.setValue(place);
   }

   /**
    * Station row: title, subtitle and station icon, with the whole row calling onClick and no
    * trailing content. Unlike the other rows there is no skip test, so the body runs on every
    * call.
    */
   private static final void SearchStationItem(Station station, a_2<j0_2> onClick, Composer composer, int changed) {
      composer = composer.s(-1861685093);
      if (c_2.I()) {
         c_2.U(-1861685093, changed, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SearchStationItem (SearchStateContent.kt:123)");
      }

      e_2.a_2 modifierCompanion = e_2.a_6;
      composer.e(577671233);
      // Same flag test as in SearchStateContent, applied to onClick's field 0x70.
      int clickChanged = (changed & 0x70 ^ 0x30) > 32 && composer.S(onClick) || (changed & 0x30) == 32 ? 1 : 0;
      Object remembered = composer.g();
      if (clickChanged != 0 || remembered == Composer.a.a()) {
         final class ClickHandler extends t_2 implements a_2 {
            ClickHandler() {
               super(0);
            }

            @Override
            public Object a() {
               this.click();
               return j0_2.a;
            }

            public final void click() {
               onClick.a();
            }
         }
         remembered = new ClickHandler();
         composer.J(remembered);
      }

      a_2 clickAction = (a_2)remembered;
      composer.O();
      e_2 itemModifier = androidx.compose.foundation.e_2.e(modifierCompanion, false, null, null, clickAction, 7, null);
      ListItemWithDividerKt.ListItemWithDivider(station.getTitle(), station.getSubtitle(), ResDimens.stationIcon, itemModifier, null, composer, 0, 16);
      if (c_2.I()) {
         c_2.T();
      }

      f2_2 scope = composer.z();
      if (scope != null) {
         final class Restart extends t_2 implements p_2 {
            Restart() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               showSearchStationItem(station, onClick, groupComposer, q0.v1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return j0_2.a;
            }
         }
         scope.a(new Restart());
      }
   }

   /**
    * Forwarders for classes outside this one, which cannot call the private members.
    */
   public static final void showSaveFavoriteDialog(Place2 place, a_2 onDismiss, l_2 onSave, a_2 onCancel, Composer composer, int changed) {
      SaveFavoriteDialog(place, onDismiss, onSave, onCancel, composer, changed);
   }

   public static final String readSearchText(c1_2 searchText) {
      return getSearchText(searchText);
   }

   public static final void writeSearchText(c1_2 searchText, String text) {
      setSearchText(searchText, text);
   }

   public static final void showSearchPlaceItem(Place2 place, SearchState.Search.SearchType searchType, a_2 onSelectPlace, a_2 onClick, a_2 onPlaceEvent, a_2 onClearPlace, Composer composer, int changed) {
      SearchPlaceItem(place, searchType, onSelectPlace, onClick, onPlaceEvent, onClearPlace, composer, changed);
   }

   public static final void writeSelectedPlace(c1_2 selectedPlace, Place2 place) {
      setSelectedPlace(selectedPlace, place);
   }

   public static final void showSearchStationItem(Station station, a_2 onClick, Composer composer, int changed) {
      SearchStationItem(station, onClick, composer, changed);
   }
}
