/*
 * Immutable value holder pairing an icon int with a label and a value TextRef. Equality, hashing
 * and the text form all use all three fields.
 */
package ride.details;

import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public final class RideDetailsItem {

    private final int icon;

    private final TextRef label;

    private final TextRef value;

    /**
     * label and value must be non-null, or the constructor throws. The icon int is stored as
     * given, with no range check.
     */
    public RideDetailsItem(int n, TextRef labelRef, TextRef valueRef) {
        Intrinsics.checkNotNullParameter(labelRef, "label");
        Intrinsics.checkNotNullParameter(valueRef, "value");
        this.icon = n;
        this.label = labelRef;
        this.value = valueRef;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final TextRef getLabel() {
        return this.label;
    }

    public final TextRef getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RideDetailsItem)) {
            return false;
        }
        RideDetailsItem rideDetailsItem = (RideDetailsItem)object;
        if (this.icon != rideDetailsItem.icon) {
            return false;
        }
        // Labels and values are compared with their own equals, so two items match only when the
        // icon and both TextRefs are equal.
        if (!Intrinsics.areEqual(this.label, rideDetailsItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, rideDetailsItem.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31. For icon 2, label hash 5 and value hash 7,
        // the result is (2*31+5)*31+7 = 2084.
        return (Integer.hashCode(this.icon) * 31 + this.label.hashCode()) * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        int n = this.icon;
        TextRef textRef = this.label;
        TextRef textRef2 = this.value;
        return "RideDetailsItem(icon=" + n + ", label=" + textRef + ", value=" + textRef2 + ")";
    }

}
