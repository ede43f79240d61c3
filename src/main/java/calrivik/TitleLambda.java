/*
 * Lazy-list item content that draws the title: the localized calriVikTitle string, upper-cased and
 * set in the theme's caption style, followed by a 24 dp spacer. ComposableSingletons wraps
 * INSTANCE once as titleLambda. Compose calls the three-argument invoke, which unboxes the changed
 * flags and forwards to the typed invoke.
 */
package calrivik;

import androidx.compose.material.MaterialTheme;
import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;


import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources3.ResourceIds;


final class TitleLambda extends Lambda implements Function3 {
   public static final TitleLambda INSTANCE = new TitleLambda();

   TitleLambda() {
      super(3);
   }

   public final void invoke(LazyItemScope $this$item, Composer it, int $changed) {
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // The title is redrawn unless the changed flags report nothing new and the composer allows
      // skipping, in which case the whole group is skipped.
      if (($changed & 81) != 16 || !it.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1957135419, $changed, -1, "com.example.feature.publictransport.calrivik.ComposableSingletons$CalriVikContentKt.lambda-1.<anonymous> (CalriVikContent.kt:116)");
         }

         // Locale.ROOT keeps the upper-casing independent of the device locale; for example, under
         // a Turkish locale a lowercase i would otherwise become a dotted capital.
         String title = StringResources_androidKt.stringResource(ResourceIds.calriVikTitle, it, 0).toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
         // Only the text and the caption style read from the current MaterialTheme typography are
         // supplied; everything else in the call is left unset.
         ComposeJavaInterop.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(it, MaterialTheme.$stable).getCaption(), it, 0, 0, 65534);
         // The spacer adds a fixed 24 dp of height below the title within this item.
         SpacerKt.Spacer(ComposeJavaInterop.height(Modifier.Companion, ComposeJavaInterop.Dp(24)), it, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         it.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object o, Object o1, Object o2) {
      // Casts the untyped arguments and returns Unit to satisfy the Function3 contract.
      invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
      return Unit.INSTANCE;
   }
}
