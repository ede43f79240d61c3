/*
 * Immutable model for one tappable option: a text, a click effect and an icon resource. Extra
 * accessors return the same icon and text under other names, and equality covers all three fields.
 */
package app.feature.payments;

import effect.Effect;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class PaymentOptionItem
{
    private final TextRef text;
    private final Effect onClickEvent;
    private final int iconId;
    
    /**
     * text and onClickEvent are checked non-null here, so hashCode can call them without null
     * branches.
     */
    public PaymentOptionItem(final TextRef text, final Effect onClickEvent, final int iconId) {
        Intrinsics.checkNotNullParameter((Object)text, "text");
        Intrinsics.checkNotNullParameter((Object)onClickEvent, "onClickEvent");
        this.text = text;
        this.onClickEvent = onClickEvent;
        this.iconId = iconId;
    }
    
    public final int getIconId() {
        return this.iconId;
    }

    /** The icon, under the name the payments screen's option menu reads (iconId = textStart). */
    public final int getTextStart() {
        return this.iconId;
    }

    /** The text, under the name the payments screen's option menu reads (title = iconStart). */
    public final TextRef getIconStart() {
        return this.text;
    }
    
    public final Effect getOnClickEvent() {
        return this.onClickEvent;
    }
    
    public final TextRef getText() {
        return this.text;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentOptionItem)) {
            return false;
        }
        final PaymentOptionItem paymentOptionItem = (PaymentOptionItem)other;
        // Options are equal only when text, effect and icon all match. The alias getters add no
        // state and do not affect equality.
        return Intrinsics.areEqual(this.text, paymentOptionItem.text) && Intrinsics.areEqual((Object)this.onClickEvent, (Object)paymentOptionItem.onClickEvent) && this.iconId == paymentOptionItem.iconId;
    }
    
    @Override
    public int hashCode() {
        // Example: with text hash t, effect hash e and iconId 3, the hash is (t*31 + e)*31 + 3.
        return (this.text.hashCode() * 31 + this.onClickEvent.hashCode()) * 31 + Integer.hashCode(this.iconId);
    }
    
    @Override
    public String toString() {
        return "PaymentOptionItem(text=" + this.text + ", onClickEvent=" + this.onClickEvent + ", iconId=" + this.iconId + ')';
    }
}
