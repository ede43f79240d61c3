/*
 * Turns discount responses from the API into pairs of display texts. mapAll keeps only PURCHASED
 * and REFERRAL discounts and maps each in order, while mapPair maps just the first
 * OPERATOR_ASSIGNED one. mapDiscount picks a layout by validity type; each layout needs certain
 * fields, logs an error when they are null, and then falls back to the plain title with the value
 * text. discountValueText formats the amount by discount type, and joinLines stacks the end-date
 * line above it.
 */
package account.manage;

import app.logging.LogLevel;
import app.logging.Logger;
import app.payment2.FormatMoneyAction;
import app.resources3.ResourceIds;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import app.ui.ext.NumberKt;
import com.dormeria.lib.api.models.ApiMoney;
import com.dormeria.lib.api.models.ApiWelsaVikResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import payment2.Money;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import text2.TextRef;
import kotlin.collections.CollectionsKt;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WelsaVikMapper implements WelsaVikMapper2 {
    /**
     * These three are used only for the end-date line and the money amounts in the second text.
     */
    private final TimeFormatter timeFormatter;
    private final TimeProvider timeProvider;
    private final FormatMoneyAction formatMoneyAction;

    public WelsaVikMapper(TimeFormatter timeFormatter, TimeProvider timeProvider, FormatMoneyAction formatMoneyAction) {
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(formatMoneyAction, "formatMoneyAction");
        this.timeFormatter = timeFormatter;
        this.timeProvider = timeProvider;
        this.formatMoneyAction = formatMoneyAction;
    }

    /**
     * Returns null only when both parts are null, the one non-null part alone, or both joined into
     * one two-line text with the top part first; for example a date line and a value line become
     * one text, date above value.
     */
    private final TextRef joinLines(TextRef topPart, TextRef bottomPart) {
        if (topPart == null && bottomPart == null) {
            return null;
        } else if (topPart != null) {
            return (bottomPart == null) ? topPart : TextRef.CREATOR.fromString("%s\n%s", topPart, bottomPart);
        } else {
            return bottomPart;
        }
    }

    /**
     * Formats the value field that matches the discount type; a null field for that type, or
     * UNSUPPORTED, gives null, so callers must accept a missing value text. Money values are
     * formatted through formatMoneyAction from amount and currency.
     */
    private final TextRef discountValueText(ApiWelsaVikResponse apiWelsaVikResponse) {
        switch (apiWelsaVikResponse.getDiscountType()) {
            case ABSOLUTE:
                ApiMoney absolute = apiWelsaVikResponse.getAbsoluteDiscount();
                return absolute != null ? TextRef.CREATOR.fromResource(ResourceIds.welsaVikAbsolute, FormatMoneyAction.DefaultImpls.format(this.formatMoneyAction, new Money(absolute.getAmount(), absolute.getCurrency()), false, 2, null)) : null;
            case RELATIVE:
                Number relative = apiWelsaVikResponse.getRelativeDiscount();
                // The relative discount is shown as the whole number that intValue returns.
                return relative != null ? TextRef.CREATOR.fromResource(ResourceIds.welsaVikRelative, Integer.valueOf(relative.intValue())) : null;
            case FIXED_PER_PASSENGER:
                ApiMoney perPassenger = apiWelsaVikResponse.getFixedPricePerPassenger();
                return perPassenger != null ? TextRef.CREATOR.fromResource(ResourceIds.welsaVikFixedPerPassenger, FormatMoneyAction.DefaultImpls.format(this.formatMoneyAction, new Money(perPassenger.getAmount(), perPassenger.getCurrency()), false, 2, null)) : null;
            case FIXED_PER_RIDE:
                ApiMoney perRide = apiWelsaVikResponse.getFixedPricePerRide();
                return perRide != null ? TextRef.CREATOR.fromResource(ResourceIds.welsaVikFixedPerRide, FormatMoneyAction.DefaultImpls.format(this.formatMoneyAction, new Money(perRide.getAmount(), perRide.getCurrency()), false, 2, null)) : null;
            case UNSUPPORTED:
                return null;
            // Throws for any enum constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * When validUntil is present, the first text uses the time title with the discount title, and
     * the second stacks the end date, formatted as a medium date in the provider's zone, above the
     * value text. When it is missing, an error is logged and the plain title with the value text
     * is returned.
     */
    private final Pair<TextRef, TextRef> mapTimeBased(ApiWelsaVikResponse apiWelsaVikResponse) {
        if (apiWelsaVikResponse.getValidUntil() == null) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.log(apiWelsaVikResponse, "Backend sends us `validUntil` null, but it is required for an TIME based discount", null);
            }
        }
        Instant instant = apiWelsaVikResponse.getValidUntil();
        Pair timeBased = instant != null ? TuplesKt.to(TextRef.CREATOR.fromResource(ResourceIds.welsaVikTimeTitle, apiWelsaVikResponse.getTitle()), joinLines(TextRef.CREATOR.fromResource(ResourceIds.welsaVikValidUntil, this.timeFormatter.format(instant, this.timeProvider.getZone(), TimeFormatter.TimeFormat.DATE_MEDIUM)), discountValueText(apiWelsaVikResponse))) : null;
        return timeBased == null ? TuplesKt.to(TextRef.CREATOR.fromString(apiWelsaVikResponse.getTitle()), discountValueText(apiWelsaVikResponse)) : timeBased;
    }

    /**
     * Needs usages and maximumUsages; whenever the helper yields no pair, the plain title with the
     * value text is used.
     */
    private final Pair<TextRef, TextRef> mapUsageBased(ApiWelsaVikResponse apiWelsaVikResponse) {
        if (apiWelsaVikResponse.getUsages() == null || apiWelsaVikResponse.getMaximumUsages() == null) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.log(apiWelsaVikResponse, "Backend sends us `usages` or `maximumUsages` as null, but it is required for an USAGE based discount", null);
            }
        }
        Pair usageBased = (Pair) NumberKt.letIfNotNull(apiWelsaVikResponse.getUsages(), apiWelsaVikResponse.getMaximumUsages(), new UsageTextLambda(apiWelsaVikResponse));
        return usageBased == null ? TuplesKt.to(TextRef.CREATOR.fromString(apiWelsaVikResponse.getTitle()), discountValueText(apiWelsaVikResponse)) : usageBased;
    }

    /**
     * Needs all three of validUntil, usages and maximumUsages; any null logs one error, and a null
     * helper result falls back to the plain title with the value text.
     */
    private final Pair<TextRef, TextRef> mapUsageAndTimeBased(ApiWelsaVikResponse apiWelsaVikResponse) {
        if (apiWelsaVikResponse.getValidUntil() == null || apiWelsaVikResponse.getUsages() == null || apiWelsaVikResponse.getMaximumUsages() == null) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.log(apiWelsaVikResponse, "Backend sends us `validUntil`, `usages` or `maximumUsages` null, but it is required for an USAGE_AND_TIME based discount", null);
            }
        }
        Pair usageAndTimeBased = (Pair) NumberKt.letIfNotNull3(apiWelsaVikResponse.getValidUntil(), apiWelsaVikResponse.getUsages(), apiWelsaVikResponse.getMaximumUsages(), new UsageAndTimeTextLambda(apiWelsaVikResponse));
        return usageAndTimeBased == null ? TuplesKt.to(TextRef.CREATOR.fromString(apiWelsaVikResponse.getTitle()), discountValueText(apiWelsaVikResponse)) : usageAndTimeBased;
    }

    /**
     * UNSUPPORTED logs the raw validity type with the title and returns the plain title with the
     * value text, the same fallback the other branches use.
     */
    private final Pair<TextRef, TextRef> mapDiscount(ApiWelsaVikResponse apiWelsaVikResponse) {
        Pair<TextRef, TextRef> mapped;
        switch (apiWelsaVikResponse.getValidity()) {
            case USAGE:
                mapped = mapUsageBased(apiWelsaVikResponse);
                break;
            case TIME:
                mapped = mapTimeBased(apiWelsaVikResponse);
                break;
            case USAGE_AND_TIME:
                mapped = mapUsageAndTimeBased(apiWelsaVikResponse);
                break;
            case UNSUPPORTED:
                Logger logger = Logger.INSTANCE;
                if (logger.isLoggable(LogLevel.ERROR)) {
                    logger.log(apiWelsaVikResponse, "Unknown validity type '" + apiWelsaVikResponse.getValidityType() + "' for discount: " + apiWelsaVikResponse.getTitle(), null);
                }
                mapped = TuplesKt.to(TextRef.CREATOR.fromString(apiWelsaVikResponse.getTitle()), discountValueText(apiWelsaVikResponse));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return mapped;
    }

    @Override
    public List<Pair<TextRef, TextRef>> mapAll(List<ApiWelsaVikResponse> discounts) {
        Intrinsics.checkNotNullParameter(discounts, "discounts");
        // Empty input returns the shared empty list without allocating.
        if (discounts.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        Collection arrayList = new ArrayList();
        // Keeps PURCHASED and REFERRAL in their input order; OPERATOR_ASSIGNED ones are left to
        // mapPair and any other origin is dropped.
        for (Object next : discounts) {
            if (((ApiWelsaVikResponse) next).getOrigin() == ApiWelsaVikResponse.Origin.PURCHASED || ((ApiWelsaVikResponse) next).getOrigin() == ApiWelsaVikResponse.Origin.REFERRAL) {
                arrayList.add(next);
            }
        }
        Iterable list = (List) arrayList;
        // Presized to the filtered count, with one mapped pair per kept discount, so the result
        // has the same length as the filtered list.
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(mapDiscount((ApiWelsaVikResponse) it.next()));
        }
        return (List) arrayList2;
    }

    @Override
    public Pair<TextRef, TextRef> mapPair(List<ApiWelsaVikResponse> discounts) {
        Intrinsics.checkNotNullParameter(discounts, "discounts");
        Object obj = null;
        Iterator<ApiWelsaVikResponse> it = discounts.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ApiWelsaVikResponse next = it.next();
            if (next.getOrigin() == ApiWelsaVikResponse.Origin.OPERATOR_ASSIGNED) {
                obj = next;
                break;
            }
        }
        ApiWelsaVikResponse apiWelsaVikResponse = (ApiWelsaVikResponse) obj;
        if (apiWelsaVikResponse == null) {
            return null;
        }
        return mapDiscount(apiWelsaVikResponse);
    }

    // Builds the texts of a usage based discount from its usages and maximum usages.
    private final class UsageTextLambda extends Lambda implements Function2 {
        private final ApiWelsaVikResponse response;

        UsageTextLambda(ApiWelsaVikResponse response) {
            super(2);
            this.response = response;
        }

        /**
         * The number shown is maximumUsages minus usages and is not clamped: 3 of 10 used gives 7,
         * while 12 of 10 gives -2.
         */
        public final Pair<TextRef, TextRef> usageText(int usages, int maximumUsages) {
            return TuplesKt.to(TextRef.CREATOR.fromResource(ResourceIds.welsaVikUsageTitle, response.getTitle(), maximumUsages - usages), discountValueText(response));
        }

        @Override
        public Object invoke(Object usages, Object maximumUsages) {
            return usageText(((Number) usages).intValue(), ((Number) maximumUsages).intValue());
        }
    }

    // Builds the texts of a usage and time based discount from its end date, usages and maximum usages.
    private final class UsageAndTimeTextLambda extends Lambda implements Function3 {
        private final ApiWelsaVikResponse response;

        UsageAndTimeTextLambda(ApiWelsaVikResponse response) {
            super(3);
            this.response = response;
        }

        /**
         * Uses the same remaining count as the usage layout, and the same date line over value
         * text as the time layout.
         */
        public final Pair<TextRef, TextRef> usageAndTimeText(Instant validUntil, int usages, int maximumUsages) {
            Intrinsics.checkNotNullParameter(validUntil, "validUntil");
            return TuplesKt.to(TextRef.CREATOR.fromResource(ResourceIds.welsaVikUsageAndTimeTitle, response.getTitle(), maximumUsages - usages), joinLines(TextRef.CREATOR.fromResource(ResourceIds.welsaVikValidUntil, timeFormatter.format(validUntil, timeProvider.getZone(), TimeFormatter.TimeFormat.DATE_MEDIUM)), discountValueText(response)));
        }

        @Override
        public Object invoke(Object validUntil, Object usages, Object maximumUsages) {
            return usageAndTimeText((Instant) validUntil, ((Number) usages).intValue(), ((Number) maximumUsages).intValue());
        }
    }
}
