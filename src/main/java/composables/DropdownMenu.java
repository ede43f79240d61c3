package composables;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.runtime.Composer;

import ez.q_2;

import fz.s_2;
import fz.t_2;

import h0.b1_2;
import h0.j3_2;
import h0.k3_2;
import h0.z0_2;

import j1.p1_2;

import q0.a3_2;
import q0.c1_2;
import q0.f2_2;
import q0.s2_2;
import q0.v1_2;

import sy.j0_2;

import text2.TextRef;

/**
 * Shows currentValue in a text field and lists menuItems below it. Picking an entry calls
 * onMenuItemClicked and closes the menu.
 */
public final class DropdownMenu {
   /**
    * Field order in $changed: currentValue 14, menuItems 112, menuItemText 896, onMenuItemClicked
    * 7168, modifier 57344, label 458752, enabled 3670016.
    */
   public static final <T> void DropdownMenu(final String currentValue, final rz.c_2<? extends T> menuItems, final ez.l_2<? super T, String> menuItemText, final ez.l_2<? super T, j0_2> onMenuItemClicked, androidx.compose.ui.e_2 modifier, TextRef label, boolean enabled, Composer $composer, final int $changed, final int $default) {
      int $dirty3;
      s_2.g(currentValue, "currentValue");
      s_2.g(menuItems, "menuItems");
      s_2.g(menuItemText, "menuItemText");
      s_2.g(onMenuItemClicked, "onMenuItemClicked");
      $composer = $composer.s(-1438022002);
      if (($default & 1) != 0) {
         $dirty3 = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty3 = $changed | (($composer.S(currentValue)) ? 4 : 2);
      } else {
         $dirty3 = $changed;
      }

      if (($default & 2) != 0) {
         $dirty3 |= 48;
      } else if (($changed & 112) == 0) {
         $dirty3 |= (($composer.S(menuItems)) ? 32 : 16);
      }

      if (($default & 4) != 0) {
         $dirty3 |= 384;
      } else if (($changed & 896) == 0) {
         $dirty3 |= (($composer.m(menuItemText)) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty3 |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty3 |= (($composer.m(onMenuItemClicked)) ? 2048 : 1024);
      }

      if (($default & 16) != 0) {
         $dirty3 |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty3 |= (($composer.S(modifier)) ? 16384 : 8192);
      }

      // label's field is never probed. It only gets 2 when label is omitted.
      if (($default & 32) != 0) {
         $dirty3 |= 65536;
      }

      if (($default & 64) != 0) {
         $dirty3 |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty3 |= (($composer.c(enabled)) ? 1048576 : 524288);
      }

      // A supplied label is never marked, so the body can only be left unrun when label was
      // omitted. The rest is the same 599186 / 2995931 test used in CountdownButton.
      if (($default & 32) != 32 || ($dirty3 & 2995931) != 599186 || !$composer.v()) {
         $composer.r();
         // On the bit-0 path the incoming values are kept. Only the label field is cleared, as it
         // is when its default is applied.
         if (($changed & 1) != 0 && !$composer.H()) {
            $composer.C();
            if (($default & 32) != 0) {
               $dirty3 &= -458753;
            }
         } else {
            if (($default & 16) != 0) {
               modifier = androidx.compose.ui.e_2.a_6;
            }

            if (($default & 32) != 0) {
               // The label field is cleared once TextRef.DEFAULT is filled in.
               label = TextRef.DEFAULT;
               $dirty3 &= -458753;
            }

            if (($default & 64) != 0) {
               enabled = true;
            }
         }

         $composer.R();
         if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-1438022002, $dirty3, -1, "com.example.lib.compose.composables.DropdownMenu (DropdownMenu.kt:37)");
         }

         $composer.e(-1714236814);
         // The expanded flag starts false. It is built only when $composer.g() returns
         // Composer.a.a(), and later passes reuse that same object.
         Object expandedValue = $composer.g();
         Composer.a_2 composerCompanion = Composer.a;
         if (expandedValue == composerCompanion.a()) {
            expandedValue = s2_2.j(Boolean.FALSE, null, 2, null);
            $composer.J(expandedValue);
         }

         final c1_2 expanded$delegate = (c1_2)expandedValue;
         $composer.O();
         // Moves enabled's field from bits 19-21 to bits 1-3 (>>18).
         final a3_2 enabled$delegate = s2_2.p(enabled, $composer, $dirty3 >> 18 & 14);
         boolean expanded = readExpanded(expanded$delegate);
         $composer.e(-1714236612);
         boolean enabledChanged = $composer.S(enabled$delegate);
         Object onExpandedChangeValue = $composer.g();
         // The handler is rebuilt on the first pass and whenever the probe on enabled$delegate
         // reports true. It reads enabled at click time.
         if (enabledChanged || onExpandedChangeValue == composerCompanion.a()) {
            // Toggles the menu only while the field is enabled.
            final class ToggleExpanded extends t_2 implements ez.l_2 {
               ToggleExpanded() {
                  super(1);
               }

               /**
                * The boolean argument is ignored. The handler flips the current flag and does
                * nothing while enabled is false.
                */
               public final void toggle(boolean it) {
                  // Here isExpandedState is given enabled$delegate, so this reads the enabled
                  // flag.
                  if (DropdownMenu.isExpandedState(enabled$delegate)) {
                     DropdownMenu.setExpanded(expanded$delegate, !DropdownMenu.isExpanded(expanded$delegate));
                  }

               }

               @Override
               public Object invoke(Object o) {
                  this.toggle((Boolean)o);
                  return j0_2.a;
               }
            }
            onExpandedChangeValue = new ToggleExpanded();
            $composer.J(onExpandedChangeValue);
         }

         ez.l_2 onExpandedChange = (ez.l_2)onExpandedChangeValue;
         $composer.O();
         final boolean boxEnabled = enabled;
         final TextRef boxLabel = label;
         final class BoxContent extends t_2 implements q_2 {
            BoxContent() {
               super(3);
            }

            public final void compose(z0_2 $this$ExposedDropdownMenuBox, Composer $composer, int $changed) {
               s_2.g($this$ExposedDropdownMenuBox, "$this$ExposedDropdownMenuBox");
               if (androidx.compose.runtime.c_2.I()) {
                  androidx.compose.runtime.c_2.U(-251322460, $changed, -1, "com.example.lib.compose.composables.DropdownMenu.<anonymous> (DropdownMenu.kt:47)");
               }

               k3_2 colorDefaults = k3_2.a;
               j3_2 defaultColors = colorDefaults.i(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 0, 0, 48, 2097151);
               androidx.compose.ui.e_2 colors = androidx.compose.foundation.layout.t_2.h(FocusableKt.b(androidx.compose.ui.e_2.a_6, false, null, 3, null), 0.0F, 1, null);
               long enabledColor = ((p1_2)defaultColors.j(boxEnabled, $composer, 0).getValue()).C();
               boolean fieldEnabled = boxEnabled;
               boolean fieldDisabled = !fieldEnabled;
               $composer.e(1770864587);
               Object interactionValue = $composer.g();
               Composer.a_2 companion = Composer.a;
               if (interactionValue == companion.a()) {
                  interactionValue = ((x.l_2)null).a();
                  $composer.J(interactionValue);
               }

               x.m_2 interactionSource = (x.m_2)interactionValue;
               $composer.O();
               j3_2 fieldColors = colorDefaults.i(0L, enabledColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((p1_2)defaultColors.b(fieldEnabled, fieldDisabled, interactionSource, $composer, 384).getValue()).C(), 0L, 0L, 0L, $composer, 0, 0, 48, 1966077);
               // The field always shows currentValue. Edits go to IgnoreString and are dropped.
               LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(currentValue, boxLabel, IgnoreString.INSTANCE, colors, null, null, 0, 0, true, false, false, fieldColors, null, (ez.p_2)y0.c_2.b($composer, 1648589315, true, new TrailingIconContent(expanded$delegate)), null, $composer, 905970112, 3072, 21744);
               boolean menuExpanded = DropdownMenu.isExpanded(expanded$delegate);
               $composer.e(1770864771);
               Object collapseValue = $composer.g();
               // Built only once, which works because expanded$delegate is the same object on
               // every pass.
               if (collapseValue == companion.a()) {
                  collapseValue = new CollapseMenu(expanded$delegate);
                  $composer.J(collapseValue);
               }

               ez.a_2 onDismiss = (ez.a_2)collapseValue;
               $composer.O();
               $this$ExposedDropdownMenuBox.a(menuExpanded, onDismiss, null, null, (q_2)y0.c_2.b($composer, -1536323851, true, new MenuItemsContent(menuItems, onMenuItemClicked, expanded$delegate, menuItemText)), $composer, 286768, 12);
               if (androidx.compose.runtime.c_2.I()) {
                  androidx.compose.runtime.c_2.T();
               }

            }

            @Override
            public Object g(Object o, Object o1, Object o2) {
               this.compose((z0_2)o, (Composer)o1, ((Number)o2).intValue());
               return j0_2.a;
            }
         }
         // Moves modifier's field from bits 13-15 to the third slot, bits 7-9 (>>6). 3072 is a
         // fixed mark for the content slot.
         b1_2.a(expanded, onExpandedChange, modifier, (q_2)y0.c_2.b($composer, -251322460, true, new BoxContent()), $composer, $dirty3 >> 6 & 896 | 3072, 0);
         if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
         }
      } else {
         $composer.C();
      }

      f2_2 endRestartGroup = $composer.z();
      if (endRestartGroup != null) {
         final androidx.compose.ui.e_2 restartModifier = modifier;
         final TextRef restartLabel = label;
         final boolean restartEnabled = enabled;
         final class Restart extends t_2 implements ez.p_2 {
            Restart() {
               super(2);
            }

            public final void restart(Composer $composer, int $force) {
               DropdownMenu.DropdownMenu(currentValue, menuItems, menuItemText, onMenuItemClicked, restartModifier, restartLabel, restartEnabled, $composer, v1_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.restart((Composer)o, ((Number)o1).intValue());
               return j0_2.a;
            }
         }
         endRestartGroup.a(new Restart());
      }

   }

   private static final boolean readExpanded(c1_2<Boolean> expanded$delegate) {
      return expanded$delegate.getValue().booleanValue();
   }

   private static final void writeExpanded(c1_2<Boolean> expanded$delegate, boolean newValue) {
      expanded$delegate.setValue(newValue);
   }

   private static final boolean readExpandedState(a3_2<Boolean> isExpanded$delegate) {
      return isExpanded$delegate.getValue().booleanValue();
   }

   /**
    * Public so the helper classes can reach the flag. The private readers are closed to them.
    */
   public static final boolean isExpanded(c1_2 expanded$delegate) {
      return readExpanded(expanded$delegate);
   }

   public static final void setExpanded(c1_2 expanded$delegate, boolean newValue) {
      writeExpanded(expanded$delegate, newValue);
   }

   /**
    * Reads whichever state it is passed. ToggleExpanded passes it the enabled flag.
    */
   public static final boolean isExpandedState(a3_2 isExpanded$delegate) {
      return readExpandedState(isExpanded$delegate);
   }
}
