/*
 * Two text buttons built on the material TextButton. TextButton colors its label with AppTheme's
 * button text color, uses the caller's or the ambient text style, and gives the label the role
 * from ButtonRoleSemantics; TextButtonInDialog shows plain text with the material default colors.
 * Each function compares its arguments with the last composition, skips when nothing changed,
 * resolves omitted arguments, and wraps the label in a composable lambda. Each then registers a
 * restart lambda that calls it again with the resolved values. Both read changed and defaults with
 * three bits per argument above bit 0 and one defaults bit per argument.
 */
package composables;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

public final class TextButtonKt {
   /**
    * The argument order is text, modifier, enabled, textStyle, onClick, so their fields sit under
    * masks 14, 112, 896, 7168 and 57344.
    */
   public static final void TextButton(final String text, Modifier modifier, boolean enabled, TextStyle textStyle, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      // Bits of "dirty" mark which parameters changed since the last composition.
      int dirty = changed;
      // text and onClick must be non-null; these checks throw before any group is started.
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      composer = composer.startRestartGroup(-89968584);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         if (composer.changed(text)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         if (composer.changed(modifier)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         if (composer.changed(enabled)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // An omitted textStyle is marked unchanged (1024) rather than static, because its default
      // comes from LocalTextStyle and can differ between compositions.
      if ((changed & 7168) == 0) {
         if ((defaults & 8) == 0) {
            if (composer.changed(textStyle)) {
               dirty |= 2048;
            } else {
               dirty |= 1024;
            }
         } else {
            dirty |= 1024;
         }
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         if (composer.changedInstance(onClick)) {
            dirty |= 16384;
         } else {
            dirty |= 8192;
         }
      }

      // This is the five-field skip test: every field must read 2 or 6 and bit 0 must be clear.
      if ((46811 & dirty) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Defaults are resolved inside their own group so that a restarted call can skip it and
         // keep the values it resolved before.
         composer.startDefaults();
         // Bit 0 marks a restarted call; unless the defaults were invalidated, the stored defaults
         // stand and only the textStyle field is cleared.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               // -7169 is ~7168, so this clears just the three textStyle bits back to unknown.
               dirty &= -7169;
            }
         } else {
            if ((defaults & 2) != 0) {
               modifier = Modifier.Companion;
            }

            if ((defaults & 4) != 0) {
               enabled = true;
            }

            if ((defaults & 8) != 0) {
               // consume reads LocalTextStyle from the current composition, so the default follows
               // the nearest provided style.
               textStyle = (TextStyle)composer.consume(TextKt.getLocalTextStyle());
               dirty &= -7169;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-89968584, dirty, -1, "com.dormeria.lib.compose.composables.TextButton (TextButton.kt:24)");
         }

         ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
         long contentColor = AppTheme.getThemeColors(composer, 0).getButtonTextColor();
         // Only the content color comes from the theme; mask 5 marks the first and third color
         // arguments as omitted.
         ButtonColors colors = ComposeJavaInterop.textButtonColors(0L, contentColor, 0L, composer, ButtonDefaults.$stable << 9, 5);
         // The resolved style is copied into a final local so the label lambda can capture it.
         final TextStyle style = textStyle;
         class TextButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
            public final void content(RowScope rowScope, Composer contentComposer, int contentChanged) {
               Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
               // 81 covers bit 0 and two bits of one field, and the label skips only when they
               // read 16 and the composer is skipping. For example, 16 gives 16 and may skip,
               // while 17 gives 17 and the label redraws.
               if ((contentChanged & 81) != 16 || !contentComposer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1944752587, contentChanged, -1, "com.dormeria.lib.compose.composables.TextButton.<anonymous> (TextButton.kt:31)");
                  }

                  // mergeDescendants is false, so the role is set on the text node alone.
                  Modifier textModifier = SemanticsModifierKt.semantics(Modifier.Companion, false, ButtonRoleSemantics.INSTANCE);
                  // Mask 65532 leaves bits 0, 1 and 16 clear, so the text, the semantics modifier
                  // and the captured style are applied. The dialog variant's mask 131070 sets bits
                  // 1 and 16 and supplies only the text.
                  ComposeJavaInterop.Text(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, contentComposer, 0, 0, 65532);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  contentComposer.skipToGroupEnd();
               }
            }

            @Override
            public Unit invoke(RowScope rowScope, Composer contentComposer, Integer contentChanged) {
               content(rowScope, contentComposer, contentChanged.intValue());
               return Unit.INSTANCE;
            }

            TextButtonContent() {
               super(3);
            }
         }

         // The lambda is keyed by -1944752587, the same number its trace event uses, and is
         // created with tracking on.
         ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -1944752587, true, new TextButtonContent());
         // dirty >> 12 & 14 moves the onClick field from bits 13-15 down to bits 1-3, its slot as
         // the first material argument; modifier and enabled keep their positions. 805306368 is 6
         // << 27, which marks the tenth argument, the label, as static. Mask 376 sets bits 3 to 6
         // and bit 8, so only onClick, modifier, enabled, colors and content are supplied.
         ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, colors, null, (Function3)content, composer, dirty >> 12 & 14 | 805306368 | dirty & 112 | dirty & 896, 376);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final boolean enabled1 = enabled;
         final Modifier modifier1 = modifier;
         final TextStyle textStyle1 = textStyle;
         class TextButtonUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            public final void content(Composer updateComposer, int updateChanged) {
               // The restart reuses the resolved modifier, enabled and style with the original
               // defaults mask, and passes changed | 1 through updateChangedFlags for the defaults
               // check.
               TextButtonKt.TextButton(text, modifier1, enabled1, textStyle1, onClick, updateComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Unit invoke(Composer updateComposer, Integer updateChanged) {
               content(updateComposer, updateChanged.intValue());
               return Unit.INSTANCE;
            }

            TextButtonUpdate() {
               super(2);
            }
         }

         scope.updateScope(new TextButtonUpdate());
      }

   }

   /**
    * The argument order is text, modifier, enabled, onClick, so the four fields end at mask 7168.
    */
   public static final void TextButtonInDialog(final String text, Modifier modifier, boolean enabled, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      // Bits of "dirty" mark which parameters changed since the last composition.
      int dirty = changed;
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      composer = composer.startRestartGroup(-1561829981);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         if (composer.changed(text)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         if (composer.changed(modifier)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         if (composer.changed(enabled)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // onClick is argument 3, so an omitted one is marked static with 3072.
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         if (composer.changedInstance(onClick)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      // 5851 and 1170 are the four-field forms of the skip masks; for example, all unchanged gives
      // dirty 1170, which passes.
      if ((5851 & dirty) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // There is no defaults group here because no default reads from the composition.
         if ((defaults & 2) != 0) {
            modifier = Modifier.Companion;
         }

         if ((defaults & 4) != 0) {
            enabled = true;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1561829981, dirty, -1, "com.dormeria.lib.compose.composables.TextButtonInDialog (TextButton.kt:43)");
         }

         class DialogButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
            public final void content(RowScope rowScope, Composer contentComposer, int contentChanged) {
               Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
               if ((contentChanged & 81) != 16 || !contentComposer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1658582752, contentChanged, -1, "com.dormeria.lib.compose.composables.TextButtonInDialog.<anonymous> (TextButton.kt:49)");
                  }

                  ComposeJavaInterop.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 131070);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  contentComposer.skipToGroupEnd();
               }
            }

            @Override
            public Unit invoke(RowScope rowScope, Composer contentComposer, Integer contentChanged) {
               content(rowScope, contentComposer, contentChanged.intValue());
               return Unit.INSTANCE;
            }

            DialogButtonContent() {
               super(3);
            }
         }

         // The onClick field moves from bits 10-12 down to bits 1-3. Mask 504 sets bits 3 to 8, so
         // colors also fall back to the material defaults.
         ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, (Function3)ComposableLambdaKt.composableLambda(composer, 1658582752, true, new DialogButtonContent()), composer, dirty >> 9 & 14 | 805306368 | dirty & 112 | dirty & 896, 504);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final boolean enabled1 = enabled;
         final Modifier modifier1 = modifier;
         class DialogButtonUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            public final void content(Composer updateComposer, int updateChanged) {
               // The restart passes the resolved modifier and enabled values with the original
               // defaults mask.
               TextButtonKt.TextButtonInDialog(text, modifier1, enabled1, onClick, updateComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Unit invoke(Composer updateComposer, Integer updateChanged) {
               content(updateComposer, updateChanged.intValue());
               return Unit.INSTANCE;
            }

            DialogButtonUpdate() {
               super(2);
            }
         }

         scope.updateScope(new DialogButtonUpdate());
      }

   }
}
