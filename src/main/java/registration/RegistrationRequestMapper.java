/*
 * Converts sign-up form details into the API request. The email, newsletter and receipt choices go
 * into an ApiEmail. ApiSignUpRequest combines it with the names, the age confirmation and the
 * fixed values true and 0.
 */
package registration;

import com.dormeria.lib.api.models.ApiEmail;
import com.dormeria.lib.api.models.ApiSignUpRequest;

public final class RegistrationRequestMapper {
    public static final ApiSignUpRequest toApiSignUpRequest(SignUpAction.SignUpDetails details) {
        return buildApiSignUpRequest(details);
    }

    private static final ApiSignUpRequest buildApiSignUpRequest(SignUpAction.SignUpDetails details) {
        ApiEmail email = new ApiEmail(details.getEmail(), details.getNewsletters(), details.getReceipts(), null);
        return new ApiSignUpRequest(details.getFirstName(), details.getLastName(), true,
                details.getMinimumAgeConfirmed(), email, 0);
    }
}
