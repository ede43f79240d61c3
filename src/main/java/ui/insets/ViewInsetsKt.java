/*
 * Insets helpers that fit a view to the system bars by padding or by height. attachInsetsListener
 * snapshots the view's padding, registers a listener on the target view, and makes sure insets are
 * dispatched once the view is attached. Each dispatch passes the view, the insets and that
 * snapshot to an edge block, which calls the apply methods here. Every apply method returns the
 * insets unchanged.
 */
package ui.insets;

import android.graphics.Rect;
import android.view.View;
import android.view.View.OnAttachStateChangeListener;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function3;

public final class ViewInsetsKt {
   public static final WindowInsetsCompat applyTopPadding(View view, Rect padding, WindowInsetsCompat insets) {
      int left = padding.left;
      // Adds to the supplied base padding, not the current one, so repeated dispatches do not
      // stack: a base top of 16 and an inset of 24 give 40 every time.
      int top = padding.top + insets.getSystemWindowInsetTop();
      int right = padding.right;
      int bottom = padding.bottom;
      view.setPadding(left, top, right, bottom);
      return insets;
   }

   public static final WindowInsetsCompat applyTopHeight(View view, WindowInsetsCompat insets) {
      // Layout params are set only when the height differs, which avoids a relayout on each
      // dispatch; the view must already have layout params.
      if (view.getHeight() != insets.getSystemWindowInsetTop()) {
         ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
         layoutParams.height = insets.getSystemWindowInsetTop();
         view.setLayoutParams(layoutParams);
      }

      return insets;
   }

   public static final WindowInsetsCompat applyBottomPadding(View view, Rect padding, WindowInsetsCompat insets) {
      int left = padding.left;
      int top = padding.top;
      int right = padding.right;
      int bottom = padding.bottom + insets.getSystemWindowInsetBottom();
      view.setPadding(left, top, right, bottom);
      return insets;
   }

   public static final WindowInsetsCompat applyBottomHeight(View view, WindowInsetsCompat insets) {
      // Same rule as applyTopHeight, for the bottom inset.
      if (view.getHeight() != insets.getSystemWindowInsetBottom()) {
         ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
         layoutParams.height = insets.getSystemWindowInsetBottom();
         view.setLayoutParams(layoutParams);
      }

      return insets;
   }

   /**
    * Both top and bottom insets are added to the base padding; left and right stay as captured.
    */
   public static final WindowInsetsCompat applyVerticalPadding(View view, Rect padding, WindowInsetsCompat insets) {
      int left = padding.left;
      int top = padding.top + insets.getSystemWindowInsetTop();
      int right = padding.right;
      int bottom = padding.bottom + insets.getSystemWindowInsetBottom();
      view.setPadding(left, top, right, bottom);
      return insets;
   }

   private static final void attachInsetsListener(View view, View whenInsetsAppliedTo, Function3<? super View, ? super WindowInsetsCompat, ? super Rect, ? extends WindowInsetsCompat> block) {
      // The view's original padding, which the insets are added to.
      Rect padding = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
      // This replaces any insets listener already set on that view.
      ViewCompat.setOnApplyWindowInsetsListener(whenInsetsAppliedTo, (insetsView, insets) -> {
         // The block receives the padded view, not the view the listener sits on.
         return dispatchInsets(block, view, padding, insetsView, insets);
      });
      // A detached view calls ViewCompat.requestApplyInsets on its first attach only, because the attach listener
      // removes itself.
      if (!view.isAttachedToWindow()) {
         view.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attachedView) {
               attachedView.removeOnAttachStateChangeListener(this);
               ViewCompat.requestApplyInsets(attachedView);
            }

            @Override
            public void onViewDetachedFromWindow(View detachedView) {
            }
         });
      } else {
         // The view is already attached: request insets now so the block runs without waiting for
         // a later dispatch.
         ViewCompat.requestApplyInsets(view);
      }

   }

   private static final WindowInsetsCompat dispatchInsets(Function3 block, View view, Rect padding, View insetsView, WindowInsetsCompat insets) {
      return (WindowInsetsCompat)block.invoke(view, insets, padding);
   }

   public static final void applyClipToPadding(View view, Boolean clipToPadding) {
      // null leaves clipping untouched; otherwise the view must be a ViewGroup.
      if (clipToPadding != null) {
         ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
         if (viewGroup == null) {
            String message = "'clipToPadding' can only be applied to a ViewGroup, actual view: " + view;
            throw new IllegalStateException(message.toString());
         }

         viewGroup.setClipToPadding(clipToPadding);
      }

   }

   /**
    * Public entry point that WindowInsetsHelper uses for each edge.
    */
   public static final void applyInsetsListener(View view, View whenInsetsAppliedTo, Function3<? super View, ? super WindowInsetsCompat, ? super Rect, ? extends WindowInsetsCompat> block) {
      attachInsetsListener(view, whenInsetsAppliedTo, block);
   }
}
