package app.di6;

import app.api.PassengerApiService;
import app.onboarding2.PaymentTokenProvider;
import lx.e_2;
import lx.i_2;

/**
 * Has no instance state. AppComponentImpl calls the static method with a freshly fetched service.
 */
public final class CountryListActionProvider implements e_2<PaymentTokenProvider> {
    public static PaymentTokenProvider provideGetCountryListAction(ActionsModule instance, PassengerApiService apiService) {
        return i_2.e(instance.provideGetCountryListAction(apiService));
    }
}
