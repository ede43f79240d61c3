/*
 * Builds a dropdown chooser: an outlined text field shows currentValue with a label and a trailing
 * arrow, over a menu that lists menuItems through menuItemText. One remembered expanded flag is
 * shared by every piece. ToggleExpanded flips it when the box asks and the field is enabled,
 * CollapseMenu clears it on dismiss, and MenuItemClick clears it after reporting a choice.
 * TrailingIconContent and the box read the flag. The static helpers at the end give those separate
 * classes access to the state, and choices leave only through onMenuItemClicked.
 */
package composables;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.ExposedDropdownMenuBoxScope;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import text2.TextRef;

public final class DropdownMenu {
   /**
    * $changed slots run in argument order from bit 1 in threes, from currentValue at bits 1-3 to
    * enabled at bits 19-21. $default bit 5 is label and bit 6 is enabled.
    */
   public static final <T> void DropdownMenu(final String currentValue, final kotlinx.collections.immutable.ImmutableList<? extends T> menuItems, final kotlin.jvm.functions.Function1<? super T, String> menuItemText, final kotlin.jvm.functions.Function1<? super T, Unit> onMenuItemClicked, androidx.compose.ui.Modifier modifier, TextRef label, boolean enabled, Composer $composer, final int $changed, final int $default) {
      int $dirty3;
      Intrinsics.checkNotNullParameter(currentValue, "currentValue");
      Intrinsics.checkNotNullParameter(menuItems, "menuItems");
      Intrinsics.checkNotNullParameter(menuItemText, "menuItemText");
      Intrinsics.checkNotNullParameter(onMenuItemClicked, "onMenuItemClicked");
      $composer = $composer.startRestartGroup(-1438022002);
      if (($default & 1) != 0) {
         $dirty3 = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty3 = $changed | (($composer.changed(currentValue)) ? 4 : 2);
      } else {
         $dirty3 = $changed;
      }

      if (($default & 2) != 0) {
         $dirty3 |= 48;
      } else if (($changed & 112) == 0) {
         $dirty3 |= (($composer.changed(menuItems)) ? 32 : 16);
      }

      if (($default & 4) != 0) {
         $dirty3 |= 384;
      } else if (($changed & 896) == 0) {
         // Both callbacks are compared by reference through changedInstance. currentValue,
         // menuItems, modifier and enabled go through changed.
         $dirty3 |= (($composer.changedInstance(menuItemText)) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty3 |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty3 |= (($composer.changedInstance(onMenuItemClicked)) ? 2048 : 1024);
      }

      if (($default & 16) != 0) {
         $dirty3 |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty3 |= (($composer.changed(modifier)) ? 16384 : 8192);
      }

      // label is never compared. A defaulted label is marked 2 (65536), and an explicit label
      // leaves its slot as the caller sent it.
      if (($default & 32) != 0) {
         $dirty3 |= 65536;
      }

      if (($default & 64) != 0) {
         $dirty3 |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty3 |= (($composer.changed(enabled)) ? 1048576 : 524288);
      }

      // Because an explicit label is never compared, the first condition forces the body to run
      // whenever label was passed. Skipping needs the default label, every other slot unchanged
      // and a skipping composer.
      if (($default & 32) != 32 || ($dirty3 & 2995931) != 599186 || !$composer.getSkipping()) {
         $composer.startDefaults();
         // On a restart with valid defaults, the previous values are reused and only the label
         // slot is cleared. Otherwise modifier, label and enabled receive Modifier.Companion,
         // TextRef.EMPTY and true when omitted.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 32) != 0) {
               $dirty3 &= -458753;
            }
         } else {
            if (($default & 16) != 0) {
               modifier = androidx.compose.ui.Modifier.Companion;
            }

            if (($default & 32) != 0) {
               label = TextRef.EMPTY;
               $dirty3 &= -458753;
            }

            if (($default & 64) != 0) {
               enabled = true;
            }
         }

         $composer.endDefaults();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1438022002, $dirty3, -1, "com.example.lib.compose.composables.DropdownMenu (DropdownMenu.kt:37)");
         }

         $composer.startReplaceableGroup(-1714236814);
         // The expanded flag starts false. It is built only when $composer.rememberedValue() returns
         // Composer.Companion.getEmpty(), and later passes reuse that same object.
         Object expandedValue = $composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (expandedValue == composerCompanion.getEmpty()) {
            expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(expandedValue);
         }

         final MutableState expanded$delegate = (MutableState)expandedValue;
         $composer.endReplaceableGroup();
         // $dirty3 >> 18 & 14 moves enabled's slot from bits 19-21 to bits 1-3, the first
         // argument's slot of rememberUpdatedState. ToggleExpanded reads the returned State when
         // it runs, so it sees the latest enabled value.
         final State enabled$delegate = SnapshotStateKt.rememberUpdatedState(enabled, $composer, $dirty3 >> 18 & 14);
         // This value is read once per run and passed to the box.
         boolean expanded = readExpanded(expanded$delegate);
         $composer.startReplaceableGroup(-1714236612);
         boolean enabledChanged = $composer.changed(enabled$delegate);
         Object onExpandedChangeValue = $composer.rememberedValue();
         // The toggle lambda is rebuilt when changed reports a different State object, or when the
         // slot is still empty on the first run. Otherwise the remembered one is reused.
         if (enabledChanged || onExpandedChangeValue == composerCompanion.getEmpty()) {
            // Toggles the menu only while the field is enabled.
            final class ToggleExpanded extends Lambda implements kotlin.jvm.functions.Function1 {
               ToggleExpanded() {
                  super(1);
               }

               /**
                * The Boolean passed in is ignored, and the flag is inverted from its current
                * value. While isExpandedState reads enabled as false nothing happens: enabled and
                * closed becomes open, while disabled and closed stays closed.
                */
               public final void toggle(boolean it) {
                  if (DropdownMenu.isExpandedState(enabled$delegate)) {
                     DropdownMenu.setExpanded(expanded$delegate, !DropdownMenu.isExpanded(expanded$delegate));
                  }

               }

               @Override
               public Object invoke(Object o) {
                  this.toggle((Boolean)o);
                  return Unit.INSTANCE;
               }
            }
            onExpandedChangeValue = new ToggleExpanded();
            $composer.updateRememberedValue(onExpandedChangeValue);
         }

         kotlin.jvm.functions.Function1 onExpandedChange = (kotlin.jvm.functions.Function1)onExpandedChangeValue;
         $composer.endReplaceableGroup();
         // Final copies let BoxContent capture the resolved enabled value and label.
         final boolean boxEnabled = enabled;
         final TextRef boxLabel = label;
         final class BoxContent extends Lambda implements Function3 {
            BoxContent() {
               super(3);
            }

            /**
             * BoxContent has no skip check, so each call runs the whole body.
             */
            public final void compose(ExposedDropdownMenuBoxScope $this$ExposedDropdownMenuBox, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter($this$ExposedDropdownMenuBox, "$this$ExposedDropdownMenuBox");
               if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                  androidx.compose.runtime.ComposerKt.traceEventStart(-251322460, $changed, -1, "com.example.lib.compose.composables.DropdownMenu.<anonymous> (DropdownMenu.kt:47)");
               }

               TextFieldDefaults colorDefaults = TextFieldDefaults.INSTANCE;
               // Colours are built in two passes. The default outlined colours supply the text
               // colour for boxEnabled, and the label colour from boxEnabled, its negation and a
               // remembered interaction source. Both results feed a second outlinedTextFieldColors
               // call.
               TextFieldColors defaultColors = ComposeJavaInterop.outlinedTextFieldColors($composer, 0);
               androidx.compose.ui.Modifier colors = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(FocusableKt.focusable(androidx.compose.ui.Modifier.Companion, true, null), 1.0f);
               long enabledColor = ComposeJavaInterop.unbox((Color)defaultColors.textColor(boxEnabled, $composer, 0).getValue());
               boolean fieldEnabled = boxEnabled;
               boolean fieldDisabled = !fieldEnabled;
               $composer.startReplaceableGroup(1770864587);
               Object interactionValue = $composer.rememberedValue();
               Composer.Companion companion = Composer.Companion;
               // The interaction source is created once and kept in the composer slot, so
               // labelColor gets the same instance on every run.
               if (interactionValue == companion.getEmpty()) {
                  interactionValue = ((androidx.compose.foundation.interaction.InteractionSourceKt)null).MutableInteractionSource();
                  $composer.updateRememberedValue(interactionValue);
               }

               androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource)interactionValue;
               $composer.endReplaceableGroup();
               TextFieldColors fieldColors = ComposeJavaInterop.outlinedTextFieldColors(enabledColor, ComposeJavaInterop.unbox((Color)defaultColors.labelColor(fieldEnabled, fieldDisabled, interactionSource, $composer, 384).getValue()), $composer, 0);
               // IgnoreString drops typed text, so the shown text changes only when the caller
               // passes a new currentValue. The icon slot gets TrailingIconContent over the shared
               // flag.
               LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(currentValue, boxLabel, IgnoreString.INSTANCE, colors, null, null, 0, 0, true, false, false, fieldColors, null, (kotlin.jvm.functions.Function2)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, 1648589315, true, new TrailingIconContent(expanded$delegate)), null, $composer, 905970112, 3072, 21744);
               boolean menuExpanded = DropdownMenu.isExpanded(expanded$delegate);
               $composer.startReplaceableGroup(1770864771);
               Object collapseValue = $composer.rememberedValue();
               // One CollapseMenu is stored and reused, because the flag object it captures is
               // itself remembered and never replaced.
               if (collapseValue == companion.getEmpty()) {
                  collapseValue = new CollapseMenu(expanded$delegate);
                  $composer.updateRememberedValue(collapseValue);
               }

               kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0)collapseValue;
               $composer.endReplaceableGroup();
               // Default mask 12 sets bits 2 and 3, so the two null arguments take their defaults.
               // MenuItemsContent receives the items, both callbacks and the shared flag.
               $this$ExposedDropdownMenuBox.ExposedDropdownMenu(menuExpanded, onDismiss, null, null, (Function3)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -1536323851, true, new MenuItemsContent(menuItems, onMenuItemClicked, expanded$delegate, menuItemText)), $composer, 286768, 12);
               if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                  androidx.compose.runtime.ComposerKt.traceEventEnd();
               }

            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               this.compose((ExposedDropdownMenuBoxScope)o, (Composer)o1, ((Number)o2).intValue());
               return Unit.INSTANCE;
            }
         }
         // $dirty3 >> 6 & 896 moves modifier's slot from bits 13-15 to bits 7-9, the third
         // argument's slot. 3072 puts 3 in the fourth slot, the one for BoxContent.
         ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, (Function3)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -251322460, true, new BoxContent()), $composer, $dirty3 >> 6 & 896 | 3072, 0);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         // The resolved modifier, label and enabled are captured, so a restart that takes the
         // reuse branch keeps this run's defaults.
         final androidx.compose.ui.Modifier restartModifier = modifier;
         final TextRef restartLabel = label;
         final boolean restartEnabled = enabled;
         final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
            Restart() {
               super(2);
            }

            public final void restart(Composer $composer, int $force) {
               DropdownMenu.DropdownMenu(currentValue, menuItems, menuItemText, onMenuItemClicked, restartModifier, restartLabel, restartEnabled, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.restart((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }
         }
         endRestartGroup.updateScope(new Restart());
      }

   }

   /**
    * The private reader and writer unwrap and store the Boolean in the state. The public wrappers
    * below are what the other classes call.
    */
   private static final boolean readExpanded(MutableState<Boolean> expanded$delegate) {
      return expanded$delegate.getValue().booleanValue();
   }

   private static final void writeExpanded(MutableState<Boolean> expanded$delegate, boolean newValue) {
      expanded$delegate.setValue(newValue);
   }

   private static final boolean readExpandedState(State<Boolean> isExpanded$delegate) {
      return isExpanded$delegate.getValue().booleanValue();
   }

   public static final boolean isExpanded(MutableState expanded$delegate) {
      return readExpanded(expanded$delegate);
   }

   public static final void setExpanded(MutableState expanded$delegate, boolean newValue) {
      writeExpanded(expanded$delegate, newValue);
   }

   /**
    * Reads any Boolean State. In the shown code it is applied to enabled$delegate, not to the
    * expanded flag.
    */
   public static final boolean isExpandedState(State isExpanded$delegate) {
      return readExpandedState(isExpanded$delegate);
   }
}
