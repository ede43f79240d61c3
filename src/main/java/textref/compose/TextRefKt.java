/*
 * Resolves TextRef values to Strings inside Compose using the current Android Context from
 * LocalContext. Each function wraps its work in a replaceable group whose start and end must pair
 * on every path, and records trace events only while tracing is in progress.
 */
package textref.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class TextRefKt {
   public static final String textRef(TextRef textRef, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(textRef, "textRef");
      // The fixed group key identifies this call site in the composition; it must stay paired with
      // the endReplaceableGroup below.
      $composer.startReplaceableGroup(-243282068);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-243282068, $changed, -1, "com.dormeria.textref.compose.textRef (TextRef.kt:7)");
      }

      // Reading LocalContext through the composer makes the result follow the current
      // composition's Context.
      Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      String text = textRef.resolve(context);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   /** textRef under the name the decompiled composables call. */
   public static final String resolve(TextRef textRef, Composer $composer, int $changed) {
      // Delegates unchanged, so both names share one group and resolve the same way.
      return textRef(textRef, $composer, $changed);
   }

   public static final String textRefOrNull(TextRef textRef, Composer $composer, int $changed) {
      String text;
      $composer.startReplaceableGroup(2127293590);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2127293590, $changed, -1, "com.dormeria.textref.compose.textRefOrNull (TextRef.kt:10)");
      }

      // A null input skips reading LocalContext and yields null, but the group still opens and
      // closes so the composition stays balanced.
      if (textRef == null) {
         text = null;
      } else {
         TextRef it = textRef;
         Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         text = it.resolve(context);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }
}
