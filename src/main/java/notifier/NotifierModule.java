package notifier;

import app.api.PassengerApiService;
import app.supportemail.DefaultSupportEmailAddressAction;
import app.supportemail.SupportEmailAddressAction;

/**
 * Module of the PIN screen's component: a() gives the action that reads the support e-mail address
 * (for "no SMS received") from the passenger API.
 */
public final class NotifierModule {
    private final PassengerApiService apiService;

    public NotifierModule(PassengerApiService apiService) {
        this.apiService = apiService;
    }

    public SupportEmailAddressAction a() {
        return new DefaultSupportEmailAddressAction(apiService);
    }
}
