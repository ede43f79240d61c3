/*
 * Immutable row model for a payment list. It holds a title, subtitle text pairs, a click effect,
 * an icon resource and one or two colour resources. Equality covers all six fields, so two rows
 * built from the same inputs compare equal.
 */
package app.feature.payments;

import java.util.List;

import effect.Effect;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import text2.TextRef;

public final class PaymentListItem
{
    private final TextRef title;
    /**
     * Pairs of texts shown as the subtitle. The list must be non-null but may be empty.
     */
    private final List<Pair<TextRef, TextRef>> subtitle;
    private final Effect onClickEvent;
    private final int iconId;
    private final int subtitleFirstColorId;
    /**
     * This is the only nullable field: iconId and subtitleFirstColorId are primitives, and the
     * three object fields are checked in the constructor.
     */
    private final Integer subtitleSecondColorId;
    
    public PaymentListItem(final TextRef title, final List<Pair<TextRef, TextRef>> subtitle, final Effect onClickEvent, final int iconId, final int subtitleFirstColorId, final Integer subtitleSecondColorId) {
        Intrinsics.checkNotNullParameter((Object)title, "title");
        Intrinsics.checkNotNullParameter((Object)subtitle, "subtitle");
        Intrinsics.checkNotNullParameter((Object)onClickEvent, "onClickEvent");
        this.title = title;
        this.subtitle = subtitle;
        this.onClickEvent = onClickEvent;
        this.iconId = iconId;
        this.subtitleFirstColorId = subtitleFirstColorId;
        this.subtitleSecondColorId = subtitleSecondColorId;
    }
    
    public final int getIconId() {
        return this.iconId;
    }
    
    public final Effect getOnClickEvent() {
        return this.onClickEvent;
    }
    
    public final List<Pair<TextRef, TextRef>> getSubtitle() {
        return this.subtitle;
    }
    
    public final int getSubtitleFirstColorId() {
        return this.subtitleFirstColorId;
    }
    
    public final Integer getSubtitleSecondColorId() {
        return this.subtitleSecondColorId;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentListItem)) {
            return false;
        }
        final PaymentListItem paymentListItem = (PaymentListItem)other;
        // Equality includes onClickEvent, so rows that differ only in their click effect are
        // unequal. Effect's own equals decides that comparison.
        return Intrinsics.areEqual((Object)this.title, (Object)paymentListItem.title) && Intrinsics.areEqual((Object)this.subtitle, (Object)paymentListItem.subtitle) && Intrinsics.areEqual((Object)this.onClickEvent, (Object)paymentListItem.onClickEvent) && this.iconId == paymentListItem.iconId && this.subtitleFirstColorId == paymentListItem.subtitleFirstColorId && Intrinsics.areEqual((Object)this.subtitleSecondColorId, (Object)paymentListItem.subtitleSecondColorId);
    }
    
    public final TextRef getTitle() {
        return this.title;
    }
    
    @Override
    public int hashCode() {
        // Folds title, subtitle and onClickEvent with multiplier 31. The two ints are hashed
        // separately and added in the next step.
        final int n = ((this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31 + this.onClickEvent.hashCode()) * 31;
        final int n2 = Integer.hashCode(this.iconId);
        final int n3 = Integer.hashCode(this.subtitleFirstColorId);
        final Integer subtitleSecondColorId = this.subtitleSecondColorId;
        int hashCode;
        if (subtitleSecondColorId == null) {
            hashCode = 0;
        }
        else {
            hashCode = subtitleSecondColorId.hashCode();
        }
        // A null second colour contributes 0. For example, with prefix n, iconId 5 and first
        // colour 7, the result is ((n + 5) * 31 + 7) * 31 + 0, since Integer.hashCode returns the
        // value itself.
        return ((n + n2) * 31 + n3) * 31 + hashCode;
    }
    
    @Override
    public String toString() {
        return "PaymentListItem(title=" + this.title + ", subtitle=" + this.subtitle + ", onClickEvent=" + this.onClickEvent + ", iconId=" + this.iconId + ", subtitleFirstColorId=" + this.subtitleFirstColorId + ", subtitleSecondColorId=" + this.subtitleSecondColorId + ')';
    }
}
