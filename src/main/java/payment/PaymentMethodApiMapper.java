/*
 * Converts domain PaymentMethod values into API request and response models, and both converters
 * apply the same mapping. Cash, in-vehicle and service-credit methods are matched by equality with
 * their INSTANCE singletons and get a fixed API type and title with a null id. Card, SEPA debit
 * and PayPal methods are matched by instanceof, take their API type from their provider through
 * toProcessor, and carry their own id and title. Any value that matches no branch, or a provider
 * other than Stripe or Selvatec, ends in NoWhenBranchMatchedException.
 */
package payment;

import com.dormeria.lib.api.models.ApiPaymentMethodRequest;
import com.dormeria.lib.api.models.ApiPaymentMethodResponse;

import payment3.ApiPaymentType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import payment2.PaymentMethod;
import payment2.PaymentServiceProvider;

public final class PaymentMethodApiMapper {

    /**
     * Kotlin extension function on PaymentMethod: the receiver arrives as this parameter, and a
     * null receiver fails the non-null check before any branch runs.
     */
    public static final ApiPaymentMethodRequest toRequest(PaymentMethod $this$toRequest) {
        ApiPaymentMethodRequest apiPaymentMethodRequest;
        Intrinsics.checkNotNullParameter($this$toRequest, "<this>");
        if (Intrinsics.areEqual((Object) $this$toRequest, (Object) PaymentMethod.Cash.INSTANCE)) {
            // The third and fourth summary fields are null here, as they are in every branch
            // except SEPA debit's fourth.
            apiPaymentMethodRequest = new ApiPaymentMethodRequest(ApiPaymentType.CASH, (String) null, new ApiPaymentMethodRequest.Summary(ApiPaymentMethodRequest.Summary.Type.CASH, "Cash", (String) null, (String) null));
        } else if (Intrinsics.areEqual((Object) $this$toRequest, (Object) PaymentMethod.InVehicle.INSTANCE)) {
            // In-vehicle payment uses the POS_PAYMENT type both for the request and for its
            // summary.
            apiPaymentMethodRequest = new ApiPaymentMethodRequest(ApiPaymentType.POS_PAYMENT, (String) null, new ApiPaymentMethodRequest.Summary(ApiPaymentMethodRequest.Summary.Type.POS_PAYMENT, "Payment in the vehicle", (String) null, (String) null));
        } else if (Intrinsics.areEqual((Object) $this$toRequest, (Object) PaymentMethod.ServiceCredits.INSTANCE)) {
            apiPaymentMethodRequest = new ApiPaymentMethodRequest(ApiPaymentType.SERVICE_CREDITS, (String) null, new ApiPaymentMethodRequest.Summary(ApiPaymentMethodRequest.Summary.Type.SERVICE_CREDITS, "Service Credits", (String) null, (String) null));
        } else if ($this$toRequest instanceof PaymentMethod.Card) {
            PaymentMethod.Card card = (PaymentMethod.Card) $this$toRequest;
            // For stored methods the request type names the processor, not the method kind. A
            // Stripe card gives type STRIPE with summary type CREDIT_CARD, so only the summary
            // type tells card, SEPA debit and PayPal apart.
            apiPaymentMethodRequest = new ApiPaymentMethodRequest(toProcessor(card.getPaymentServiceProvider()), card.getId(), new ApiPaymentMethodRequest.Summary(ApiPaymentMethodRequest.Summary.Type.CREDIT_CARD, card.getTitle(), (String) null, (String) null));
        } else if ($this$toRequest instanceof PaymentMethod.SepaDebit) {
            PaymentMethod.SepaDebit sepaDebit = (PaymentMethod.SepaDebit) $this$toRequest;
            // SEPA debit is the only branch that fills the last summary field, with the method's
            // mandate URL.
            apiPaymentMethodRequest = new ApiPaymentMethodRequest(toProcessor(sepaDebit.getPaymentServiceProvider()), sepaDebit.getId(), new ApiPaymentMethodRequest.Summary(ApiPaymentMethodRequest.Summary.Type.SEPA_DEBIT, sepaDebit.getTitle(), (String) null, sepaDebit.getMandateUrl()));
        } else if ($this$toRequest instanceof PaymentMethod.Paypal) {
            PaymentMethod.Paypal paypal = (PaymentMethod.Paypal) $this$toRequest;
            // PayPal's provider comes from getProvider rather than getPaymentServiceProvider, but
            // it passes through the same toProcessor mapping.
            apiPaymentMethodRequest = new ApiPaymentMethodRequest(toProcessor(paypal.getProvider()), paypal.getId(), new ApiPaymentMethodRequest.Summary(ApiPaymentMethodRequest.Summary.Type.PAYPAL, paypal.getTitle(), (String) null, (String) null));
        } else {
            // Reached only for a PaymentMethod that none of the branches above matches, so a new
            // method kind needs a branch here and in toResponse.
            throw new NoWhenBranchMatchedException();
        }
        return apiPaymentMethodRequest;
    }

    /**
     * Builds the response model with the same values toRequest uses for each method kind; the
     * branch order differs, so keep the two converters in step when a mapping changes.
     */
    public static final ApiPaymentMethodResponse toResponse(PaymentMethod $this$toResponse) {
        ApiPaymentMethodResponse apiPaymentMethodResponse;
        Intrinsics.checkNotNullParameter($this$toResponse, "<this>");
        if (Intrinsics.areEqual((Object) $this$toResponse, (Object) PaymentMethod.Cash.INSTANCE)) {
            apiPaymentMethodResponse = new ApiPaymentMethodResponse(ApiPaymentType.CASH, (String) null, new ApiPaymentMethodResponse.Summary(ApiPaymentMethodResponse.Summary.Type.CASH, "Cash", (String) null, (String) null));
        } else if (Intrinsics.areEqual((Object) $this$toResponse, (Object) PaymentMethod.ServiceCredits.INSTANCE)) {
            apiPaymentMethodResponse = new ApiPaymentMethodResponse(ApiPaymentType.SERVICE_CREDITS, (String) null, new ApiPaymentMethodResponse.Summary(ApiPaymentMethodResponse.Summary.Type.SERVICE_CREDITS, "Service Credits", (String) null, (String) null));
        } else if (Intrinsics.areEqual((Object) $this$toResponse, (Object) PaymentMethod.InVehicle.INSTANCE)) {
            apiPaymentMethodResponse = new ApiPaymentMethodResponse(ApiPaymentType.POS_PAYMENT, (String) null, new ApiPaymentMethodResponse.Summary(ApiPaymentMethodResponse.Summary.Type.POS_PAYMENT, "Payment in the vehicle", (String) null, (String) null));
        } else if ($this$toResponse instanceof PaymentMethod.Card) {
            PaymentMethod.Card card = (PaymentMethod.Card) $this$toResponse;
            // Like the request, a card's response type comes from its provider, with CREDIT_CARD
            // only in the summary.
            apiPaymentMethodResponse = new ApiPaymentMethodResponse(toProcessor(card.getPaymentServiceProvider()), card.getId(), new ApiPaymentMethodResponse.Summary(ApiPaymentMethodResponse.Summary.Type.CREDIT_CARD, card.getTitle(), (String) null, (String) null));
        } else if ($this$toResponse instanceof PaymentMethod.SepaDebit) {
            PaymentMethod.SepaDebit sepaDebit = (PaymentMethod.SepaDebit) $this$toResponse;
            // The mandate URL again fills the last summary field, as in the request.
            apiPaymentMethodResponse = new ApiPaymentMethodResponse(toProcessor(sepaDebit.getPaymentServiceProvider()), sepaDebit.getId(), new ApiPaymentMethodResponse.Summary(ApiPaymentMethodResponse.Summary.Type.SEPA_DEBIT, sepaDebit.getTitle(), (String) null, sepaDebit.getMandateUrl()));
        } else if ($this$toResponse instanceof PaymentMethod.Paypal) {
            PaymentMethod.Paypal paypal = (PaymentMethod.Paypal) $this$toResponse;
            apiPaymentMethodResponse = new ApiPaymentMethodResponse(toProcessor(paypal.getProvider()), paypal.getId(), new ApiPaymentMethodResponse.Summary(ApiPaymentMethodResponse.Summary.Type.PAYPAL, paypal.getTitle(), (String) null, (String) null));
        } else {
            // Same failure as in toRequest for a method that no branch handles.
            throw new NoWhenBranchMatchedException();
        }
        return apiPaymentMethodResponse;
    }

    /**
     * Only Stripe and Selvatec are mapped; a method with any other provider cannot be converted and
     * throws NoWhenBranchMatchedException.
     */
    private static final ApiPaymentType toProcessor(PaymentServiceProvider $this$toProcessor) {
        // Providers are matched by equality with their singleton INSTANCE values.
        if (Intrinsics.areEqual((Object) $this$toProcessor, (Object) PaymentServiceProvider.Stripe.INSTANCE)) {
            return ApiPaymentType.STRIPE;
        }
        if (Intrinsics.areEqual((Object) $this$toProcessor, (Object) PaymentServiceProvider.Selvatec.INSTANCE)) {
            return ApiPaymentType.SELVATEC;
        }
        throw new NoWhenBranchMatchedException();
    }
}
