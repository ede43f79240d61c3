package app.elriro;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

/**
 * Utility for producing human-friendly IBAN input.
 *
 * @noinspection unused
 */
public final class IbanFormatter {
  /**
   * Input that is already grouped: blocks of four upper-case letters or digits followed by a space,
   * then an optional last block of one to four.
   */
  private final Regex ibanPattern = new Regex("([A-Z0-9]{4} )*(([A-Z0-9]{1,3})|([A-Z0-9]{4}))?");

  /**
   * Returns grouped input as it is; otherwise keeps only letters and digits, upper-cases them and
   * joins them in groups of four separated by spaces.
   */
  public final String formatIban(String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    // Text that fits the grouped pattern, including "DE89 3704", "DE89 " and the empty string, is
    // returned untouched. "de89-3704 0044" becomes "DE89 3704 0044".
    if (!this.ibanPattern.matches(text)) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < text.length(); i++) {
        char it = text.charAt(i);
        if (Character.isLetterOrDigit(it)) sb.append(it);
      }
      String sb2 = sb.toString();
      Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
      String upperCase = sb2.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
      // Groups of four joined by single spaces: 10 characters give groups of 4, 4 and 2.
      return CollectionsKt.joinToString(StringsKt.chunked(upperCase, 4), " ", "", "", -1, "...", null);
    }
    return text;
  }
}
