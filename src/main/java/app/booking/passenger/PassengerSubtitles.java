package app.booking.passenger;

import java.util.List;

import app.booking2.PassengerOption;
import kotlin.collections.CollectionsKt;

/**
 * The passenger row's subtitle: its options joined by joinToString's defaults (", " between
 * them, no prefix, postfix or limit).
 */
final class PassengerSubtitles {
    private PassengerSubtitles() {
    }

    /**
     * The default-argument form of CollectionsKt.joinToString, which Java cannot call: each set
     * bit of mask takes that argument's default (1 separator, 2 prefix, 4 postfix, 8 limit,
     * 16 truncated, 32 transform).
     */
    static String joinToString$default(List<PassengerOption> options, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, SubtitleFormatter transform, int mask, Object marker) {
        return CollectionsKt.joinToString(options,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
