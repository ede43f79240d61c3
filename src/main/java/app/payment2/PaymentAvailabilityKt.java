package app.payment2;

import com.dormeria.lib.api.models.ApiBootstrapResponse;
import com.dormeria.lib.api.models.ApiProvider;
import java.util.Set;
import payment2.PaymentMethod;
import payment3.ApiPaymentType;
import model.LogPayTarget;
import com.dormeria.lib.api.models.ApiStripeType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;

public final class PaymentAvailabilityKt {
    public static final boolean isPaymentMethodAvailable(ApiBootstrapResponse apiBootstrapResponse, PaymentMethod.Type paymentMethodType) {
        return checkPaymentMethodAvailable(apiBootstrapResponse, paymentMethodType);
    }

    /**
     * True only for a SELVATEC provider whose target set contains the target. A null set is replaced
     * before the lookup, so contains never runs on null.
     */
    private static final boolean isSelvatecTypeEnabled(ApiProvider apiProvider, LogPayTarget selvaTecTarget) {
        Set targets;
        if (apiProvider.getPaymentServiceProvider() == ApiProvider.PaymentServiceProvider.SELVATEC) {
            Set<LogPayTarget> selvaTecTargets = apiProvider.getSelvaTecTargets();
            if (selvaTecTargets == null) {
                targets = SetsKt.emptySet();
            } else {
                targets = selvaTecTargets;
            }
            if (targets.contains(selvaTecTarget)) {
                return true;
            }
        }
        return false;
    }

    private static final boolean checkPaymentMethodAvailable(ApiBootstrapResponse apiBootstrapResponse, PaymentMethod.Type paymentMethodType) {
        switch (paymentMethodType) {
            // Each type needs the provider's payment types to list the matching API type. Some
            // types add further conditions below.
            case CASH:
                return com.dormeria.lib.api.models.ApiProviderKt.paymentTypes(apiBootstrapResponse.getProvider()).contains(ApiPaymentType.CASH);
            case SERVICE_CREDITS:
                // Service credits also need the provider's serviceCredits feature flag. The listed
                // type alone is not enough.
                if (!com.dormeria.lib.api.models.ApiProviderKt.paymentTypes(apiBootstrapResponse.getProvider()).contains(ApiPaymentType.SERVICE_CREDITS) || !apiBootstrapResponse.getProvider().getFeatures().getServiceCredits()) {
                    return false;
                }
                return true;
            case IN_VEHICLE:
                return com.dormeria.lib.api.models.ApiProviderKt.paymentTypes(apiBootstrapResponse.getProvider()).contains(ApiPaymentType.POS_PAYMENT);
            case CARD:
                // Card and SEPA debit accept either a SelvaTec or a Stripe setup. PayPal below is
                // SelvaTec only.
                if (!com.dormeria.lib.api.models.ApiProviderKt.paymentTypes(apiBootstrapResponse.getProvider()).contains(ApiPaymentType.PSP_PROVIDED) || !isProviderEnabled(apiBootstrapResponse.getProvider(), LogPayTarget.CARD, ApiStripeType.CARD)) {
                    return false;
                }
                return true;
            case SEPA_DEBIT:
                if (!com.dormeria.lib.api.models.ApiProviderKt.paymentTypes(apiBootstrapResponse.getProvider()).contains(ApiPaymentType.PSP_PROVIDED) || !isProviderEnabled(apiBootstrapResponse.getProvider(), LogPayTarget.SEPA_DEBIT, ApiStripeType.SEPA_DEBIT)) {
                    return false;
                }
                return true;
            case PAYPAL:
                if (!com.dormeria.lib.api.models.ApiProviderKt.paymentTypes(apiBootstrapResponse.getProvider()).contains(ApiPaymentType.PSP_PROVIDED) || !isSelvatecTypeEnabled(apiBootstrapResponse.getProvider(), LogPayTarget.PAYPAL)) {
                    return false;
                }
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Both checks always run, and a null argument disables only its own side. Example: a SELVATEC
     * provider with CARD among its targets returns true. The Stripe check fails there, since a
     * provider has one type.
     */
    private static final boolean isProviderEnabled(ApiProvider apiProvider, LogPayTarget selvaTecTarget, ApiStripeType stripePaymentType) {
        boolean stripeEnabled = true;
        boolean selvaTecEnabled = selvaTecTarget != null && isSelvatecTypeEnabled(apiProvider, selvaTecTarget);
        if (stripePaymentType == null || !isStripeTypeEnabled(apiProvider, stripePaymentType)) {
            stripeEnabled = false;
        }
        if (selvaTecEnabled || stripeEnabled) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors the SelvaTec check: true only for a STRIPE provider that lists the type. A null set is
     * replaced before the lookup.
     */
    private static final boolean isStripeTypeEnabled(ApiProvider apiProvider, ApiStripeType stripePaymentType) {
        Set types;
        if (apiProvider.getPaymentServiceProvider() == ApiProvider.PaymentServiceProvider.STRIPE) {
            Set<ApiStripeType> stripePaymentTypes = apiProvider.getStripePaymentTypes();
            if (stripePaymentTypes == null) {
                types = SetsKt.emptySet();
            } else {
                types = stripePaymentTypes;
            }
            if (types.contains(stripePaymentType)) {
                return true;
            }
        }
        return false;
    }
}
