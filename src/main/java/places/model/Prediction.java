/*
 * Holds one place prediction as an immutable value with field-by-field equality. All four
 * arguments are checked for null on construction. equals, hashCode and toString each use every
 * field.
 */
package places.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Instances of this data class hold all information about a single prediction.
 *
 * @property mainText The main text of the prediction.
 * @property subText The secondary text of the prediction.
 * @property placeId The textual identifier of the predicted place.
 * @property types Types of the predicted place.
 */

public final class Prediction {
    /**
     * Equality and hashing use this CharSequence's own equals and hashCode. String texts compare
     * by content, while a CharSequence type that doesn't override them compares by identity.
     */
    final private CharSequence mainText;
    final private CharSequence subText;
    final private String placeId;
    /**
     * Compared with List.equals, so the same types in a different order make the predictions
     * unequal.
     */
    final private List<String> types;

    public Prediction(CharSequence mainText, CharSequence subText, String placeId, List<String> types) {
        Intrinsics.checkNotNullParameter(mainText, "mainText");
        Intrinsics.checkNotNullParameter(subText, "subText");
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(types, "types");
        this.mainText = mainText;
        this.subText = subText;
        this.placeId = placeId;
        this.types = types;
    }

    public final CharSequence getMainText() {
        return this.mainText;
    }

    public final String getPlaceId() {
        return this.placeId;
    }

    public final CharSequence getSubText() {
        return this.subText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Prediction)) {
            return false;
        } else {
            Prediction prediction = (Prediction)other;
            if (!Intrinsics.areEqual(this.mainText, prediction.mainText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subText, prediction.subText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.placeId, prediction.placeId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.types, prediction.types);
            }
        }
    }

    public int hashCode() {
        // Each field's hash is folded in as h * 31 + next, in the same order as equals. This keeps
        // equal predictions at equal hashes.
        return ((this.mainText.hashCode() * 31 + this.subText.hashCode()) * 31 + this.placeId.hashCode()) * 31 + this.types.hashCode();
    }

    public String toString() {
        CharSequence mainText = this.mainText;
        CharSequence subText = this.subText;
        String placeId = this.placeId;
        List types = this.types;
        return "Prediction(mainText=" + mainText + ", subText=" + subText + ", placeId=" + placeId + ", types=" + types + ")";
    }
}
