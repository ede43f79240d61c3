/*
 * A factory for the submit-form action. It holds the module and a provider of the API service, and
 * its static helper builds the action and rejects a null result through checkNotNullFromProvides.
 */
package app.di6;

import app.api.PassengerApiService;
import app.onboarding2.SubmitFormAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsActionProvider implements Factory<SubmitFormAction> {
    private final Provider<PassengerApiService> apiServiceProvider;
    private final ActionsModule module;

    public SettingsActionProvider(ActionsModule actionsModule, Provider<PassengerApiService> provider2) {
        this.module = actionsModule;
        this.apiServiceProvider = provider2;
    }

    public static SettingsActionProvider create(ActionsModule actionsModule, Provider<PassengerApiService> provider2) {
        return new SettingsActionProvider(actionsModule, provider2);
    }

    public static SubmitFormAction provideSettingsAction(ActionsModule instance, PassengerApiService apiService) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsAction(apiService));
    }

    @Override
    public SubmitFormAction get() {
        // The service is pulled from its provider on every get, so each call builds a new action
        // around whatever service that provider returns.
        return provideSettingsAction(this.module, this.apiServiceProvider.get());
    }
}
