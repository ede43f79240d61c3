/*
 * Converts a submitted account form into the API account request. A person, an address and an
 * optional payment method are built from the form fields, and the form's enums are mapped onto the
 * API's own.
 */
package app.onboarding2;

import com.dormeria.lib.api.models.ApiSelvaTecAccountRequest;

import model.LogPayTarget;

import kotlin.NoWhenBranchMatchedException;

public final class PayAccountRequestKt {

    public static final ApiSelvaTecAccountRequest toApiRequest(SubmitFormAction.SelvaTecForm selvaTecForm) {
        return buildRequest(selvaTecForm);
    }

    /**
     * Maps each payment type to the target of the same name; a null argument makes the switch
     * throw NullPointerException.
     */
    private static final LogPayTarget toApiPaymentMethod(SubmitFormAction.PaymentType paymentType) {
        switch (paymentType) {
            case CARD:
                return LogPayTarget.CARD;
            case SEPA_DEBIT:
                return LogPayTarget.SEPA_DEBIT;
            case PAYPAL:
                return LogPayTarget.PAYPAL;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final ApiSelvaTecAccountRequest buildRequest(SubmitFormAction.SelvaTecForm selvaTecForm) {
        String emailAddress = selvaTecForm.getEmailAddress();
        ApiSelvaTecAccountRequest.Person person = new ApiSelvaTecAccountRequest.Person(toApiGender(selvaTecForm.getGender()), selvaTecForm.getFirstName(), selvaTecForm.getLastName(), selvaTecForm.getDateOfBirth());
        ApiSelvaTecAccountRequest.Address address = new ApiSelvaTecAccountRequest.Address(selvaTecForm.getRecipient(), selvaTecForm.getStreetWithHouseNo(), selvaTecForm.getZipCode(), selvaTecForm.getPlace(), selvaTecForm.getCountry());
        SubmitFormAction.PaymentType type = selvaTecForm.getType();
        // A form without a payment type yields a request whose payment method is null, not an
        // error.
        return new ApiSelvaTecAccountRequest(emailAddress, person, address, type == null ? null : toApiPaymentMethod(type));
    }

    /**
     * DIVERSE maps to the API's DIVERS constant. Gender is not null-checked here, so a null gender
     * makes the switch throw NullPointerException.
     */
    private static final ApiSelvaTecAccountRequest.Person.Gender toApiGender(SubmitFormAction.Gender gender) {
        switch (gender) {
            case MALE:
                return ApiSelvaTecAccountRequest.Person.Gender.MALE;
            case FEMALE:
                return ApiSelvaTecAccountRequest.Person.Gender.FEMALE;
            case DIVERSE:
                return ApiSelvaTecAccountRequest.Person.Gender.DIVERS;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
