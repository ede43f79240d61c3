/*
 * Static helpers that read how an Intent arrived, plus a shared pattern for stripping characters
 * from identifiers.
 */
package app.di7;

import android.content.Intent;

import kotlin.text.Regex;

public final class DeepLinkUtils {

   /**
    * Matches one character that is not an ASCII letter, digit or underscore. Replacing every match
    * with an empty string turns "ride-42!" into "ride42".
    */
   private static final Regex sanitizerPattern = new Regex("[^a-zA-Z0-9_]");

   public static final Regex getSanitizerPattern() {
      return sanitizerPattern;
   }

   public static final boolean isDeepLinkProcessed(Intent intent) {
      return hasDeepLinkProcessedExtra(intent);
   }

   public static final boolean isLaunchedFromHistory(Intent intent) {
      return hasLaunchedFromHistoryFlag(intent);
   }

   private static final boolean hasDeepLinkProcessedExtra(Intent intent) {
      // Returns false when the extra is absent, so a plain launch counts as not yet processed.
      return intent.getBooleanExtra("deep-link-processed", false);
   }

   /**
    * Masking keeps only that single bit, so the result is either zero or the bit's value, and the
    * > 0 test is a plain "is set" check.
    */
   private static final boolean hasLaunchedFromHistoryFlag(Intent intent) {
      boolean launchedFromHistory;
      // Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
      if ((intent.getFlags() & 1048576) > 0) {
         launchedFromHistory = true;
      } else {
         launchedFromHistory = false;
      }

      return launchedFromHistory;
   }
}
