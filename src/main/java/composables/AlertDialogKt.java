/*
 * Builds a Material alert dialog from plain strings and click callbacks. showAlertDialog forwards
 * every argument to AlertDialog, which records in two packed flag words which arguments changed.
 * It then resolves defaults for modifier, title, text, shape, colors and dialog properties, wraps
 * the buttons, title and body in composable lambdas, and hands everything to
 * ComposeJavaInterop.AlertDialog. The button lambdas draw their labels through ConfirmButtonText
 * and DismissButtonText. After the restart group closes, a Restart lambda is registered that
 * reruns AlertDialog with the resolved values, so defaults computed once carry into later
 * recompositions.
 */
package composables;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

public final class AlertDialogKt {
   /** The same dialog under the name the message center's top bar calls. */
   public static final void showAlertDialog(Function0<Unit> onDismissRequest, String confirmButtonText, Function0<Unit> onClickConfirmButton, String dismissButtonText, Function0<Unit> onClickDismissButton, Modifier modifier, String title, String text, Shape shape, long backgroundColor, long contentColor, DialogProperties properties, Composer composer, int $changed, int $changed1, int $default) {
      // Passes the caller's composer and all three flag words through untouched, so change
      // tracking and default handling are the same as for a direct AlertDialog call.
      AlertDialog(onDismissRequest, confirmButtonText, onClickConfirmButton, dismissButtonText, onClickDismissButton, modifier, title, text, shape, backgroundColor, contentColor, properties, composer, $changed, $changed1, $default);
   }

   /**
    * $changed holds the flags for the first ten parameters and $changed1 holds them for
    * contentColor and properties, three bits per parameter after bit 0. Bit n of $default marks
    * parameter n as omitted, so such an argument is only a placeholder until it is resolved in the
    * defaults block.
    */
   public static final void AlertDialog(final Function0<Unit> onDismissRequest, final String confirmButtonText, final Function0<Unit> onClickConfirmButton, final String dismissButtonText, final Function0<Unit> onClickDismissButton, Modifier modifier, String title, String text, Shape shape, long backgroundColor, long contentColor, DialogProperties properties, Composer composer, final int $changed, final int $changed1, final int $default) {
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
      Intrinsics.checkNotNullParameter(confirmButtonText, "confirmButtonText");
      Intrinsics.checkNotNullParameter(onClickConfirmButton, "onClickConfirmButton");
      Intrinsics.checkNotNullParameter(dismissButtonText, "dismissButtonText");
      Intrinsics.checkNotNullParameter(onClickDismissButton, "onClickDismissButton");
      // Opens a restart group that endRestartGroup must close on every path, the skip path
      // included.
      Composer restartComposer = composer.startRestartGroup(-674017149);
      // Compose change tracking: two bits per parameter, set from the caller's flags or from a change check
      if (($default & 1) != 0) {
         // An omitted argument gets 6 in its slot. Otherwise, when the caller gave no verdict, the
         // composer compares the argument with the last call and writes 4 for changed or 2 for
         // unchanged. For example, a new onDismissRequest lambda yields 4 OR-ed into $changed.
         dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         dirty = (restartComposer.changedInstance(onDismissRequest) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         dirty |= 48;
      } else if (($changed & 112) == 0) {
         dirty |= restartComposer.changed(confirmButtonText) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         dirty |= 384;
      } else if (($changed & 896) == 0) {
         dirty |= restartComposer.changedInstance(onClickConfirmButton) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         dirty |= restartComposer.changed(dismissButtonText) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         dirty |= 24576;
      } else if ((57344 & $changed) == 0) {
         dirty |= restartComposer.changedInstance(onClickDismissButton) ? 16384 : 8192;
      }

      // The default bits for modifier, title and text are kept in locals because the defaults
      // block needs them again after dirty has been rewritten.
      int modifierDefault = $default & 32;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         dirty |= 196608;
         resolvedModifier = modifier;
      } else if ((458752 & $changed) == 0) {
         resolvedModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
      } else {
         resolvedModifier = modifier;
      }

      int titleDefault = $default & 64;
      if (titleDefault != 0) {
         dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         dirty |= restartComposer.changed(title) ? 1048576 : 524288;
      }

      int textDefault = $default & 128;
      if (textDefault != 0) {
         dirty |= 12582912;
      } else if (($changed & 29360128) == 0) {
         dirty |= restartComposer.changed(text) ? 8388608 : 4194304;
      }

      // Shape and background color never get the 6 marker: an omitted one is recorded as unchanged
      // here, and its slot is cleared once the default is actually resolved.
      if (($changed & 234881024) == 0) {
         dirty |= ($default & 256) == 0 && restartComposer.changed(shape) ? 67108864 : 33554432;
      }

      if (($changed & 1879048192) == 0) {
         dirty |= ($default & 512) == 0 && restartComposer.changed(backgroundColor) ? 536870912 : 268435456;
      }

      int dirty1;
      // The first word is full after ten slots (bits 1 to 30), so contentColor and properties are
      // tracked in dirty1, starting again at bit 1.
      if (($changed1 & 14) == 0) {
         dirty1 = $changed1 | (($default & 1024) == 0 && restartComposer.changed(contentColor) ? 4 : 2);
      } else {
         dirty1 = $changed1;
      }

      int propertiesDefault = $default & 2048;
      if (propertiesDefault != 0) {
         dirty1 |= 48;
      } else if (($changed1 & 112) == 0) {
         dirty1 |= restartComposer.changed(properties) ? 32 : 16;
      }

      Shape resolvedShape;
      DialogProperties resolvedProperties;
      String resolvedTitle;
      String resolvedText;
      // Skips the whole body only when both masked words match the unchanged pattern and the
      // composer permits skipping. The incoming values, including placeholders for omitted
      // arguments, then flow on to Restart as they are.
      if ((1533916891 & dirty) == 306783378 && (dirty1 & 91) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
         resolvedShape = shape;
         resolvedProperties = properties;
         resolvedTitle = title;
         resolvedText = text;
      } else {
         // startDefaults and endDefaults bracket default resolution so the runtime can report
         // whether defaults from an earlier run are still valid.
         restartComposer.startDefaults();
         ComposableLambda textContent = null;
         // Bit 0 of $changed comes from Restart's $changed | 1. On such a restart with valid
         // defaults, the arguments are already resolved values and are reused, and only the shape,
         // background and contentColor slots are cleared.
         if (($changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            if (($default & 256) != 0) {
               // -234881025 is the complement of the shape mask 234881024, so this clears the
               // shape slot; the next two branches do the same for background (1879048192) and
               // contentColor (14).
               dirty &= -234881025;
            }

            if (($default & 512) != 0) {
               dirty &= -1879048193;
            }

            if (($default & 1024) != 0) {
               dirty1 &= -15;
            }

            resolvedText = text;
            resolvedShape = shape;
            resolvedProperties = properties;
            resolvedTitle = title;
         } else {
            if (modifierDefault != 0) {
               // An omitted modifier becomes the empty Modifier, and an omitted title or text
               // becomes null, which later suppresses its content lambda.
               resolvedModifier = Modifier.Companion;
            }

            resolvedTitle = titleDefault != 0 ? null : title;
            if (textDefault != 0) {
               resolvedText = null;
            } else {
               resolvedText = text;
            }

            if (($default & 256) != 0) {
               // The default shape is the Material theme's medium shape.
               resolvedShape = MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getMedium();
               dirty &= -234881025;
            } else {
               resolvedShape = shape;
            }

            if (($default & 512) != 0) {
               // Background must be resolved before contentColor, which is derived from it just
               // below.
               backgroundColor = AppTheme.getThemeColors(restartComposer, 0).getBackground();
               dirty &= -1879048193;
            }

            if (($default & 1024) != 0) {
               // dirty >> 27 & 14 moves the background slot from bits 28 to 30 down to bits 1 to
               // 3, so contentColorFor sees the background's change state as the flags of its
               // first argument.
               contentColor = ComposeJavaInterop.contentColorFor(backgroundColor, restartComposer, dirty >> 27 & 14);
               dirty1 &= -15;
            }

            if (propertiesDefault != 0) {
               // When properties were omitted, a new DialogProperties built with its no-argument
               // constructor is used.
               resolvedProperties = new DialogProperties();
            } else {
               resolvedProperties = properties;
            }
         }

         restartComposer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-674017149, dirty, dirty1, "com.dormeria.lib.compose.composables.AlertDialog (AlertDialog.kt:34)");
         }

         // Confirm slot: a text button that calls onClickConfirmButton and shows confirmButtonText
         // through ConfirmButtonText, capturing both final parameters.
         final class ConfirmButton extends Lambda implements Function2 {
            ConfirmButton() {
               super(2);
            }

            public final void invoke(Composer composer2, int changed) {
               // Runs the body unless the flags show no change and the composer allows skipping.
               if ((changed & 11) != 2 || !composer2.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(63092381, changed, -1, "com.dormeria.lib.compose.composables.AlertDialog.<anonymous> (AlertDialog.kt:36)");
                  }

                  // Default mask 510 sets bits 1 to 8, so TextButton applies its own defaults for
                  // the eight null or false arguments; only the click callback and the content
                  // lambda are given.
                  ButtonKt.TextButton(onClickConfirmButton, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer2, 1700532762, true, new ConfirmButtonText(confirmButtonText)), composer2, 805306368, 510);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  composer2.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composer2, Object changed) {
               invoke((Composer) composer2, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }
         // Wraps the button in a tracked composable lambda remembered under a fixed key in this
         // composition.
         ComposableLambda confirmButton = ComposableLambdaKt.composableLambda(restartComposer, 63092381, true, new ConfirmButton());

         // Mirrors ConfirmButton for the dismiss side, wired to onClickDismissButton and
         // dismissButtonText.
         final class DismissButton extends Lambda implements Function2 {
            DismissButton() {
               super(2);
            }

            public final void invoke(Composer composer2, int changed) {
               if ((changed & 11) != 2 || !composer2.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-444157465, changed, -1, "com.dormeria.lib.compose.composables.AlertDialog.<anonymous> (AlertDialog.kt:41)");
                  }

                  ButtonKt.TextButton(onClickDismissButton, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer2, 1193282916, true, new DismissButtonText(dismissButtonText)), composer2, 805306368, 510);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  composer2.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composer2, Object changed) {
               invoke((Composer) composer2, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }
         ComposableLambda dismissButton = ComposableLambdaKt.composableLambda(restartComposer, -444157465, true, new DismissButton());

         ComposableLambda titleContent;
         // A title lambda is built only for a non-null title; otherwise null is passed as the
         // title content.
         if (resolvedTitle != null) {
            // Copied into a final local because the local class can capture only effectively final
            // variables, and resolvedTitle is assigned on several paths.
            final String titleText = resolvedTitle;
            final class TitleContent extends Lambda implements Function2 {
               TitleContent() {
                  super(2);
               }

               public final void invoke(Composer composer2, int changed) {
                  if ((changed & 11) != 2 || !composer2.getSkipping()) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1282092696, changed, -1, "com.dormeria.lib.compose.composables.AlertDialog.<anonymous>.<anonymous> (AlertDialog.kt:46)");
                     }

                     // The title fills the full width and uses the theme's h6 style.
                     Modifier textModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                     TextStyle style = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getH6();
                     // Flags 48 and default mask 65532 (bits 2 to 15) mean only text, modifier and
                     // style are given, and every argument in between falls back to Text's
                     // defaults.
                     ComposeJavaInterop.Text(titleText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 48, 0, 65532);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }

                  } else {
                     composer2.skipToGroupEnd();
                  }
               }

               @Override
               public Object invoke(Object composer2, Object changed) {
                  invoke((Composer) composer2, ((Number) changed).intValue());
                  return Unit.INSTANCE;
               }
            }
            titleContent = ComposableLambdaKt.composableLambda(restartComposer, 1282092696, true, new TitleContent());
         } else {
            titleContent = null;
         }

         // The body text follows the same pattern with the body1 style; when it is null,
         // textContent keeps the null it was initialized with.
         if (resolvedText != null) {
            final String bodyText = resolvedText;
            final class TextContent extends Lambda implements Function2 {
               TextContent() {
                  super(2);
               }

               public final void invoke(Composer composer2, int changed) {
                  if ((changed & 11) != 2 || !composer2.getSkipping()) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(766285525, changed, -1, "com.dormeria.lib.compose.composables.AlertDialog.<anonymous>.<anonymous> (AlertDialog.kt:49)");
                     }

                     Modifier textModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                     TextStyle style = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody1();
                     ComposeJavaInterop.Text(bodyText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 48, 0, 65532);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }

                  } else {
                     composer2.skipToGroupEnd();
                  }
               }

               @Override
               public Object invoke(Object composer2, Object changed) {
                  invoke((Composer) composer2, ((Number) changed).intValue());
                  return Unit.INSTANCE;
               }
            }
            textContent = ComposableLambdaKt.composableLambda(restartComposer, 766285525, true, new TextContent());
         }

         // Re-pack this function's change flags into the layout the dialog expects
         int dirtyShifted = dirty >> 6;
         int dirty1Shifted = dirty1 << 24;
         // dirty & 14 keeps onDismissRequest in slot 0, and 3120 = 48 + 3072 gives the confirm and
         // dismiss lambdas the 6 marker. dirty >> 9 & 896 moves modifier from bits 16–18 to bits
         // 7–9, so a changed modifier (131072) becomes 256. dirty >> 6 moves shape and background
         // into bits 19–24, and dirty1 << 24 places contentColor and properties in bits 25–30. The
         // title and text slots stay 0.
         ComposeJavaInterop.AlertDialog(onDismissRequest, (Function2) confirmButton, resolvedModifier, (Function2) dismissButton, (Function2) titleContent, (Function2) textContent, resolvedShape, backgroundColor, contentColor, resolvedProperties, restartComposer, dirtyShifted & 29360128 | (dirty & 14 | 3120 | dirty >> 9 & 896 | dirtyShifted & 3670016) | dirty1Shifted & 234881024 | dirty1Shifted & 1879048192, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A non-null scope means this call can be recomposed on its own, so Restart is registered
      // for it.
      ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
      if (scopeUpdate != null) {
         // The resolved values, not the raw arguments, are captured, so a restart passes computed
         // defaults back in, where the bit-0 branch reuses them.
         final Modifier finalModifier = resolvedModifier;
         final String finalTitle = resolvedTitle;
         final String finalText = resolvedText;
         final Shape finalShape = resolvedShape;
         final long finalBackgroundColor = backgroundColor;
         final long finalContentColor = contentColor;
         final DialogProperties finalProperties = resolvedProperties;
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer composer2, int changed) {
               // $changed | 1 sets the bit that the defaults block tests, and $default is passed
               // unchanged so omitted arguments are still known as omitted.
               AlertDialogKt.AlertDialog(onDismissRequest, confirmButtonText, onClickConfirmButton, dismissButtonText, onClickDismissButton, finalModifier, finalTitle, finalText, finalShape, finalBackgroundColor, finalContentColor, finalProperties, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
            }

            @Override
            public Object invoke(Object composer2, Object changed) {
               invoke((Composer) composer2, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }
         scopeUpdate.updateScope(new Restart());
      }

   }
}
