/*
 * Turns an API discount response into a RedeemedPromoCode with a display title, a description and
 * a single-line flag. map chooses a builder by the response's validity kind: usage-based,
 * time-based, both, or unsupported. Each builder returns a Triple of title, description and flag.
 * When required fields are missing, the builder logs an error and falls back to the plain title
 * with only the formatted discount value, flagged true. formatDiscountValue renders the amount
 * according to the discount type using the injected money formatter, and joinDescriptions places
 * the valid-until line and the value on separate lines.
 */
package app.promo;

import com.dormeria.lib.api.models.ApiMoney;
import com.dormeria.lib.api.models.ApiWelsaVikResponse;

import java.time.Instant;

import app.logging.LogLevel;
import app.logging.Logger;
import app.payment2.FormatMoneyAction;
import app.resources3.ResourceIds;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import app.ui.ext.NumberKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import payment2.Money;
import text2.TextRef;

public final class PromoDiscountMapper implements DiscountMapper {

    /**
     * Renders validUntil as a medium date in the time provider's zone.
     */
    private final TimeFormatter timeFormatter;
    private final TimeProvider timeProvider;
    /**
     * Formats the absolute, per-passenger and per-ride amounts shown in descriptions.
     */
    private final FormatMoneyAction moneyFormatter;

    /**
     * All three collaborators must be non-null; Intrinsics throws, naming the parameter,
     * otherwise.
     */
    public PromoDiscountMapper(
            TimeFormatter timeFormatter,
            TimeProvider timeProvider,
            FormatMoneyAction formatMoneyAction) {
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(formatMoneyAction, "formatMoneyAction");
        this.timeFormatter = timeFormatter;
        this.timeProvider = timeProvider;
        this.moneyFormatter = formatMoneyAction;
    }

    /**
     * Join two text references with \n.
     *
     * @param a first text
     * @param b second text
     * @return if one of the texts is null the other will be returned, if both are null null will be
     * returned, if both are present they will be joined with \n
     */
    private TextRef joinDescriptions(TextRef a, TextRef b) {
        TextRef x;
        if (a == null && b == null) {
            x = null;
        } else if (a == null) {
            x = b;
        } else {
            // Example: a valid-until line and a value line become one TextRef whose format places
            // them on two lines.
            x = b == null ? a : TextRef.CREATOR.ofString("%s\n%s", a, b);
        }
        return x;
    }

    /**
     * Returns null when the field that matches the discount type is absent or the type is
     * UNSUPPORTED, so descriptions built from it may be null.
     */
    private TextRef formatDiscountValue(ApiWelsaVikResponse discount) {
        TextRef result;
        // A null type throws NullPointerException from the switch.
        switch (discount.getType()) {
            case ABSOLUTE:
                ApiMoney absoluteValue = discount.getAbsoluteValue();
                // Builds Money from the API amount and currency and wraps the formatted string in
                // the absolute-discount resource.
                result = absoluteValue == null ? null :
                        TextRef.CREATOR.ofResource(ResourceIds.discountAbsolute,
                                FormatMoneyAction.DefaultImpls
                                        .format(moneyFormatter, new Money(
                                                absoluteValue.getAmount(), absoluteValue.getCurrency()), false, 2, null));
                break;
            case RELATIVE:
                Number relativeValue = discount.getRelativeValue();
                // Only the integer part is shown, because intValue truncates: 12.7 becomes 12.
                result = relativeValue == null ? null :
                        TextRef.CREATOR.ofResource(ResourceIds.discountRelative, relativeValue.intValue());
                break;
            case FIXED_PER_PASSENGER:
                ApiMoney perPassengerValue = discount.getFixedPerPassengerValue();
                // Same formatting as the absolute case, but with the per-passenger resource.
                result = perPassengerValue == null ? null :
                        TextRef.CREATOR.ofResource(ResourceIds.discountFixedPerPassenger,
                                FormatMoneyAction.DefaultImpls
                                        .format(moneyFormatter, new Money(
                                                perPassengerValue.getAmount(), perPassengerValue.getCurrency()), false, 2, null));
                break;
            case FIXED_PER_RIDE:
                ApiMoney perRideValue = discount.getFixedPerRideValue();
                // Same formatting as the absolute case, but with the per-ride resource.
                result = perRideValue == null ? null :
                        TextRef.CREATOR.ofResource(ResourceIds.discountFixedPerRide,
                                FormatMoneyAction.DefaultImpls
                                        .format(moneyFormatter, new Money(
                                                perRideValue.getAmount(), perRideValue.getCurrency()), false, 2, null));
                break;
            case UNSUPPORTED:
                // nothing to do
                result = null;
                break;
            // Reached only for a type constant not listed above; it throws rather than returning
            // null.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * With validUntil set, the title uses the time title resource and the description joins the
     * valid-until date with the discount value, flag false; without it, the builder logs and falls
     * back to the plain title and value only, flag true.
     */
    private Triple<TextRef, TextRef, Boolean> buildTimeValidity(ApiWelsaVikResponse discount) {
        // A missing validUntil is logged but not fatal; the else branch below still produces a
        // result.
        if (discount.getValidUntil() == null) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.logError(discount, "Backend sends us `validUntil` null, but it is required for an " +
                        "TIME based discount", null);
            }
        }
        Instant validUntilDate = discount.getValidUntil();
        Triple<TextRef, TextRef, Boolean> x;
        if (validUntilDate != null) {
            TextRef title = TextRef.CREATOR.ofResource(ResourceIds.discountTitleTime, discount.getTitle());
            TextRef first = joinDescriptions(TextRef.CREATOR.ofResource(ResourceIds.discountValidUntil,
                    timeFormatter.format(validUntilDate, timeProvider.getZone(), TimeFormatter.TimeFormat.DATE_MEDIUM)), formatDiscountValue(discount));
            x = new Triple<>(title, first, false);
        } else {
            x = new Triple<>(TextRef.CREATOR.ofString(discount.getTitle()), formatDiscountValue(discount), true);
        }
        return x;
    }

    /**
     * The lambda computes remaining uses as maximum minus used, for example 5 minus 2 gives 3;
     * when letIfNotNull yields null, the plain-title fallback is used instead.
     */
    private Triple<TextRef, TextRef, Boolean> buildUsageValidity(ApiWelsaVikResponse discount) {
        Triple<TextRef, TextRef, Boolean> usagesLeft;
        // A missing count is only logged here; the fallback below handles it.
        if (discount.getUsages() == null || discount.getMaximumUsages() == null) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.logError(discount, "Backend sends us `usages` or `maximumUsages` as null, but it " +
                        "is required for an USAGE based discount", null);
            }
        }
        Triple<TextRef, TextRef, Boolean> x = NumberKt.letIfNotNull(discount.getUsages(),
                discount.getMaximumUsages(), (used, maximum) -> {
                    TextRef first1 = TextRef.CREATOR.ofResource(ResourceIds.discountTitleUsage
                            , discount.getTitle(), maximum - used);
                    TextRef second = formatDiscountValue(discount);
                    // Usage-only descriptions hold just the discount value, so the flag is true.
                    return new Triple<>(first1, second, true);
                });
        usagesLeft = x != null ? x : new Triple<>(TextRef.CREATOR.ofString(discount.getTitle()),
                formatDiscountValue(discount), true);
        return usagesLeft;
    }

    /**
     * Needs validUntil, usages and maximumUsages together; the title combines the discount title
     * with remaining uses, and the description joins the valid-until date with the value, flag
     * false.
     */
    private Triple<TextRef, TextRef, Boolean> buildUsageAndTimeValidity(ApiWelsaVikResponse discount) {
        if (discount.getValidUntil() == null || discount.getUsages() == null || discount.getMaximumUsages() == null) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.logError(discount, "Backend sends us `validUntil`, `usages` or `maximumUsages` " +
                        "null, but it is required for an USAGE_AND_TIME based discount", null);
            }
        }
        // If any of the three values is null, x is null and the return below uses the plain title
        // with the value, flag true.
        Triple<TextRef, TextRef, Boolean> x = NumberKt.letIfNotNull3(discount.getValidUntil(),
                discount.getUsages(), discount.getMaximumUsages(),
                (validUntilDate, used, maximum) -> {
                    Intrinsics.checkNotNullParameter(validUntilDate, "validUntil");
                    TextRef title = TextRef.CREATOR.ofResource(ResourceIds.discountTitleUsageAndTime,
                            discount.getTitle(), maximum - used);
                    TextRef firstRef = TextRef.CREATOR.ofResource(ResourceIds.discountValidUntil,
                            timeFormatter.format(validUntilDate, timeProvider.getZone(), TimeFormatter.TimeFormat.DATE_MEDIUM));
                    TextRef secondRef = formatDiscountValue(discount);
                    TextRef desc = joinDescriptions(firstRef, secondRef);
                    return new Triple<>(title, desc, false);
                });
        return x == null ? new Triple<>(TextRef.CREATOR.ofString(discount.getTitle()),
                formatDiscountValue(discount), true) : x;
    }

    /**
     * The url passes through unchanged, and the response id becomes the promo code field of the
     * result.
     */
    @Override
    public RedeemedPromoCode map(ApiWelsaVikResponse discount,
                                 String url) {
        Triple<TextRef, TextRef, Boolean> result;
        // A null validity throws NullPointerException; UNSUPPORTED logs and uses the same
        // plain-title fallback as the builders.
        switch (discount.getValidity()) {
            case USAGE:
                result = buildUsageValidity(discount);
                break;
            case TIME:
                result = buildTimeValidity(discount);
                break;
            case USAGE_AND_TIME:
                result = buildUsageAndTimeValidity(discount);
                break;
            case UNSUPPORTED:
                Logger logger = Logger.INSTANCE;
                if (logger.isLoggable(LogLevel.ERROR)) {
                    logger.logError(this, "Unknown validity type '" +
                            discount.getValidity() + "' for discount: " + discount.getTitle(), null);
                }
                result = new Triple<>(TextRef.CREATOR.ofString(discount.getTitle()),
                        formatDiscountValue(discount), true);
                break;
            default:
                // Any other validity constant throws instead of producing a result.
                throw new NoWhenBranchMatchedException();
        }
        TextRef title = (TextRef) result.component1();
        TextRef description = (TextRef) result.component2();
        // Unboxing cannot fail, because every branch above supplies a literal true or false.
        boolean singleLineDescription = (Boolean) result.component3();
        return new RedeemedPromoCode(
                discount.getId(),
                title,
                description,
                singleLineDescription,
                url);
    }
}
