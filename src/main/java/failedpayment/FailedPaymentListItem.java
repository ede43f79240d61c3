/*
 * Holds the data for one row of a failed-payment list: a headline text reference, subtitle lines,
 * the effect to fire when the row is tapped and an optional effect for a secondary button.
 * Instances are immutable and compare by value, with equals, hashCode and toString covering all
 * four fields, so two items built from the same data are interchangeable.
 */
package failedpayment;

import java.util.List;

import effect.Effect;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text2.TextRef;

public final class FailedPaymentListItem {

    private final TextRef headline;
    private final List<CharSequence> subtitles;
    private final Effect itemClickEvent;
    private final Effect moreButtonClickEvent;

    /**
     * The first three arguments are checked and throw when null. moreButtonClickEvent may be null,
     * which means the row has no secondary action. The subtitle list is stored as passed, without
     * a copy.
     */
    public FailedPaymentListItem(
        @NotNull TextRef headline,
        @NotNull List<? extends CharSequence> subtitles,
        @NotNull Effect itemClickEvent,
        @Nullable Effect moreButtonClickEvent
    ) {
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(subtitles, "subtitles");
        Intrinsics.checkNotNullParameter(itemClickEvent, "itemClickEvent");
        this.headline = headline;
        this.subtitles = (List<CharSequence>) subtitles;
        this.itemClickEvent = itemClickEvent;
        this.moreButtonClickEvent = moreButtonClickEvent;
    }

    @NotNull
    public final TextRef getHeadline() {
        return this.headline;
    }

    @NotNull
    public final Effect getItemClickEvent() {
        return this.itemClickEvent;
    }

    @Nullable
    public final Effect getMoreButtonClickEvent() {
        return this.moreButtonClickEvent;
    }

    @NotNull
    public final List<CharSequence> getSubtitles() {
        return this.subtitles;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof FailedPaymentListItem)) {
                return false;
            } else {
                FailedPaymentListItem that = (FailedPaymentListItem) other;
                // Intrinsics.areEqual treats two nulls as equal, which matters only for the last,
                // nullable field. The fields are compared in declaration order, and the first
                // mismatch ends the check.
                if (!Intrinsics.areEqual(this.headline, that.headline)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subtitles, that.subtitles)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.itemClickEvent, that.itemClickEvent)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.moreButtonClickEvent, that.moreButtonClickEvent);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the field hashes h, s, i and m as ((h·31 + s)·31 + i)·31 + m. For example,
        // hashes 1, 2 and 3 with a null more event give ((31+2)·31+3)·31+0 = 31806.
        int result = this.headline.hashCode();
        result = 31 * result + this.subtitles.hashCode();
        result = 31 * result + this.itemClickEvent.hashCode();
        Effect moreEvent = this.moreButtonClickEvent;
        result = 31 * result + (moreEvent == null ? 0 : moreEvent.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        TextRef headlineValue = this.headline;
        List<CharSequence> subtitlesValue = this.subtitles;
        Effect itemEvent = this.itemClickEvent;
        Effect moreEvent = this.moreButtonClickEvent;
        return "FailedPaymentListItem(headline=" + headlineValue + ", subtitles=" + subtitlesValue + ", itemClickEvent=" + itemEvent + ", moreButtonClickEvent=" + moreEvent + ")";
    }

}
