/*
 * Matches text against a PatternSource's regex, compiling each distinct pattern once and reusing
 * it from a 100-entry least-recently-used cache; an empty pattern never matches.
 */
package regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import metadata.PatternSource;

public final class CachedTextMatcher implements TextMatcher {
    private final PatternCache patterns = new PatternCache(100);

    private CachedTextMatcher() {
    }

    public static TextMatcher create() {
        return new CachedTextMatcher();
    }

    /**
     * A prefix match must exist first; a full match returns true, and otherwise
     * allowPartialMatching decides. With the pattern \d{3}, "1234" returns allowPartialMatching
     * and "12a" returns false.
     */
    private static boolean matchesPattern(CharSequence text, Pattern pattern, boolean allowPartialMatching) {
        Matcher matcher = pattern.matcher(text);
        boolean lookingAt = matcher.lookingAt();
        if (!lookingAt) {
            return false;
        }
        boolean matches = matcher.matches();
        if (matches) {
            return matches;
        }
        return allowPartialMatching ? true : matches;
    }

    @Override
    public boolean matches(CharSequence text, PatternSource pattern, boolean allowPartialMatching) {
        String regexPattern = pattern.getPattern();
        if (regexPattern.length() == 0) {
            return false;
        }
        return matchesPattern(text, this.patterns.compile(regexPattern), allowPartialMatching);
    }
}
