/*
 * A factory for the country source. Get delegates to the static method, which calls the module and
 * throws through checkNotNullFromProvides on a null result, so each get yields a new
 * IsoCountryProvider. Create and the constructor are equivalent.
 */
package app.di6;

import app.onboarding2.CountrySource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetCountriesActionProvider implements Factory<CountrySource> {
    private final ActionsModule actionsModule;

    public GetCountriesActionProvider(ActionsModule actionsModule) {
        this.actionsModule = actionsModule;
    }

    public static GetCountriesActionProvider create(ActionsModule actionsModule) {
        return new GetCountriesActionProvider(actionsModule);
    }

    public static CountrySource provideGetCountriesAction(ActionsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetCountriesAction());
    }

    @Override
    public CountrySource get() {
        return provideGetCountriesAction(this.actionsModule);
    }
}
