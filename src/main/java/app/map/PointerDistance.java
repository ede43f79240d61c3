/*
 * Computes the straight-line distance between the first two pointers of a touch event, for example
 * to measure a two-finger gesture.
 */
package app.map;

import android.view.MotionEvent;

public final class PointerDistance {

  public static final float distance(final MotionEvent event) {
    return computeDistance(event);
  }

  private static final float computeDistance(final MotionEvent event) {
    // With fewer than two pointers down there is no pair to measure, so the distance is 0.
    if (event.getPointerCount() < 2) {
      return 0f;
    } else {
      final var x1 = event.getX(0);
      final var y1 = event.getY(0);
      final var x2 = event.getX(1);
      final var y2 = event.getY(1);
      final var dy = y2 - y1;
      final var dx = x2 - x1;
      // Pythagoras on the deltas: pointers at (0,0) and (3,4) give sqrt(9 + 16) = 5.
      return (float) Math.sqrt(dx * dx + dy * dy);
    }
  }
}
