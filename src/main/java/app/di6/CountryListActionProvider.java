/*
 * A static helper that asks ActionsModule for the payment token provider, and fails through
 * checkNotNullFromProvides if that method returned null.
 */
package app.di6;

import app.api.PassengerApiService;
import app.onboarding2.PaymentTokenProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryListActionProvider {
    public static PaymentTokenProvider provideGetCountryListAction(ActionsModule instance, PassengerApiService apiService) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetCountryListAction(apiService));
    }
}
