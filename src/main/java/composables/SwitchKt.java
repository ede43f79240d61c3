/*
 * Wraps the material Switch so that it is drawn with colors taken from AppTheme. Switch records
 * which of its five arguments changed, fills in the ones the caller omitted, and forwards them
 * together with the colors built by getColors. It then registers a lambda that reruns it with the
 * same arguments when its scope is invalidated. getColors reads the theme through the composer, so
 * it must run inside a composition.
 */
package composables;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

public final class SwitchKt {
   /**
    * Bit n of defaults is set when the caller omitted argument n. Above bit 0, changed holds one
    * 3-bit field per argument, where 2 means unchanged, 4 means changed, 6 means static and 0
    * means unknown; only an unknown field is compared here.
    */
   public static final void Switch(final boolean checked, final Function1<? super Boolean, Unit> onCheckedChange, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Composer composer, final int changed, final int defaults) {
      // Bits of "dirty" mark which parameters changed since the last composition.
      int dirty = changed;
      composer = composer.startRestartGroup(949720983);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (composer.changed(checked) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= composer.changed(enabled) ? 2048 : 1024;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         dirty |= composer.changed(interactionSource) ? 16384 : 8192;
      }

      // 46811 keeps bit 0 and the two outer bits of each field, so the result equals 9362 only
      // when every field reads 2 or 6. For example, all unchanged gives dirty 9362, which passes;
      // a changed checked turns the first field into 4, giving 9364, which masks to 9360, so the
      // switch recomposes.
      if ((46811 & dirty) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if ((defaults & 4) != 0) {
            modifier = Modifier.Companion;
         }

         if ((defaults & 8) != 0) {
            enabled = true;
         }

         // On first composition the slot holds the Empty marker, so a new interaction source is
         // created and stored; later compositions reuse it, so press and drag state survive
         // recomposition.
         if ((defaults & 16) != 0) {
            composer.startReplaceableGroup(-1833000302);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = InteractionSourceKt.MutableInteractionSource();
               composer.updateRememberedValue(remembered);
            }

            interactionSource = (MutableInteractionSource)remembered;
            composer.endReplaceableGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(949720983, dirty, -1, "com.dormeria.lib.compose.composables.Switch (Switch.kt:22)");
         }

         // The five fields are passed through as they are because the material Switch takes these
         // arguments in the same order. The colors argument gets field 0, and the final 0 says no
         // argument is omitted.
         androidx.compose.material.SwitchKt.Switch(checked, onCheckedChange, modifier, enabled, interactionSource, getColors(composer, 0), composer, dirty & 14 | dirty & 112 | dirty & 896 | dirty & 7168 | dirty & 57344, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup can return null, and then no restart lambda is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final Modifier modifier1 = modifier;
         final boolean enabled1 = enabled;
         final MutableInteractionSource interactionSource1 = interactionSource;
         class SwitchContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            public final void content(Composer updateComposer, int updateChanged) {
               // The rerun gets the resolved values, changed with bit 0 set passed through
               // updateChangedFlags, and the original defaults mask, so omitted arguments are
               // filled the same way again.
               SwitchKt.Switch(checked, onCheckedChange, modifier1, enabled1, interactionSource1, updateComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Unit invoke(Composer updateComposer, Integer updateChanged) {
               content(updateComposer, updateChanged.intValue());
               return Unit.INSTANCE;
            }

            SwitchContent() {
               super(2);
            }
         }

         scope.updateScope(new SwitchContent());
      }

   }

   private static final SwitchColors getColors(Composer composer, int changed) {
      composer.startReplaceableGroup(712792682);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(712792682, changed, -1, "com.dormeria.lib.compose.composables.getColors (Switch.kt:34)");
      }

      // The primary and secondary theme colors are supplied, with an alpha of 0.38 on a dark theme
      // and 0.8 otherwise; the theme is read through the composer once for each of these
      // arguments.
      SwitchColors colors = ComposeJavaInterop.switchColors(SwitchDefaults.INSTANCE, AppTheme.getThemeColors(composer, 0).getPrimaryColor(), 0L, 0.0F, AppTheme.getThemeColors(composer, 0).getSecondaryColor(), 0L, AppTheme.getThemeColors(composer, 0).isDark() ? 0.38F : 0.8F, 0L, 0L, 0L, 0L, composer, 0, SwitchDefaults.$stable, 982);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return colors;
   }
}
