package analytics.tracking;

import kotlin.text.StringsKt;

/**
 * Helpers to match strings against keywords.
 */
public final class StringMatchers {
    /**
     * Checks whether the string matches any of the keywords.
     */
    public static final boolean containsAny(String text, boolean ignoreCase, String... keywords) {
        return matchesAny(text, ignoreCase, keywords);
    }

    private static final boolean matchesAny(String text, boolean ignoreCase, String... keywords) {
        boolean matches = false;
        // Stops at the first keyword for which StringsKt.contains returns true. An empty keyword list gives
        // false.
        for (String keyword : keywords) {
            if (StringsKt.contains(text, keyword, ignoreCase)) {
                matches = true;
                break;
            }
        }

        return matches;
    }
}
