/*
 * Maps a provider's configuration to payment data in two steps: first it picks the set of API
 * payment types the provider allows for a payment category, then it expands each API payment type
 * into the app's payment method types. The public functions only delegate to private switches, and
 * any enum value without a branch throws NoWhenBranchMatchedException.
 */
package app.payment2;

import com.dormeria.lib.api.models.ApiProvider;
import java.util.List;
import java.util.Set;
import payment2.PaymentMethod;
import payment2.PaymentMethodCategory;
import payment3.ApiPaymentType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class ProviderPaymentMapperKt {
    public static final Set getProviderPaymentMethods(ApiProvider apiProvider, PaymentMethodCategory paymentMethodCategory) {
        return selectProviderPaymentMethods(apiProvider, paymentMethodCategory);
    }

    public static final List getSupportedPaymentMethods(ApiPaymentType apiPaymentType) {
        return mapPaymentMethodTypes(apiPaymentType);
    }

    private static final Set<ApiPaymentType> selectProviderPaymentMethods(ApiProvider apiProvider, PaymentMethodCategory paymentMethodCategory) {
        Set set;
        switch (paymentMethodCategory) {
            case RIDE:
                set = apiProvider.getRidePaymentTypes();
                break;
            case TIP:
                set = apiProvider.getTipPaymentTypes();
                break;
            case SERVICE_CREDITS:
                set = apiProvider.getServiceCreditsPaymentTypes();
                break;
            case PERSONAL_DISCOUNT:
                set = apiProvider.getWelsaVikPaymentTypes();
                break;
            case FAILED_PAYMENTS:
                // Failed payments ignore the provider and allow only PSP-provided payment, so this
                // branch reads no provider set and always yields a one-element set.
                set = SetsKt.setOf(ApiPaymentType.PSP_PROVIDED);
                break;
            case TICKETING_PRODUCT:
                set = apiProvider.getTicketingProductPaymentTypes();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return set;
    }

    private static final List<PaymentMethod.Type> mapPaymentMethodTypes(ApiPaymentType apiPaymentType) {
        List list;
        switch (apiPaymentType) {
            case CASH:
                list = CollectionsKt.listOf(PaymentMethod.Type.CASH);
                break;
            case POS_PAYMENT:
                list = CollectionsKt.listOf(PaymentMethod.Type.IN_VEHICLE);
                break;
            // PSP_PROVIDED, STRIPE and SELVATEC all expand to the same three types, card, SEPA
            // debit and PayPal, in that order. Whether each one is usable for a given provider is
            // checked separately by the PaymentAvailabilityKt checks.
            case PSP_PROVIDED:
            case STRIPE:
            case SELVATEC:
                list = CollectionsKt.listOf(new PaymentMethod.Type[]{PaymentMethod.Type.CARD, PaymentMethod.Type.SEPA_DEBIT, PaymentMethod.Type.PAYPAL});
                break;
            // UNSUPPORTED and PUBLIC_TRANSPORT_TICKET map to an empty list, so they add no
            // selectable method.
            case UNSUPPORTED:
                list = CollectionsKt.emptyList();
                break;
            case SERVICE_CREDITS:
                list = CollectionsKt.listOf(PaymentMethod.Type.SERVICE_CREDITS);
                break;
            case PUBLIC_TRANSPORT_TICKET:
                list = CollectionsKt.emptyList();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return list;
    }
}
