package app.di6;

import app.api.PassengerApiService;
import app.onboarding2.SubmitFormAction;
import lx.e_2;
import lx.i_2;
import ry.a_2;

/**
 * Each get fetches the service from apiServiceProvider, and the module wraps it in a new
 * DefaultSubmitFormAction.
 */
public final class SettingsActionProvider implements e_2<SubmitFormAction> {
    private final a_2<PassengerApiService> apiServiceProvider;
    private final ActionsModule module;

    public SettingsActionProvider(ActionsModule actionsModule, a_2<PassengerApiService> provider2) {
        this.module = actionsModule;
        this.apiServiceProvider = provider2;
    }

    public static SettingsActionProvider create(ActionsModule actionsModule, a_2<PassengerApiService> provider2) {
        return new SettingsActionProvider(actionsModule, provider2);
    }

    public static SubmitFormAction provideSettingsAction(ActionsModule instance, PassengerApiService apiService) {
        return i_2.e(instance.provideSettingsAction(apiService));
    }

    @Override
    public SubmitFormAction get() {
        return provideSettingsAction(this.module, this.apiServiceProvider.get());
    }
}
