package app.di6;

import app.onboarding2.CountrySource;
import lx.e_2;
import lx.i_2;

/**
 * No caching here. Every get asks the module, which builds a new IsoCountryProvider.
 */
public final class GetCountriesActionProvider implements e_2<CountrySource> {
    private final ActionsModule actionsModule;

    public GetCountriesActionProvider(ActionsModule actionsModule) {
        this.actionsModule = actionsModule;
    }

    public static GetCountriesActionProvider create(ActionsModule actionsModule) {
        return new GetCountriesActionProvider(actionsModule);
    }

    public static CountrySource provideGetCountriesAction(ActionsModule instance) {
        return i_2.e(instance.provideGetCountriesAction());
    }

    @Override
    public CountrySource get() {
        return provideGetCountriesAction(this.actionsModule);
    }
}
