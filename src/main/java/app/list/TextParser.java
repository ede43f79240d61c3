/*
 * Converts an optional string to a TextRef: a string goes through TextRef.CREATOR.ofString, and
 * null becomes TextRef.EMPTY.
 */
package app.list;

import text2.TextRef;

public final class TextParser {
    public static final TextRef fromString(String text) {
        return fromNullableString(text);
    }

    private static final TextRef fromNullableString(String text) {
        return text != null ? TextRef.CREATOR.ofString(text) : TextRef.EMPTY;
    }
}
