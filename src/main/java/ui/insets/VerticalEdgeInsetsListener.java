/*
 * Insets callback for both vertical edges, adding the top and bottom insets to the view's original
 * padding.
 */
package ui.insets;

import android.graphics.Rect;
import android.view.View;
import android.widget.Space;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class VerticalEdgeInsetsListener extends Lambda<WindowInsetsCompat> implements Function3<View, WindowInsetsCompat, Rect, WindowInsetsCompat> {
   final View view;
   final InsetsScope scope;

   VerticalEdgeInsetsListener(View view, InsetsScope scope) {
      super(3);
      this.view = view;
      this.scope = scope;
   }

   @Override
   public final WindowInsetsCompat invoke(View it, WindowInsetsCompat insets, Rect padding) {
      View target = this.view;
      // A Space can hold only one height, so it is rejected before any clipping is applied.
      if (!(target instanceof Space)) {
         ViewInsetsKt.applyClipToPadding(target, this.scope.getClipToPadding());
         // With padding top 8 and bottom 0 and insets of 24 and 48, the view gets 32 and 48.
         return ViewInsetsKt.applyVerticalPadding(it, padding, insets);
      } else {
         String message = "Space cannot fit both Top and Bottom edges.".toString();
         throw new IllegalStateException(message);
      }
   }
}
