/*
 * Small helpers for rating logic: a four-star threshold test, a reset of every row's rating, and a
 * boolean pass-through.
 */
package rating;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RatingHelpersKt {
    private static final boolean isAtLeastFourStars(double $this$isAtLeastFourStars) {
        // NaN never counts. Values of 4.0 and above pass, so 3.99 fails and 4.0 succeeds.
        return !Double.isNaN($this$isAtLeastFourStars) && $this$isAtLeastFourStars >= 4.0d;
    }

    public static final boolean isRatingSufficient(double $this$isRatingSufficient) {
        return isAtLeastFourStars($this$isRatingSufficient);
    }

    private static final List<RatingBarData> resetRatingBars(List<RatingBarData> $this$resetRatingBars) {
        Iterable<RatingBarData> iterable = $this$resetRatingBars;
        // The result is presized to the input's size when the input is a collection, and to 10
        // otherwise.
        ArrayList<RatingBarData> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RatingBarData item$iv$iv : iterable) {
            RatingBarData it = item$iv$iv;
            // Mask 5 keeps criteria and enabled state and resets the rating to 0.
            destination$iv$iv.add(RatingBarData.copy$default(it, null, 0, false, 5, null));
        }
        return destination$iv$iv;
    }

    /**
     * Returns a new list in which every row has rating 0, with criteria and enabled carried over.
     * The input list is left untouched, and an empty input yields an empty list.
     */
    public static final List copyRatings(List $this$copyRatings) {
        return resetRatingBars($this$copyRatings);
    }

    public static final boolean passThrough(boolean $this$passThrough) {
        // Returns its argument unchanged.
        return $this$passThrough;
    }
}
