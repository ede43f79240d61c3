package places.model;

import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Instances of this data class hold all information about a single auto complete request.
 *
 * @property text The input to match the predictions against.
 * @property searchBiasBounds Optional bounds to bias the search towards.
 */

public final class AutoCompleteRequest {
    final private String text;
    final private LatLngBounds searchBiasBounds;

    /**
     * searchBiasBounds may be null. Only text goes through Intrinsics.checkNotNullParameter, and hashCode maps missing bounds
     * to 0.
     */
    public AutoCompleteRequest(String text, LatLngBounds searchBiasBounds) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.searchBiasBounds = searchBiasBounds;
    }

    public final LatLngBounds getSearchBiasBounds() {
        return this.searchBiasBounds;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AutoCompleteRequest)) {
            return false;
        } else {
            AutoCompleteRequest request = (AutoCompleteRequest)other;
            // Text is compared before bounds. Both must agree for equality, matching the two
            // fields hashCode combines.
            if (!Intrinsics.areEqual(this.text, request.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.searchBiasBounds, request.searchBiasBounds);
            }
        }
    }

    public int hashCode() {
        int textHash = this.text.hashCode() * 31;
        LatLngBounds bounds = this.searchBiasBounds;
        int boundsHash;
        // With null bounds the result is text.hashCode() * 31 + 0. For example, a hash of 7 gives
        // 217.
        if (bounds == null) {
            boundsHash = 0;
        } else {
            boundsHash = bounds.hashCode();
        }

        return textHash + boundsHash;
    }

    public String toString() {
        return "AutoCompleteRequest(text=" + this.text + ", searchBiasBounds=" + this.searchBiasBounds + ")";
    }
}
