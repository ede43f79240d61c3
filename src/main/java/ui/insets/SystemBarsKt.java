/*
 * Turns on edge-to-edge layout for an activity or dialog window by adding layout flags to its
 * decor view, keeping any flags already set.
 */
package ui.insets;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

public final class SystemBarsKt {
   public static final void enableEdgeToEdge(Activity activity) {
      Window window = activity.getWindow();
      applyEdgeToEdgeFlags(window);
   }

   public static final void enableEdgeToEdgeDialog(Dialog dialog) {
      // A dialog that is not yet attached has no window, so this throws instead of proceeding.
      Window window = requireWindow(dialog);
      applyEdgeToEdgeFlags(window);
   }

   private static final void applyEdgeToEdgeFlags(Window window) {
      View decorView = window.getDecorView();
      // Stable layout that extends behind the navigation bar.
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 256 | 512);
   }

   public static final Window requireWindow(Dialog dialog) {
      Window window = dialog.getWindow();
      // Puts the dialog in the message so the caller can see which one had no window.
      if (window == null) {
         String message = ("Call this function when attached to window only. Window is not attached to: " + dialog).toString();
         throw new IllegalStateException(message);
      } else {
         return window;
      }
   }
}
