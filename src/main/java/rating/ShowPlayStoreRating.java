/*
 * Value wrapper around one boolean that says whether the store review prompt should be shown. The
 * static helpers do the same work on a raw boolean that the instance methods do on the wrapped
 * field. equals, hashCode and toString therefore agree whichever form is used.
 */
package rating;

import kotlin.jvm.JvmInline;

@JvmInline
public final class ShowPlayStoreRating {
    private final boolean shouldShow;

    private ShowPlayStoreRating(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public static final ShowPlayStoreRating create(boolean shouldShow) {
        return new ShowPlayStoreRating(shouldShow);
    }

    public static boolean booleanValue(boolean z) {
        return z;
    }

    /**
     * True only for another ShowPlayStoreRating with the same flag. A bare Boolean is never equal.
     */
    public static boolean valueEquals(boolean shouldShow, Object other) {
        if (!(other instanceof ShowPlayStoreRating)) {
            return false;
        }
        return shouldShow == ((ShowPlayStoreRating) other).getShouldShow();
    }

    public static final boolean equals_impl0(boolean shouldShow, boolean other) {
        return shouldShow == other;
    }

    @Override
    public boolean equals(Object other) {
        return valueEquals(this.shouldShow, other);
    }

    public final boolean getShouldShow() {
        return this.shouldShow;
    }

    public static int valueHashCode(boolean shouldShow) {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(shouldShow);
    }

    @Override
    public int hashCode() {
        return valueHashCode(this.shouldShow);
    }

    public static String valueToString(boolean shouldShow) {
        // For true, this yields ShowPlayStoreRating(shouldShow=true).
        return "ShowPlayStoreRating(shouldShow=" + shouldShow + ")";
    }

    @Override
    public String toString() {
        return valueToString(this.shouldShow);
    }
}
