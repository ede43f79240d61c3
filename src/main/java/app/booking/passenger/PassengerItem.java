/*
 * An immutable value describing one passenger row: the icon resource id, title and subtitle text,
 * two visibility flags and the effects for editing and removing. Equality and hashing cover all
 * seven fields, so two items are equal only when every field, including the effect objects, is
 * equal.
 */
package app.booking.passenger;

import effect.Effect;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class PassengerItem {
    /**
     * An int resource id, handed directly to ImageView.setImageResource by the adapter.
     */
    private final int icon;
    
    private final TextRef titleText;
    
    private final TextRef subtitleText;
    /**
     * Decides whether the subtitle view is shown; toPassengerItem sets it false when the subtitle
     * is TextRef.EMPTY.
     */
    private final boolean subtitleTextVisible;
    /**
     * Shows or hides the remove icon; toPassengerItems sets it false for the first passenger only.
     */
    private final boolean removeIconVisible;
    /**
     * May be null, unlike the other references; the adapter treats null as a row that cannot be
     * tapped.
     */
    private final Effect onEditClick;
    
    private final Effect onRemoveClick;

    
    public PassengerItem(int i2, TextRef textRef, TextRef textRef2, boolean z2, boolean z3, Effect effect, Effect effect2) {
        Intrinsics.checkNotNullParameter(textRef, "titleText");
        Intrinsics.checkNotNullParameter(textRef2, "subtitleText");
        // onEditClick gets no null check because null is an allowed value; the three other
        // references are required.
        Intrinsics.checkNotNullParameter(effect2, "onRemoveClick");
        this.icon = i2;
        this.titleText = textRef;
        this.subtitleText = textRef2;
        this.subtitleTextVisible = z2;
        this.removeIconVisible = z3;
        this.onEditClick = effect;
        this.onRemoveClick = effect2;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final Effect getOnEditClick() {
        return this.onEditClick;
    }

    public final boolean getRemoveIconVisible() {
        return this.removeIconVisible;
    }

    public final TextRef getSubtitleText() {
        return this.subtitleText;
    }

    public final boolean getSubtitleTextVisible() {
        return this.subtitleTextVisible;
    }

    public final TextRef getTitleText() {
        return this.titleText;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassengerItem)) {
            return false;
        }
        PassengerItem passengerItem = (PassengerItem) obj;
        if (this.icon != passengerItem.icon) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.titleText, (Object) passengerItem.titleText)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subtitleText, (Object) passengerItem.subtitleText)) {
            return false;
        }
        if (this.subtitleTextVisible != passengerItem.subtitleTextVisible) {
            return false;
        }
        if (this.removeIconVisible != passengerItem.removeIconVisible) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.onEditClick, (Object) passengerItem.onEditClick)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.onRemoveClick, (Object) passengerItem.onRemoveClick)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain with int overflow, and 0 for a null onEditClick. Example:
     * two items differing only in removeIconVisible (Boolean.hashCode gives 1231 for true, 1237
     * for false) differ by 6 × 31 × 31 = 5766 before wraparound.
     */
    public int hashCode() {
        int iHashCode = Integer.hashCode(this.icon);
        int iHashCode3 = ((((iHashCode * 31 + this.titleText.hashCode()) * 31
                + this.subtitleText.hashCode()) * 31
                + Boolean.hashCode(this.subtitleTextVisible)) * 31
                + Boolean.hashCode(this.removeIconVisible)) * 31;
        Effect effect = this.onEditClick;
        return (iHashCode3 + (effect == null ? 0 : effect.hashCode())) * 31
                + this.onRemoveClick.hashCode();
    }

    public String toString() {
        int i2 = this.icon;
        TextRef textRef = this.titleText;
        TextRef textRef2 = this.subtitleText;
        boolean z2 = this.subtitleTextVisible;
        boolean z3 = this.removeIconVisible;
        Effect effect = this.onEditClick;
        Effect effect2 = this.onRemoveClick;
        return "PassengerItem(icon=" + i2 + ", titleText=" + textRef + ", subtitleText=" + textRef2 + ", subtitleTextVisible=" + z2 + ", removeIconVisible=" + z3 + ", onEditClick=" + effect + ", onRemoveClick=" + effect2 + ")";
    }
}
