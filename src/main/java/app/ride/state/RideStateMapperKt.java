/*
 * Turns a ride display context into banner content, and exposes views of that banner over a stream
 * of formatted ride states with consecutive repeats removed. resolveState picks a builder by ride
 * status: text banners for the pickup time and date, for the minutes to pickup or dropoff, or for
 * a code label; image banners for the dropoff and rating stages; and None otherwise. mapStates
 * routes every formatted state through RideSnapshotMapper, and each distinct* stream maps that
 * banner to one derived value. Minute counts come from minutesUntil, which clamps to at least one
 * minute.
 */
package app.ride.state;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.Temporal;

import app.resources2.DimenIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.ride.FormattedValue;
import app.ride2.BannerContent;
import app.ride2.RideState;
import app.ride2.RideState2;
import app.ride3.DisplayTime;
import app.time.TimeFormatter;
import app.ui.ext.FunctionAdapter39;
import io.reactivex.Observable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import text2.TextRef;

public final class RideStateMapperKt {

    /**
     * Image banner for ArrivedAtDropoff; the next field is the image banner for any Rating status.
     */
    private static final BannerContent.Image inProgressState = new BannerContent.Image(DimenIds.bannerImage);
    private static final BannerContent.Image unknownState = new BannerContent.Image(DimenIds.bannerImage);

    /**
     * Public entry point used by RideSnapshotMapper; it only delegates.
     */
    public static final BannerContent mapState(RideDisplayContext context) {
        return resolveState(context);
    }

    private static final BannerContent resolveState(RideDisplayContext context) {
        // Only the status is read and the ride mode is not consulted, so Active and Historical
        // rides with the same status get the same banner.
        RideState state = context.getRideStatus();
        // Singleton statuses are compared by equality, but Rating is matched with instanceof
        // because the status mapper builds a new Rated or Unrated object for each snapshot. Ended
        // statuses and anything else unmatched fall through to None.
        return Intrinsics.areEqual(state, RideState.Active.Future.instance)
                || Intrinsics.areEqual(state, RideState.Active.Arrival.StartingSoon.instance)
                ? dateRangeLabel(context)
                : Intrinsics.areEqual(state, RideState.Active.Arrival.MovingToPickup.instance)
                ? pickupLabel(context)
                : Intrinsics.areEqual(state, RideState.Active.Arrival.ArrivedAtPickup.instance)
                ? unknownLabel(context)
                : Intrinsics.areEqual(state, RideState.Active.Arrival.MovingToDropoff.instance)
                ? durationLabel(context)
                : Intrinsics.areEqual(state, RideState.Active.Arrival.ArrivedAtDropoff.instance)
                ? inProgressState
                : state instanceof RideState.Active.Rating
                ? unknownState
                : BannerContent.None.instance;
    }

    private static final Observable<BannerContent> mapStates(
            Observable<FormattedValue<RideState2>> states
    ) {
        // Each subscription to a derived stream maps the states afresh through the shared
        // RideSnapshotMapper singleton; no banner is kept between the distinct* streams.
        Function1 mapper = RideSnapshotMapper.INSTANCE;
        Observable mapped = states.map(h -> invokeMapper(mapper, h));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    private static final app.ride2.BannerContent invokeMapper(Function1 function1, Object p0) {
        return (app.ride2.BannerContent) function1.invoke(p0);
    }

    public static final Observable<Boolean> distinctIsTimed(Observable<FormattedValue<RideState2>> states) {
        Intrinsics.checkNotNullParameter(states, "<this>");
        // Built on mapStates, so a Ready state that resolves to None reads false, just like a
        // non-Ready state.
        Observable<BannerContent> mapped = mapStates(states);
        final class IsTextLabel extends Lambda implements Function1 {
            public IsTextLabel() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                BannerContent bannerContent = (BannerContent) obj;
                Intrinsics.checkNotNullParameter(bannerContent, "it");
                // True for text banners (pickup time, minutes or code label), false for images and
                // None.
                return bannerContent instanceof BannerContent.Text;
            }
        }
        IsTextLabel isTextLabel = new IsTextLabel();
        Observable distinct = mapped.map(new FunctionAdapter39(isTextLabel)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinct, "distinctUntilChanged(...)");
        return distinct;
    }

    public static final Observable<Pair<TextRef, TextRef>> distinctTimeLabels(Observable<FormattedValue<RideState2>> states) {
        Intrinsics.checkNotNullParameter(states, "<this>");
        Observable<BannerContent> mapped = mapStates(states);
        final class TimeLabelPair extends Lambda implements Function1 {
            public TimeLabelPair() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                BannerContent it = (BannerContent) obj;
                Pair pair;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof BannerContent.Text) {
                    BannerContent.Text text = (BannerContent.Text) it;
                    pair = TuplesKt.to(text.getTitle(), text.getSubtitle());
                } else {
                    // Non-text banners map to a pair of empty refs, so switching between two image
                    // states emits nothing new.
                    pair = new Pair(TextRef.EMPTY, TextRef.EMPTY);
                }
                return pair;
            }
        }
        TimeLabelPair timeLabelPair = new TimeLabelPair();
        // Pairs are compared with equals, so a new pair is emitted only when it differs from the
        // previous one.
        Observable distinct = mapped.map(new FunctionAdapter39(timeLabelPair)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinct, "distinctUntilChanged(...)");
        return distinct;
    }

    public static final Observable<Boolean> distinctIsNotIdle(Observable<FormattedValue<RideState2>> states) {
        Intrinsics.checkNotNullParameter(states, "<this>");
        Observable mapped = mapStates(states);
        final class IsNotNone extends Lambda implements Function1 {
            public IsNotNone() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                BannerContent it = (BannerContent) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Only None yields false; image and text banners both count as shown.
                return !Intrinsics.areEqual(it, BannerContent.None.instance);
            }
        }
        IsNotNone isNotNone = new IsNotNone();
        Observable distinct = mapped.map(new FunctionAdapter39(isNotNone)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinct, "distinctUntilChanged(...)");
        return distinct;
    }

    public static final Observable<Integer> distinctMinutes(Observable<FormattedValue<RideState2>> states) {
        Intrinsics.checkNotNullParameter(states, "<this>");
        Observable mapped = mapStates(states);
        final class MinutesExtractor extends Lambda implements Function1 {
            public MinutesExtractor() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                BannerContent it = (BannerContent) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Emits the image id of an Image banner and 0 for text or None;
                // distinctUntilChanged stops equal consecutive ids from being emitted again.
                return it instanceof BannerContent.Image ? ((BannerContent.Image) it).getImageId() : 0;
            }
        }
        MinutesExtractor minutesExtractor = new MinutesExtractor();
        Observable distinct = mapped.map(new FunctionAdapter39(minutesExtractor)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinct, "distinctUntilChanged(...)");
        return distinct;
    }

    private static final BannerContent.Text durationLabel(RideDisplayContext context) {
        // The title is the minute count and the subtitle the plural minutes string for it. With
        // now at 10:00, a Single of 10:07:30 gives "7"; a Range of 10:05 to 10:15 gives "5–15",
        // pluralised by the end value 15; Unknown passes now as the target and so shows "1". Any
        // other DisplayTime subtype leaves the pair null.
        Pair pair = context.getDropoffTimes() instanceof DisplayTime.Single
                ? TuplesKt.to(
                        String.valueOf(minutesUntil(((DisplayTime.Single) context.getDropoffTimes()).getTime(), context.getNow(), context.getTimezone())),
                        context.getResources().getQuantityString(StringIds.minutes, minutesUntil(((DisplayTime.Single) context.getDropoffTimes()).getTime(), context.getNow(), context.getTimezone()))
                )
                : context.getDropoffTimes() instanceof DisplayTime.Range
                ? TuplesKt.to(
                        formatRange(
                                minutesUntil(((DisplayTime.Range) context.getDropoffTimes()).getStart(), context.getNow(), context.getTimezone()),
                                minutesUntil(((DisplayTime.Range) context.getDropoffTimes()).getEnd(), context.getNow(), context.getTimezone())
                        ),
                        context.getResources().getQuantityString(StringIds.minutes, minutesUntil(((DisplayTime.Range) context.getDropoffTimes()).getEnd(), context.getNow(), context.getTimezone()))
                )
                : Intrinsics.areEqual(context.getDropoffTimes(), DisplayTime.Unknown.instance)
                ? TuplesKt.to(
                        String.valueOf(minutesUntil(context.getNow(), context.getNow(), context.getTimezone())),
                        context.getResources().getQuantityString(StringIds.minutes, minutesUntil(context.getNow(), context.getNow(), context.getTimezone()))
                )
                : null;
        if (pair == null) {
            // Reached only for a DisplayTime subtype that none of the branches handles.
            throw new NoWhenBranchMatchedException();
        }
        String text = (String) pair.component1();
        String subtitle = (String) pair.component2();
        TextRef title = TextRef.CREATOR.ofString(text);
        TextRef subtitleRef = TextRef.CREATOR.ofString(subtitle);
        return new BannerContent.Text(title, subtitleRef);
    }

    public static final String formatRange(int min, int max) {
        // Joins the two values with an en dash, for example formatRange(5, 15) gives "5–15".
        return min + "\u2013" + max;
    }

    /**
     * now and timezone must be non-null; instant may be null.
     */
    public static final int minutesUntil(Instant instant, Instant now, ZoneId timezone) {
        Intrinsics.checkNotNullParameter(now, "now");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        // A null instant falls back to now, so the duration is zero and the clamp below returns 1.
        Temporal target = instant != null ? instant.atZone(timezone) : null;
        if (target == null) {
            target = now;
        }
        // toMinutes truncates partial minutes, and coerceAtLeast lifts zero or negative results to
        // 1: with now at 10:00, a target of 10:07:45 gives 7 and a past target of 09:55 gives 1.
        return (int) RangesKt.coerceAtLeast(Duration.between(now, target).toMinutes(), (long) 1);
    }

    private static final BannerContent.Text pickupLabel(RideDisplayContext context) {
        // Same branch structure as durationLabel, but it reads the pickup times; for example a
        // Single pickup three minutes ahead shows "3" with the plural string for 3.
        Pair pair = context.getPickupTimes() instanceof DisplayTime.Single
                ? TuplesKt.to(
                        String.valueOf(minutesUntil(((DisplayTime.Single) context.getPickupTimes()).getTime(), context.getNow(), context.getTimezone())),
                        context.getResources().getQuantityString(StringIds.minutes, minutesUntil(((DisplayTime.Single) context.getPickupTimes()).getTime(), context.getNow(), context.getTimezone()))
                )
                : context.getPickupTimes() instanceof DisplayTime.Range
                ? TuplesKt.to(
                        formatRange(
                                minutesUntil(((DisplayTime.Range) context.getPickupTimes()).getStart(), context.getNow(), context.getTimezone()),
                                minutesUntil(((DisplayTime.Range) context.getPickupTimes()).getEnd(), context.getNow(), context.getTimezone())
                        ),
                        context.getResources().getQuantityString(StringIds.minutes, minutesUntil(((DisplayTime.Range) context.getPickupTimes()).getEnd(), context.getNow(), context.getTimezone()))
                )
                : Intrinsics.areEqual(context.getPickupTimes(), DisplayTime.Unknown.instance)
                ? TuplesKt.to(
                        String.valueOf(minutesUntil(context.getNow(), context.getNow(), context.getTimezone())),
                        context.getResources().getQuantityString(StringIds.minutes, minutesUntil(context.getNow(), context.getNow(), context.getTimezone()))
                )
                : null;
        if (pair == null) {
            throw new NoWhenBranchMatchedException();
        }
        String text = (String) pair.component1();
        String subtitle = (String) pair.component2();
        TextRef title = TextRef.CREATOR.ofString(text);
        TextRef subtitleRef = TextRef.CREATOR.ofString(subtitle);
        return new BannerContent.Text(title, subtitleRef);
    }

    private static final BannerContent.Text dateRangeLabel(RideDisplayContext context) {
        String time;
        // The title is "-" for Unknown, the formatted range for Range and the time of day for
        // Single; the date subtitle below follows the same case split.
        if (Intrinsics.areEqual(context.getPickupTimes(), DisplayTime.Unknown.instance)) {
            time = "-";
        } else if (context.getPickupTimes() instanceof DisplayTime.Range) {
            time = context.getTimeRangeFormatter()
                    .format(((DisplayTime.Range) context.getPickupTimes()).getRange(), context.getTimezone())
                    .toString();
        } else if (context.getPickupTimes() instanceof DisplayTime.Single) {
            // Single pickups use the TIME format of the time formatter in the ride's timezone.
            time = context.getTimeFormatter()
                    .format2(((DisplayTime.Single) context.getPickupTimes()).getTime(), context.getTimezone(), TimeFormatter.TimeFormat.TIME)
                    .toString();
        } else {
            // Any DisplayTime that is not Unknown, Range or Single fails here.
            throw new NoWhenBranchMatchedException();
        }
        TextRef timeRef = TextRef.CREATOR.ofString(time);
        String date = "-";
        // The date uses DAY_MONTH of the single time or of the range start, so a range that
        // crosses midnight shows only its first day; Unknown keeps "-".
        if (context.getPickupTimes() instanceof DisplayTime.Single) {
            date = context.getTimeFormatter().format2(
                    ((DisplayTime.Single) context.getPickupTimes()).getTime(),
                    context.getTimezone(),
                    TimeFormatter.TimeFormat.DAY_MONTH).toString();
        } else if (context.getPickupTimes() instanceof DisplayTime.Range) {
            date = context.getTimeFormatter().format2(
                    ((DisplayTime.Range) context.getPickupTimes()).getStart(),
                    context.getTimezone(),
                    TimeFormatter.TimeFormat.DAY_MONTH).toString();
        } else if (!Intrinsics.areEqual(context.getPickupTimes(), DisplayTime.Unknown.instance)) {
            // Only an unhandled DisplayTime subtype gets here, since Unknown keeps the default
            // dash.
            throw new NoWhenBranchMatchedException();
        }
        TextRef dateRef = TextRef.CREATOR.ofString(date);
        // The time is the title and the date is the subtitle.
        return new BannerContent.Text(timeRef, dateRef);
    }

    private static final BannerContent.Text unknownLabel(RideDisplayContext context) {
        String code = context.getTitle();
        // A null title falls back to "-"; the subtitle is always the fixed unknown resource.
        TextRef title = TextRef.CREATOR.ofString(code == null ? "-" : code);
        TextRef subtitle = TextRef.CREATOR.ofResource(ResourceIds.unknown);
        return new BannerContent.Text(title, subtitle);
    }
}
