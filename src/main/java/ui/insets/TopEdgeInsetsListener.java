/*
 * Insets callback for a top edge: a Space gets its height set to the top inset, and any other view
 * gets that inset added to its original top padding.
 */
package ui.insets;

import android.graphics.Rect;
import android.view.View;
import android.widget.Space;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class TopEdgeInsetsListener extends Lambda<WindowInsetsCompat> implements Function3<View, WindowInsetsCompat, Rect, WindowInsetsCompat> {
   final View view;
   final InsetsScope scope;

   TopEdgeInsetsListener(View view, InsetsScope scope) {
      super(3);
      this.view = view;
      this.scope = scope;
   }

   @Override
   public final WindowInsetsCompat invoke(View it, WindowInsetsCompat insets, Rect padding) {
      ViewInsetsKt.applyClipToPadding(this.view, this.scope.getClipToPadding());
      // Space is checked on the captured view; attachInsetsListener passes that same view in as
      // it.
      return this.view instanceof Space ? ViewInsetsKt.applyTopHeight(it, insets) : ViewInsetsKt.applyTopPadding(it, padding, insets);
   }
}
