/*
 * Fits views of one window to its system bars and keeps the light status bar flag in line with the
 * theme. applyTo and its aliases build an InsetsScope and let the caller's block pick an edge.
 * They then register the matching listener through ViewInsetsKt. updateSystemBars and its aliases
 * set or clear the light status bar flag.
 */
package ui.insets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ScrollingView;

import app.ui.util.ThemeUtils;

import kotlin.jvm.functions.Function1;

public final class WindowInsetsHelper {
   private final Window window;
   /**
    * Desired state of the light status bar flag, fixed at construction.
    */
   private boolean lightStatusBars;

   public WindowInsetsHelper(Window window) {
      super();
      this.window = window;
      Context context = this.window.getContext();
      // Read once here: light status bars unless the theme is dark, so later theme changes are not
      // picked up.
      this.lightStatusBars = ThemeUtils.isDarkMode(context) ^ true;
   }

   public final void updateSystemBars() {
      View decorView = this.window.getDecorView();
      // 8192 is the light status bar flag.
      boolean lightStatusBarsSet = (decorView.getSystemUiVisibility() & 8192) > 0;
      if (this.lightStatusBars != lightStatusBarsSet) {
         // Writes only on a change; -8193 clears that single bit, so flags of 8448 become 256
         // while the other bits stay.
         decorView.setSystemUiVisibility(this.lightStatusBars ? decorView.getSystemUiVisibility() | 8192 : decorView.getSystemUiVisibility() & -8193);
      }

   }

   public final void applyTo(View view, Function1<? super InsetsScope, ? extends InsetsResult> block) {
      Boolean clipToPadding;
      // Scrolling containers default to clipToPadding false so content can scroll into the padded
      // area; other views leave clipping as it is.
      if (view instanceof ScrollingView && view instanceof ViewGroup) {
         clipToPadding = Boolean.FALSE;
      } else {
         clipToPadding = null;
      }

      InsetsScope insetsScope = new InsetsScope(view, clipToPadding);
      InsetsResult result = block.invoke(insetsScope);
      // The listener is set on the scope's view, which is this same view.
      this.applyEdgeInsets(view, result, insetsScope);
   }

   /**
    * Fits one view the way applyTo does, for callers that hold the view but not the helper.
    */
   public static final void fitView(View view, Function1<? super InsetsScope, ? extends InsetsResult> block) {
      InsetsScope insetsScope = new InsetsScope(view, view instanceof ScrollingView && view instanceof ViewGroup ? Boolean.FALSE : null);
      applyEdgeInsets(view, block.invoke(insetsScope), insetsScope);
   }

   // The names callers use for applyTo.
   public final void fit(View view, Function1<? super InsetsScope, ? extends InsetsResult> block) {
      this.applyTo(view, block);
   }

   public final void configure(View view, Function1<? super InsetsScope, ? extends InsetsResult> block) {
      this.applyTo(view, block);
   }

   public final void configureView(View view, Function1<? super InsetsScope, ? extends InsetsResult> block) {
      this.applyTo(view, block);
   }

   public final void applyInsets(View view, Function1<? super InsetsScope, ? extends InsetsResult> block) {
      this.applyTo(view, block);
   }

   // The names callers use for updateSystemBars, called once every view is fitted.
   public final void apply() {
      this.updateSystemBars();
   }

   public final void applyInsets() {
      this.updateSystemBars();
   }

   public final void attach() {
      this.updateSystemBars();
   }

   public final void commit() {
      this.updateSystemBars();
   }

   public final void enable() {
      this.updateSystemBars();
   }

   public final void install() {
      this.updateSystemBars();
   }

   public final void setup() {
      this.updateSystemBars();
   }

   public final void applyWindow() {
      this.updateSystemBars();
   }

   private static final void applyEdgeInsets(View view, InsetsResult result, InsetsScope insetsScope) {
      // Null-safe comparison against the three singletons; any other result, including null,
      // registers nothing.
      if (Intrinsics.areEqual(result, InsetsResult.Top.INSTANCE)) {
         ViewInsetsKt.applyInsetsListener(view, insetsScope.getView(), new TopEdgeInsetsListener(view, insetsScope));
      } else if (Intrinsics.areEqual(result, InsetsResult.Bottom.INSTANCE)) {
         ViewInsetsKt.applyInsetsListener(view, insetsScope.getView(), new BottomEdgeInsetsListener(view, insetsScope));
      } else if (Intrinsics.areEqual(result, InsetsResult.Vertical.INSTANCE)) {
         ViewInsetsKt.applyInsetsListener(view, insetsScope.getView(), new VerticalEdgeInsetsListener(view, insetsScope));
      }

   }

   private static final class Intrinsics {
      private Intrinsics() {
      }

      static boolean areEqual(Object first, Object second) {
         // Null-safe equality, like Kotlin's ==.
         return first == null ? second == null : first.equals(second);
      }
   }
}
