/*
 * Immutable state of one rating row: the criteria it rates, the chosen star count, and whether the
 * bar accepts input. copy builds a changed instance, and copy$default lets a caller replace only
 * some fields by means of a bit mask.
 */
package rating;

import kotlin.jvm.internal.Intrinsics;

public final class RatingBarData {
    private final RatingCriteria criteria;
    private final boolean enabled;
    private final int rating;

    public RatingBarData(RatingCriteria criteria, int rating, boolean enabled) {
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        this.criteria = criteria;
        this.rating = rating;
        this.enabled = enabled;
    }

    /**
     * Bit 1 keeps the existing criteria, bit 2 the existing rating and bit 4 the existing enabled
     * flag; for each set bit the passed value is ignored. Example: mask 5 with rating 0 keeps
     * criteria and enabled and yields rating 0, while mask 7 returns a copy equal to the original.
     */
    public static RatingBarData copy$default(RatingBarData ratingBarData, RatingCriteria ratingCriteria, int i, boolean z, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            ratingCriteria = ratingBarData.criteria;
        }
        if ((i2 & 2) != 0) {
            i = ratingBarData.rating;
        }
        if ((i2 & 4) != 0) {
            z = ratingBarData.enabled;
        }
        return ratingBarData.copy(ratingCriteria, i, z);
    }

    public final RatingBarData copy(RatingCriteria criteria, int rating, boolean enabled) {
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        return new RatingBarData(criteria, rating, enabled);
    }

    public final RatingCriteria getCriteria() {
        return this.criteria;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getRating() {
        return this.rating;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingBarData)) {
            return false;
        }
        RatingBarData that = (RatingBarData) other;
        // Criteria are enum constants, so comparing references is enough here.
        if (this.criteria != that.criteria) {
            return false;
        }
        if (this.rating != that.rating) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds criteria, rating and enabled with multiplier 31, in the same field order that
        // equals checks them.
        return (((this.criteria.hashCode() * 31) + Integer.hashCode(this.rating)) * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "RatingBarData(criteria=" + this.criteria + ", rating=" + this.rating + ", enabled=" + this.enabled + ")";
    }
}
