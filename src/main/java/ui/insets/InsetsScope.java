/*
 * Carries the view that receives the insets listener and an optional clipToPadding setting; null
 * means clipping is left unchanged.
 */
package ui.insets;

import android.view.View;

public final class InsetsScope {
   private View view;
   private Boolean clipToPadding;

   public InsetsScope(View whenInsetsAppliedTo, Boolean clipToPadding) {
      super();
      this.view = whenInsetsAppliedTo;
      this.clipToPadding = clipToPadding;
   }

   public final View getView() {
      return this.view;
   }

   public final Boolean getClipToPadding() {
      return this.clipToPadding;
   }
}
