package app.ride;

public final class MapPadding {
   public static final void updatePadding(com.google.android.gms.maps.GoogleMap map, int sheetHeight, int baseHeight, float fraction) {
      applyPadding(map, sheetHeight, baseHeight, fraction);
   }

   /**
    * Example: sheetHeight 800, baseHeight 200, fraction 0.5 gives 0.5 * 600 + 200 = 500 before
    * kotlin.math.MathKt.roundToInt.
    */
   private static final void applyPadding(com.google.android.gms.maps.GoogleMap map, int sheetHeight, int baseHeight, float fraction) {
      // bottom padding moves from baseHeight towards sheetHeight with the fraction, never below baseHeight
      map.setPadding(0, 0, 0, Math.max(kotlin.math.MathKt.roundToInt(fraction * (float)(sheetHeight - baseHeight) + (float)baseHeight), baseHeight));
   }
}
