package app.ui.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility for handling BiDirectional text (Text with mixed RTL/LTR segments).
 * Uses control characters to enforce directionality.
 */
public final class BidiUtils {
    public static final String wrapLtr(String $this$wrapLtr) {
        Intrinsics.checkNotNullParameter($this$wrapLtr, "<this>");
        // U+202D forces left-to-right and U+202C ends it, so surrounding text keeps its own
        // direction. "abc" becomes five chars.
        char LRO = 0x202D;
        char PDF = 0x202C;
        return LRO + $this$wrapLtr + PDF;
    }
}
