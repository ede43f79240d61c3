/*
 * Bottom-sheet callback that keeps a map's bottom padding and a set of views in step with the
 * sheet while it moves. On each slide it resolves the sheet's behavior once, then, only in two
 * behavior states, updates the padding through MapPadding and shifts every view down by the part
 * of the sheet above its peek height.
 */
package app.ride;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class MapPaddingSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
   private final com.google.android.gms.maps.GoogleMap map;
   private final View[] views;
   private BottomSheetBehavior<View> sheet;

   public MapPaddingSheetCallback(com.google.android.gms.maps.GoogleMap map, View... views) {
      this.map = map;
      this.views = views;
   }

   @Override
   public void onSlide(View bottomSheet, float slideOffset) {
      // Resolved from the first view that slides and then cached, so later slides keep using that
      // first behavior.
      if (this.sheet == null) {
         this.sheet = BottomSheetBehavior.from(bottomSheet);
      }

      BottomSheetBehavior<View> behavior = this.sheet;
      if (behavior != null) {
         int state = behavior.getState();
         // Only states 1 and 2 act; any other state leaves the padding and translations as they
         // were.
         if (state == 1 || state == 2) {
            MapPadding.updatePadding(this.map, bottomSheet.getHeight(), behavior.getPeekHeight(), slideOffset);
            View[] views = this.views;
            int count = views.length;

            for (int index = 0; index < count; index++) {
               View view = views[index];
               // Example: height 800, peek 200, offset 0.25 gives 600 * 0.75 = 450; offset 1 gives
               // 0 and offset 0 gives 600.
               view.setTranslationY((float)(bottomSheet.getHeight() - behavior.getPeekHeight()) * ((float)1 - slideOffset));
            }
         }
      }
   }

   @Override
   public void onStateChanged(View bottomSheet, int newState) {
   }
}
