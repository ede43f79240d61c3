/*
 * Converts an API payment method response into the app's PaymentMethod model, or into null when it
 * can't. toPaymentMethod picks a branch from the summary type. The card, SEPA and PayPal branches
 * read each required field through getOrLog with a stateless singleton extractor and stop at the
 * first null. Cash, service credits and POS payment map to fixed instances. The provider
 * extractors call mapProvider, which yields a provider for Stripe and Selvatec only; every failed
 * conversion is logged at error level with the whole response.
 */
package payment;

import payment3.ApiPaymentType;
import app.logging.LogLevel;
import app.logging.Logger;
import com.dormeria.lib.api.models.ApiPaymentMethodResponse;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import payment2.PaymentMethod;
import payment2.PaymentServiceProvider;

public final class SelvaTecRedirection {

    /**
     * The receiver must be non-null or checkNotNullParameter throws. A null result means the type
     * was absent or UNSUPPORTED, or a required field was missing, and each of these cases has
     * already been logged when error logging is enabled.
     */
    public static final PaymentMethod toPaymentMethod(ApiPaymentMethodResponse apiPaymentMethodResponse) {
        PaymentMethod payPal;
        Intrinsics.checkNotNullParameter(apiPaymentMethodResponse, "<this>");
        ApiPaymentMethodResponse.Summary summary = apiPaymentMethodResponse.getSummary();
        // A missing summary and a summary without a type both become null here, so both take the
        // "Missing type" branch.
        ApiPaymentMethodResponse.Summary.Type summaryType = summary != null ? summary.getType() : null;
        if (summaryType == null) {
            Logger logger = Logger.INSTANCE;
            // The isLoggable check keeps the concatenation of the whole response from running when
            // error logging is off.
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.logError(apiPaymentMethodResponse, "Can't convert payment method. Missing type: " + apiPaymentMethodResponse, null);
            }
            payPal = null;
        } else {
            // A Java switch on a null enum throws NullPointerException, which is why the null type
            // is handled before this point.
            switch (summaryType) {
                case CREDIT_CARD:
                    payPal = toCreditCard(apiPaymentMethodResponse);
                    break;
                case SEPA_DEBIT:
                    payPal = toSepaDebit(apiPaymentMethodResponse);
                    break;
                case PAYPAL:
                    payPal = toPayPal(apiPaymentMethodResponse);
                    break;
                case CASH:
                    // Cash, service credits and POS payment carry no per-method data, so shared
                    // singletons are returned without reading any other field; POS_PAYMENT becomes
                    // InVehicle.
                    payPal = PaymentMethod.Cash.INSTANCE;
                    break;
                case SERVICE_CREDITS:
                    payPal = PaymentMethod.ServiceCredits.INSTANCE;
                    break;
                case POS_PAYMENT:
                    payPal = PaymentMethod.InVehicle.INSTANCE;
                    break;
                case UNSUPPORTED:
                    Logger logger2 = Logger.INSTANCE;
                    if (logger2.isLoggable(LogLevel.ERROR)) {
                        logger2.logError(apiPaymentMethodResponse, "Can't convert payment method. Unsupported type: " + apiPaymentMethodResponse, null);
                    }
                    payPal = null;
                    break;
                // Reached only by an enum constant not listed above; it throws instead of
                // returning null, so a new summary type fails until a case is added.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return payPal;
    }

    /**
     * Fields are read in a fixed order: id, description, provider, expiry date. The first null
     * ends the conversion, so at most one "Property missing" line is logged and later extractors
     * don't run. For example, a response whose payment type is CASH returns null at the provider
     * step, and its expiry date is never parsed.
     */
    private static final PaymentMethod.Card toCreditCard(ApiPaymentMethodResponse apiPaymentMethodResponse) {
        String str = getOrLog(apiPaymentMethodResponse, CardNumberExtractor.INSTANCE);
        if (str == null) {
            return null;
        }
        String str2 = getOrLog(apiPaymentMethodResponse, SubtitleExtractor.INSTANCE);
        if (str2 == null) {
            return null;
        }
        PaymentServiceProvider mapProvider = getOrLog(apiPaymentMethodResponse, ProviderExtractor.INSTANCE);
        if (mapProvider == null) {
            return null;
        }
        String str3 = getOrLog(apiPaymentMethodResponse, ExpiryDateExtractor.INSTANCE);
        if (str3 == null) {
            return null;
        }
        // LocalDate.parse expects ISO text such as "2027-03-31". Text in another form throws
        // DateTimeParseException out of toPaymentMethod instead of giving null.
        LocalDate parse = LocalDate.parse(str3);
        Intrinsics.checkNotNull(parse);
        return new PaymentMethod.Card(str, str2, mapProvider, parse);
    }

    /**
     * Uses the same short-circuit order as the card path: id, description, provider. The summary
     * details are optional and are passed on as null when absent, so they never fail the
     * conversion.
     */
    private static final PaymentMethod.SepaDebit toSepaDebit(ApiPaymentMethodResponse apiPaymentMethodResponse) {
        String str = getOrLog(apiPaymentMethodResponse, IdentifierExtractor.INSTANCE);
        if (str == null) {
            return null;
        }
        String str2 = getOrLog(apiPaymentMethodResponse, NameExtractor.INSTANCE);
        if (str2 == null) {
            return null;
        }
        PaymentServiceProvider mapProvider = getOrLog(apiPaymentMethodResponse, ProviderTypeExtractor.INSTANCE);
        if (mapProvider == null) {
            return null;
        }
        // The summary is read again because each extractor returns only its single field.
        ApiPaymentMethodResponse.Summary summary = apiPaymentMethodResponse.getSummary();
        return new PaymentMethod.SepaDebit(str, str2, mapProvider, summary != null ? summary.getDetails() : null);
    }

    /**
     * PayPal needs only the id, used as the reference, and the summary description. A null in
     * either returns null after one logged error.
     */
    private static final PaymentMethod.Paypal toPayPal(ApiPaymentMethodResponse apiPaymentMethodResponse) {
        String reference = getOrLog(apiPaymentMethodResponse, ReferenceExtractor.INSTANCE);
        if (reference == null) {
            return null;
        }
        String description = getOrLog(apiPaymentMethodResponse, DescriptionExtractor.INSTANCE);
        if (description == null) {
            return null;
        }
        return new PaymentMethod.Paypal(reference, description);
    }

    // Reads a property and logs an error when it is missing.
    private static final <T> T getOrLog(ApiPaymentMethodResponse paymentMethodResponse, Function1<? super ApiPaymentMethodResponse, ? extends T> function1) {
        // The extractor runs once and its value is returned unchanged, so a non-null result skips
        // logging. T is inferred from the extractor, which lets one helper serve both string and
        // provider fields.
        T invoke = function1.invoke(paymentMethodResponse);
        if (invoke == null) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.logError(paymentMethodResponse, "Can't convert payment method. Property missing: " + paymentMethodResponse, null);
            }
        }
        return invoke;
    }

    /**
     * Each extractor is a stateless singleton, and super(1) declares arity one for the Lambda
     * base. This one yields the summary description, used as the card subtitle, or null when the
     * summary is absent.
     */
    static final class SubtitleExtractor extends Lambda<String> implements Function1<ApiPaymentMethodResponse, String> {
        public static final SubtitleExtractor INSTANCE = new SubtitleExtractor();

        SubtitleExtractor() {
            super(1);
        }

        @Override
        public final String invoke(ApiPaymentMethodResponse apiPaymentMethodResponse) {
            // Throws on a null response; getOrLog only passes the response that toPaymentMethod
            // has already checked.
            Intrinsics.checkNotNullParameter(apiPaymentMethodResponse, "$this$getOrLog");
            ApiPaymentMethodResponse.Summary summary = apiPaymentMethodResponse.getSummary();
            return summary != null ? summary.getDescription() : null;
        }
    }

    /**
     * Uses the response id as the card number. IdentifierExtractor and ReferenceExtractor read the
     * same id for SEPA and PayPal.
     */
    static final class CardNumberExtractor extends Lambda<String> implements Function1<ApiPaymentMethodResponse, String> {
        public static final CardNumberExtractor INSTANCE = new CardNumberExtractor();

        CardNumberExtractor() {
            super(1);
        }

        @Override
        public final String invoke(ApiPaymentMethodResponse apiPaymentMethodResponse) {
            Intrinsics.checkNotNullParameter(apiPaymentMethodResponse, "$this$getOrLog");
            return apiPaymentMethodResponse.getId();
        }
    }

    /**
     * Returns the raw expiry string; toCreditCard parses it only after all other fields are
     * present.
     */
    static final class ExpiryDateExtractor extends Lambda<String> implements Function1<ApiPaymentMethodResponse, String> {
        public static final ExpiryDateExtractor INSTANCE = new ExpiryDateExtractor();

        ExpiryDateExtractor() {
            super(1);
        }

        @Override
        public final String invoke(ApiPaymentMethodResponse apiPaymentMethodResponse) {
            Intrinsics.checkNotNullParameter(apiPaymentMethodResponse, "$this$getOrLog");
            ApiPaymentMethodResponse.Summary summary = apiPaymentMethodResponse.getSummary();
            return summary != null ? summary.getExpiryDate() : null;
        }
    }

    /**
     * Delegates to mapProvider, so any payment type other than STRIPE or SELVATEC yields null here
     * and fails the card conversion.
     */
    static final class ProviderExtractor extends Lambda<PaymentServiceProvider> implements Function1<ApiPaymentMethodResponse, PaymentServiceProvider> {
        public static final ProviderExtractor INSTANCE = new ProviderExtractor();

        ProviderExtractor() {
            super(1);
        }

        @Override
        public final PaymentServiceProvider invoke(ApiPaymentMethodResponse apiPaymentMethodResponse) {
            Intrinsics.checkNotNullParameter(apiPaymentMethodResponse, "$this$getOrLog");
            return SelvaTecRedirection.mapProvider(apiPaymentMethodResponse.getPaymentType());
        }
    }

    /**
     * Reads the same summary description as SubtitleExtractor and supplies it as the SEPA name.
     */
    static final class NameExtractor extends Lambda<String> implements Function1<ApiPaymentMethodResponse, String> {
        public static final NameExtractor INSTANCE = new NameExtractor();

        NameExtractor() {
            super(1);
        }

        @Override
        public final String invoke(ApiPaymentMethodResponse apiPaymentMethodResponse) {
            Intrinsics.checkNotNullParameter(apiPaymentMethodResponse, "$this$getOrLog");
            ApiPaymentMethodResponse.Summary summary = apiPaymentMethodResponse.getSummary();
            return summary != null ? summary.getDescription() : null;
        }
    }

    /**
     * Uses the same mapping as ProviderExtractor, for the SEPA path.
     */
    static final class ProviderTypeExtractor extends Lambda<PaymentServiceProvider> implements Function1<ApiPaymentMethodResponse, PaymentServiceProvider> {
        public static final ProviderTypeExtractor INSTANCE = new ProviderTypeExtractor();

        ProviderTypeExtractor() {
            super(1);
        }

        @Override
        public final PaymentServiceProvider invoke(ApiPaymentMethodResponse apiPaymentMethodResponse) {
            Intrinsics.checkNotNullParameter(apiPaymentMethodResponse, "$this$getOrLog");
            return SelvaTecRedirection.mapProvider(apiPaymentMethodResponse.getPaymentType());
        }
    }

    static final class IdentifierExtractor extends Lambda<String> implements Function1<ApiPaymentMethodResponse, String> {
        public static final IdentifierExtractor INSTANCE = new IdentifierExtractor();

        IdentifierExtractor() {
            super(1);
        }

        @Override
        public final String invoke(ApiPaymentMethodResponse apiPaymentMethodResponse) {
            Intrinsics.checkNotNullParameter(apiPaymentMethodResponse, "$this$getOrLog");
            return apiPaymentMethodResponse.getId();
        }
    }

    /**
     * Supplies the PayPal description from the summary; a null summary gives null.
     */
    static final class DescriptionExtractor extends Lambda<String> implements Function1<ApiPaymentMethodResponse, String> {
        public static final DescriptionExtractor INSTANCE = new DescriptionExtractor();

        DescriptionExtractor() {
            super(1);
        }

        @Override
        public final String invoke(ApiPaymentMethodResponse apiPaymentMethodResponse) {
            Intrinsics.checkNotNullParameter(apiPaymentMethodResponse, "$this$getOrLog");
            ApiPaymentMethodResponse.Summary summary = apiPaymentMethodResponse.getSummary();
            return summary != null ? summary.getDescription() : null;
        }
    }

    static final class ReferenceExtractor extends Lambda<String> implements Function1<ApiPaymentMethodResponse, String> {
        public static final ReferenceExtractor INSTANCE = new ReferenceExtractor();

        ReferenceExtractor() {
            super(1);
        }

        @Override
        public final String invoke(ApiPaymentMethodResponse apiPaymentMethodResponse) {
            Intrinsics.checkNotNullParameter(apiPaymentMethodResponse, "$this$getOrLog");
            return apiPaymentMethodResponse.getId();
        }
    }

    /**
     * Public entry to the provider mapping, also used by the provider extractors. A null payment
     * type makes the switch in toProvider throw NullPointerException, because a Java enum switch
     * can't take null.
     */
    public static final PaymentServiceProvider mapProvider(ApiPaymentType apiPaymentType) {
        return toProvider(apiPaymentType);
    }

    private static final PaymentServiceProvider toProvider(ApiPaymentType apiPaymentType) {
        PaymentServiceProvider paymentServiceProvider;
        switch (apiPaymentType) {
            case STRIPE:
                paymentServiceProvider = PaymentServiceProvider.Stripe.INSTANCE;
                break;
            case SELVATEC:
                paymentServiceProvider = PaymentServiceProvider.Selvatec.INSTANCE;
                break;
            case CASH:
            case PSP_PROVIDED:
            case PUBLIC_TRANSPORT_TICKET:
            case SERVICE_CREDITS:
            case POS_PAYMENT:
            case UNSUPPORTED:
                // Only STRIPE and SELVATEC map to a provider. For every other type the provider
                // extractors yield null, so card and SEPA conversion log a missing property and
                // return null.
                paymentServiceProvider = null;
                break;
            // As in toPaymentMethod, an unlisted enum constant throws NoWhenBranchMatchedException
            // instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return paymentServiceProvider;
    }
}
