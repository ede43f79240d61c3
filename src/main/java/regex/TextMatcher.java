/*
 * Declares one check of text against a PatternSource, optionally accepting matches that cover only
 * a prefix.
 */
package regex;

import metadata.PatternSource;

public interface TextMatcher {
    boolean matches(CharSequence charSequence, PatternSource patternSource, boolean allowPartialMatching);
}
