/*
 * Builds the onboarding action objects that the component wires together. Each method returns a
 * newly constructed object on every call, and two of them wrap the PassengerApiService they
 * receive. Every method that takes arguments rejects a null one with
 * Intrinsics.checkNotNullParameter before it constructs anything.
 */
package app.di6;

import kotlin.jvm.internal.Intrinsics;

import app.api.PassengerApiService;
import app.onboarding2.CountrySource;
import app.onboarding2.DefaultSubmitFormAction;
import app.onboarding2.InitialDataRepository;
import app.onboarding2.IsoCountryProvider;
import app.onboarding2.DefaultLoadInitialDataAction;
import app.onboarding2.DefaultGetSelvaTecUrlAction;
import app.onboarding2.PaymentTokenProvider;
import app.onboarding2.SubmitFormAction;
import app.session2.ProviderNotificationsEvents;

public final class ActionsModule {
    public final CountrySource provideGetCountriesAction() {
        return new IsoCountryProvider();
    }

    public final SubmitFormAction provideSettingsAction(PassengerApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        return new DefaultSubmitFormAction(apiService);
    }

    /**
     * The apiService is checked with Intrinsics.checkNotNullParameter under its parameter name before the action is built.
     */
    public final PaymentTokenProvider provideGetCountryListAction(PassengerApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        return new DefaultGetSelvaTecUrlAction(apiService);
    }

    /**
     * Combines the two sources into a DefaultLoadInitialDataAction. The checks run in parameter
     * order, so if both sources are null the country source is the one reported.
     */
    public final InitialDataRepository provideGetUserProfileAction(CountrySource getCountriesAction, ProviderNotificationsEvents getUserProfileAction) {
        Intrinsics.checkNotNullParameter(getCountriesAction, "getCountriesAction");
        Intrinsics.checkNotNullParameter(getUserProfileAction, "getUserProfileAction");
        return new DefaultLoadInitialDataAction(getCountriesAction, getUserProfileAction);
    }
}
