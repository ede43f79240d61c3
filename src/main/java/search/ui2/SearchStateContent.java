/*
 * Compose UI for search results: SearchStateContent lists the state's places and then its stations
 * in one LazyColumn, and shows a save-favorite dialog while a place is held in its remembered
 * selectedPlace state. Place rows come from PlaceItemContent and SearchPlaceItem, and station rows
 * from StationItemContent and SearchStationItem. User actions are reported to onEvent as
 * SearchEvents, and tapping the icon of a place that is not a favorite also stores that place,
 * which opens the dialog. Each composable opens a restart group and, on closing it, registers a
 * Restart lambda that calls it again with the same arguments. The public read/write and show
 * wrappers let the package's callback classes reach the private members.
 */
package search.ui2;

import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.resources2.DimenIds;
import app.resources3.ResourceIds;
import app.privorio.Place2;
import app.privorio.ResDimens;
import app.privorio.SearchState;
import app.privorio.Station;

import androidx.compose.ui.res.StringResources_androidKt;

import composables.TextButtonKt;

import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialTheme;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import ride.search.ui.SearchEvent;

import search.ui.ListItemWithDividerKt;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

public final class SearchStateContent {
   /**
    * Alert dialog that lets the user name a place before saving it as a favorite. Confirming runs
    * SaveFavoriteAction, the dismiss button runs DismissAction, and the dialog's own dismiss
    * request calls only onDismiss. SearchStateContent calls it only while a place is selected,
    * passing changed 48.
    */
   private static final void SaveFavoriteDialog(Place2 place, Function0<Unit> onDismiss, Function1<? super AddressFavorite, Unit> onSave, Function0<Unit> onCancel, Composer composer, int changed) {
      composer = composer.startRestartGroup(-2094289967);
      // Change flags of the four parameters
      int partial;
      // The composer is asked about place only when the caller left its field (mask 14) at 0; it
      // records 4 for changed and 2 for same.
      if ((changed & 14) == 0) {
         partial = changed | (composer.changed(place) ? 4 : 2);
      } else {
         partial = changed;
      }

      int dirty = partial;
      if ((changed & 112) == 0) {
         // The callbacks are compared with changedInstance, which compares by reference, while
         // place uses changed.
         dirty = partial | (composer.changedInstance(onDismiss) ? 32 : 16);
      }

      partial = dirty;
      if ((changed & 896) == 0) {
         partial = dirty | (composer.changedInstance(onSave) ? 256 : 128);
      }

      dirty = partial;
      if ((changed & 7168) == 0) {
         dirty = partial | (composer.changedInstance(onCancel) ? 2048 : 1024);
      }

      // 1170 is the sum of the four same values set above, 2 + 16 + 128 + 1024. The mask 5851
      // drops the changed bits 4, 32, 256 and 2048, so any field that reads changed leaves its
      // same bit clear and fails the test. With the caller's 48, onDismiss is not re-checked, and
      // 48 under the mask gives 16, its same value.
      if ((dirty & 5851) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2094289967, dirty, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SaveFavoriteDialog (SearchStateContent.kt:138)");
         }

         composer.startReplaceableGroup(-1725915742);
         Object remembered = composer.rememberedValue();
         // Keyed on nothing, so the typed text survives every recomposition for as long as this
         // group stays composed.
         if (remembered == Composer.Companion.getEmpty()) {
            // The name field starts with the place title
            remembered = SnapshotStateKt.mutableStateOf(place.getTitle(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState searchText = (MutableState)remembered;
         composer.endReplaceableGroup();
         Modifier dialogModifier = ComposeJavaInterop.shadow(Modifier.Companion, ComposeJavaInterop.Dp((float)4));

         // Content of the confirm button: a text button labelled with the save string whose click
         // runs SaveFavoriteAction, built from place, onDismiss, onSave and searchText captured
         // from the enclosing call.
         final class ConfirmButton extends Lambda implements Function2 {
            ConfirmButton() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               // Skipped only when the flags equal 2 under mask 11 and the composer is skipping;
               // the other content lambdas here use the same test.
               if ((groupChanged & 11) == 2 && groupComposer.getSkipping()) {
                  groupComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1650974857, groupChanged, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SaveFavoriteDialog.<anonymous> (SearchStateContent.kt:167)");
                  }

                  String label = StringResources_androidKt.stringResource(ResourceIds.saveLabel, groupComposer, 0);
                  groupComposer.startReplaceableGroup(1226642879);
                  // Rebuilt when any of the three captured arguments changed; searchText is not a
                  // key because one remembered state object serves for as long as the dialog stays
                  // composed.
                  boolean argsChanged = groupComposer.changed(place) | groupComposer.changed(onDismiss) | groupComposer.changed(onSave);
                  Object action = groupComposer.rememberedValue();
                  if (argsChanged || action == Composer.Companion.getEmpty()) {
                     action = new SaveFavoriteAction(place, onDismiss, onSave, searchText);
                     groupComposer.updateRememberedValue(action);
                  }

                  Function0 onClick = (Function0)action;
                  groupComposer.endReplaceableGroup();
                  TextButtonKt.TextButtonInDialog(label, null, false, onClick, groupComposer, 0, 6);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         // Content of the dismiss button: a text button labelled with the cancel string that runs
         // DismissAction, which clears the selection and then reports the cancel.
         final class DismissButton extends Lambda implements Function2 {
            DismissButton() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               if ((groupChanged & 11) == 2 && groupComposer.getSkipping()) {
                  groupComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(282514247, groupChanged, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SaveFavoriteDialog.<anonymous> (SearchStateContent.kt:182)");
                  }

                  String label = StringResources_androidKt.stringResource(ResourceIds.cancelLabel, groupComposer, 0);
                  groupComposer.startReplaceableGroup(1226643450);
                  // Keyed on the two callbacks that DismissAction captures.
                  boolean argsChanged = groupComposer.changed(onDismiss) | groupComposer.changed(onCancel);
                  Object action = groupComposer.rememberedValue();
                  if (argsChanged || action == Composer.Companion.getEmpty()) {
                     action = new DismissAction(onDismiss, onCancel);
                     groupComposer.updateRememberedValue(action);
                  }

                  Function0 onClick = (Function0)action;
                  groupComposer.endReplaceableGroup();
                  TextButtonKt.TextButtonInDialog(label, null, false, onClick, groupComposer, 0, 6);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         // Content of the dialog body: a full-width outlined text field in the theme's body1 style
         // that shows searchText and writes every edit back into it through
         // SearchTextChangeHandler.
         final class NameField extends Lambda implements Function2 {
            NameField() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               if ((groupChanged & 11) == 2 && groupComposer.getSkipping()) {
                  groupComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1085946363, groupChanged, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SaveFavoriteDialog.<anonymous> (SearchStateContent.kt:153)");
                  }

                  Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                  TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getBody1();
                  // Reading the state value here subscribes this lambda's scope, so each edit
                  // recomposes the field with the new text.
                  String text = readSearchText(searchText);
                  groupComposer.startReplaceableGroup(1226642436);
                  Object textChange = groupComposer.rememberedValue();
                  // Remembered without keys: the handler holds only the searchText state, which is
                  // itself remembered once.
                  if (textChange == Composer.Companion.getEmpty()) {
                     textChange = new SearchTextChangeHandler(searchText);
                     groupComposer.updateRememberedValue(textChange);
                  }

                  Function1 onValueChange = (Function1)textChange;
                  groupComposer.endReplaceableGroup();
                  SearchStateContentSingletons singletons = SearchStateContentSingletons.INSTANCE;
                  OutlinedTextFieldKt.OutlinedTextField(text, onValueChange, fieldModifier, false, false, textStyle, singletons.getNameLabel(), singletons.getNamePlaceholder(), null, null, false, null, null, null, false, 0, 0, null, null, null, groupComposer, 14156208, 0, 1048344);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         // composableLambda stores a wrapper in the composition under the given key and, on each
         // pass, updates it with the new content instance.
         Function2 confirmButton = (Function2)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1650974857, true, new ConfirmButton());
         Function2 dismissButton = (Function2)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 282514247, true, new DismissButton());
         Function2 dialogTitle = SearchStateContentSingletons.INSTANCE.getDialogTitle();
         Function2 nameField = (Function2)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1085946363, true, new NameField());
         // onDismiss alone is passed as the dialog's own dismiss request, so closing the dialog
         // that way clears the selection without sending the cancel event. dirty >> 3 & 14 moves
         // onDismiss's flag field (mask 112) into the slot of AlertDialog's first parameter (mask
         // 14).
         ComposeJavaInterop.AlertDialog(onDismiss, confirmButton, dialogModifier, dismissButton, dialogTitle, nameField, null, 0L, 0L, null, composer, dirty >> 3 & 14 | 224688, 960);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A null scope means there is nothing to restart; otherwise the registered Restart calls the
      // dialog again through showSaveFavoriteDialog with the original arguments, and the flags are
      // passed through updateChangedFlags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               showSaveFavoriteDialog(place, onDismiss, onSave, onCancel, groupComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new Restart());
      }

   }

   /**
    * Private accessors for the dialog's text state; other classes go through readSearchText and
    * writeSearchText.
    */
   private static final String getSearchText(MutableState<String> searchText) {
      return searchText.getValue();
   }

   private static final void setSearchText(MutableState<String> searchText, String text) {
      searchText.setValue(text);
   }

   /**
    * One clickable place row: title, subtitle and the place icon in a list item with a divider,
    * plus a trailing icon button for general searches. Clicking the row runs onClick; the trailing
    * button runs SearchPlaceClickAction, which chooses between onPlaceEvent and onClearPlace
    * followed by onSelectPlace according to isFavorite.
    */
   private static final void SearchPlaceItem(Place2 place, SearchState.Search.SearchType searchType, Function0<Unit> onSelectPlace, Function0<Unit> onClick, Function0<Unit> onPlaceEvent, Function0<Unit> onClearPlace, Composer composer, int changed) {
      int dirty = changed;
      composer = composer.startRestartGroup(-1997900055);
      // Change flags of the six parameters
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(place) ? 4 : 2) | changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.changed(searchType) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.changedInstance(onSelectPlace) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
      }
      if ((0xe000 & changed) == 0) {
         dirty |= composer.changedInstance(onPlaceEvent) ? 16384 : 8192;
      }
      if ((0x70000 & changed) == 0) {
         dirty |= composer.changedInstance(onClearPlace) ? 131072 : 65536;
      }

      // 74898 is the sum of the six same values, 2 + 16 + 128 + 1024 + 8192 + 65536. Mask 0x5b6db
      // leaves out each field's changed bit, so the row is skipped only if all six arguments read
      // same and the composer is skipping.
      if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1997900055, dirty, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SearchPlaceItem (SearchStateContent.kt:80)");
         }

         androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
         composer.startReplaceableGroup(-2001710127);
         // The handler is rebuilt when onClick's field is exactly 2048, the value set above when
         // composer.changed(onClick) holds, or when nothing is stored yet.
         int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object remembered = composer.rememberedValue();
         if (clickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            final class ClickHandler extends Lambda implements Function0 {
               ClickHandler() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.click();
                  return Unit.INSTANCE;
               }

               public final void click() {
                  onClick.invoke();
               }
            }
            remembered = new ClickHandler();
            composer.updateRememberedValue(remembered);
         }

         Function0 clickAction = (Function0)remembered;
         composer.endReplaceableGroup();
         // The row is made clickable and enabled with the remembered ClickHandler, which only
         // forwards to onClick.
         Modifier itemModifier = ComposeJavaInterop.clickable(modifierCompanion, true, null, null, clickAction);

         // Trailing content of the row; it captures place, searchType and the three icon callbacks
         // from the enclosing call.
         final class TrailingIcon extends Lambda implements Function2 {
            TrailingIcon() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               if ((groupChanged & 11) == 2 && groupComposer.getSkipping()) {
                  groupComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(662451100, groupChanged, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SearchPlaceItem.<anonymous> (SearchStateContent.kt:89)");
                  }

                  // The favorite toggle is only shown for general searches
                  if (searchType == SearchState.Search.SearchType.General) {
                     groupComposer.startReplaceableGroup(1661860401);
                     // Rebuilt when any of the four values captured by SearchPlaceClickAction
                     // changed.
                     boolean argsChanged = groupComposer.changed(place) | groupComposer.changed(onPlaceEvent) | groupComposer.changed(onClearPlace) | groupComposer.changed(onSelectPlace);
                     Object action = groupComposer.rememberedValue();
                     if (argsChanged || action == Composer.Companion.getEmpty()) {
                        action = new SearchPlaceClickAction(place, onPlaceEvent, onClearPlace, onSelectPlace);
                        groupComposer.updateRememberedValue(action);
                     }

                     Function0 iconClick = (Function0)action;
                     groupComposer.endReplaceableGroup();
                     // The button's own content is SearchPlaceIconContent, which chooses the icon
                     // from place.isFavorite().
                     IconButtonKt.IconButton(iconClick, null, false, null, (Function2)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(groupComposer, -771405499, true, new SearchPlaceIconContent(place)), groupComposer, 24576, 14);
                  }

                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         // The row's icon is DimenIds.placeIcon, and the trailing lambda is wrapped with
         // composableLambda under its own key.
         ListItemWithDividerKt.ListItemWithDivider(place.getTitle(), place.getSubtitle(), DimenIds.placeIcon, itemModifier, (Function2)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 662451100, true, new TrailingIcon()), composer, 24576, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // On a restart, showSearchPlaceItem is called again with the same six arguments.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               showSearchPlaceItem(place, searchType, onSelectPlace, onClick, onPlaceEvent, onClearPlace, groupComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new Restart());
      }
   }

   /**
    * Entry composable: it fills a LazyColumn with the state's places and then its stations on the
    * theme's background colour, and while selectedPlace holds a place it also shows
    * SaveFavoriteDialog for that place. There is no skip test here, so the body runs on every
    * call.
    */
   public static final void SearchStateContent(SearchState.Search state, Function1<? super SearchEvent, Unit> onEvent, Modifier modifier, Composer composer, int changed, int defaults) {
      composer = composer.startRestartGroup(-1448623680);
      Modifier actualModifier;
      // Bit 4 of defaults stands for the third parameter, modifier. When it is set, Modifier.Companion is
      // used instead.
      if ((defaults & 4) != 0) {
         actualModifier = Modifier.Companion;
      } else {
         actualModifier = modifier;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1448623680, changed, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SearchStateContent (SearchStateContent.kt:40)");
      }

      composer.startReplaceableGroup(1940213238);
      Object remembered = composer.rememberedValue();
      Composer.Companion composerCompanion = Composer.Companion;
      if (remembered == composerCompanion.getEmpty()) {
         // Place whose save-as-favorite dialog is open, null while closed
         remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
         composer.updateRememberedValue(remembered);
      }

      MutableState selectedPlace = (MutableState)remembered;
      composer.endReplaceableGroup();

      // Builds the lazy list, places first and then stations, each through items(count, key,
      // contentType, content). The key is null, so rows are identified by position, and the
      // content-type function returns null for every index because both key functions return null.
      final class ListContent extends Lambda implements Function1 {
         ListContent() {
            super(1);
         }

         /**
          * The same list object gives both the row count and the list each row lambda reads by
          * index.
          */
         public final void buildItems(LazyListScope $this$LazyColumn) {
            List<Place2> places = state.getPlaces();
            PlaceKeyFunction placeKey = PlaceKeyFunction.instance;
            // composableLambdaInstance creates the wrapper without storing it in the composition,
            // unlike composableLambda.
            $this$LazyColumn.items(places.size(), null, new IndexedPlaceKey(placeKey, places), (Function4)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new PlaceItemContent(places, state, onEvent, selectedPlace)));
            List<Station> stations = state.getStations();
            StationKeyFunction stationKey = StationKeyFunction.INSTANCE;
            $this$LazyColumn.items(stations.size(), null, new IndexedStationKey(stationKey, stations), (Function4)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new StationItemContent(stations, onEvent, state)));
         }

         @Override
         public Object invoke(Object scopeArg) {
            this.buildItems((LazyListScope)scopeArg);
            return Unit.INSTANCE;
         }
      }

      // The background is the theme's background colour in a rectangle shape, and ListContent is a
      // new instance on every composition.
      androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(ComposeJavaInterop.background(actualModifier, ComposeJavaInterop.getBackground(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, null, false, null, null, null, false, new ListContent(), composer, 0, 254);
      // Reading the state here subscribes this function, so when a row's icon writes a place,
      // SearchStateContent recomposes and the dialog appears.
      Place2 placeToSave = getSelectedPlace(selectedPlace);
      if (placeToSave != null) {
         composer.startReplaceableGroup(870962155);
         Object dismissAction = composer.rememberedValue();
         // Remembered once: ClearSelection only writes null into selectedPlace, which is itself
         // remembered once.
         if (dismissAction == composerCompanion.getEmpty()) {
            final class ClearSelection extends Lambda implements Function0 {
               ClearSelection() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.clear();
                  return Unit.INSTANCE;
               }

               public final void clear() {
                  writeSelectedPlace(selectedPlace, null);
               }
            }
            dismissAction = new ClearSelection();
            composer.updateRememberedValue(dismissAction);
         }

         Function0 onDismiss = (Function0)dismissAction;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(870962213);
         // Worked cases for onEvent's field (mask 0x70). If the caller passed 0, then 0 ^ 0x30 =
         // 48 > 32, so composer.changed(onEvent) decides. If it passed 16, the result is 32 and 16
         // & 0x30 = 16, so onEvent counts as unchanged. If it passed 32, the result is 16, but 32
         // & 0x30 = 32, so onEvent counts as changed and the handler is rebuilt.
         int onEventFlags = changed & 0x70 ^ 0x30;
         int saveChanged = onEventFlags > 32 && composer.changed(onEvent) || (changed & 0x30) == 32 ? 1 : 0;
         Object saveAction = composer.rememberedValue();
         if (saveChanged != 0 || saveAction == composerCompanion.getEmpty()) {
            final class SaveFavorite extends Lambda implements Function1 {
               SaveFavorite() {
                  super(1);
               }

               public final void save(AddressFavorite favorite) {
                  onEvent.invoke(new SearchEvent.OnFavSaveClick(favorite));
               }

               @Override
               public Object invoke(Object favoriteArg) {
                  this.save((AddressFavorite)favoriteArg);
                  return Unit.INSTANCE;
               }
            }
            saveAction = new SaveFavorite();
            composer.updateRememberedValue(saveAction);
         }

         Function1 onSave = (Function1)saveAction;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(870962306);
         // Same test as for onSave, since both handlers capture only onEvent.
         int cancelChanged = onEventFlags > 32 && composer.changed(onEvent) || (changed & 0x30) == 32 ? 1 : 0;
         Object cancelAction = composer.rememberedValue();
         if (cancelChanged != 0 || cancelAction == composerCompanion.getEmpty()) {
            final class CancelFavorite extends Lambda implements Function0 {
               CancelFavorite() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.cancel();
                  return Unit.INSTANCE;
               }

               public final void cancel() {
                  onEvent.invoke(SearchEvent.OnFavCancelClick.INSTANCE);
               }
            }
            cancelAction = new CancelFavorite();
            composer.updateRememberedValue(cancelAction);
         }

         Function0 onCancel = (Function0)cancelAction;
         composer.endReplaceableGroup();
         // 48 fills only onDismiss's flag field, so the dialog does not compare the remembered
         // ClearSelection; it still compares place, onSave and onCancel.
         SaveFavoriteDialog(placeToSave, onDismiss, onSave, onCancel, composer, 48);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // restartModifier holds the resolved modifier, and defaults is passed on unchanged, so a
         // restart with the default bit set again resolves to Modifier.Companion.
         Modifier restartModifier = actualModifier;
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               SearchStateContent.SearchStateContent(state, onEvent, restartModifier, groupComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new Restart());
      }
   }

   /**
    * Private accessors for the state that opens the dialog; SelectPlaceAction and ClearSelection
    * go through writeSelectedPlace.
    */
   private static final Place2 getSelectedPlace(MutableState<Place2> selectedPlace) {
      return selectedPlace.getValue();
   }

   private static final void setSelectedPlace(MutableState<Place2> selectedPlace, Place2 place) {
      selectedPlace.setValue(place);
   }

   /**
    * One clickable station row with title, subtitle, the station icon and no trailing content. No
    * flags are computed and there is no skip test, so the row is drawn every time its caller draws
    * it.
    */
   private static final void SearchStationItem(Station station, Function0<Unit> onClick, Composer composer, int changed) {
      composer = composer.startRestartGroup(-1861685093);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1861685093, changed, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SearchStationItem (SearchStateContent.kt:123)");
      }

      androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
      composer.startReplaceableGroup(577671233);
      // Worked case for onClick's field (mask 0x70): StationItemContent passes 8, which leaves
      // that field at 0, so 0 ^ 0x30 = 48 > 32 and composer.changed(onClick) decides whether the
      // handler is rebuilt.
      int clickChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changed(onClick) || (changed & 0x30) == 32 ? 1 : 0;
      Object remembered = composer.rememberedValue();
      if (clickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
         final class ClickHandler extends Lambda implements Function0 {
            ClickHandler() {
               super(0);
            }

            @Override
            public Object invoke() {
               this.click();
               return Unit.INSTANCE;
            }

            public final void click() {
               onClick.invoke();
            }
         }
         remembered = new ClickHandler();
         composer.updateRememberedValue(remembered);
      }

      Function0 clickAction = (Function0)remembered;
      composer.endReplaceableGroup();
      Modifier itemModifier = ComposeJavaInterop.clickable(modifierCompanion, true, null, null, clickAction);
      ListItemWithDividerKt.ListItemWithDivider(station.getTitle(), station.getSubtitle(), ResDimens.stationIcon, itemModifier, null, composer, 0, 16);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void compose(Composer groupComposer, int groupChanged) {
               showSearchStationItem(station, onClick, groupComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new Restart());
      }
   }

   /**
    * Public entry to the private dialog; the dialog's own Restart also calls it.
    */
   public static final void showSaveFavoriteDialog(Place2 place, Function0 onDismiss, Function1 onSave, Function0 onCancel, Composer composer, int changed) {
      SaveFavoriteDialog(place, onDismiss, onSave, onCancel, composer, changed);
   }

   /**
    * Used by SaveFavoriteAction and by the dialog's name field.
    */
   public static final String readSearchText(MutableState searchText) {
      return getSearchText(searchText);
   }

   /**
    * Used by SearchTextChangeHandler for every edit of the name field.
    */
   public static final void writeSearchText(MutableState searchText, String text) {
      setSearchText(searchText, text);
   }

   /**
    * Used by PlaceItemContent and by the Restart of SearchPlaceItem.
    */
   public static final void showSearchPlaceItem(Place2 place, SearchState.Search.SearchType searchType, Function0 onSelectPlace, Function0 onClick, Function0 onPlaceEvent, Function0 onClearPlace, Composer composer, int changed) {
      SearchPlaceItem(place, searchType, onSelectPlace, onClick, onPlaceEvent, onClearPlace, composer, changed);
   }

   /**
    * SelectPlaceAction calls this to open the dialog, and ClearSelection calls it with null to
    * close it.
    */
   public static final void writeSelectedPlace(MutableState selectedPlace, Place2 place) {
      setSelectedPlace(selectedPlace, place);
   }

   /**
    * Used by StationItemContent and by the Restart of SearchStationItem.
    */
   public static final void showSearchStationItem(Station station, Function0 onClick, Composer composer, int changed) {
      SearchStationItem(station, onClick, composer, changed);
   }
}
