/*
 * A factory for the initial-data repository. It keeps the module and two providers. On each get it
 * draws a country source and a ProviderNotificationsEvents from them, and has the module combine
 * them into a new repository. A null result is rejected through checkNotNullFromProvides.
 */
package app.di6;

import app.onboarding2.CountrySource;
import app.onboarding2.InitialDataRepository;
import app.session2.ProviderNotificationsEvents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileActionProvider implements Factory<InitialDataRepository> {
    private final Provider<CountrySource> countriesActionProvider;
    private final ActionsModule module;
    private final Provider<ProviderNotificationsEvents> userProfileProvider;

    public UserProfileActionProvider(ActionsModule actionsModule, Provider<CountrySource> provider2, Provider<ProviderNotificationsEvents> provider22) {
        this.module = actionsModule;
        this.countriesActionProvider = provider2;
        this.userProfileProvider = provider22;
    }

    public static UserProfileActionProvider create(ActionsModule actionsModule, Provider<CountrySource> provider2, Provider<ProviderNotificationsEvents> provider22) {
        return new UserProfileActionProvider(actionsModule, provider2, provider22);
    }

    public static InitialDataRepository provideGetUserProfileAction(ActionsModule instance, CountrySource getCountriesAction, ProviderNotificationsEvents getUserProfileAction) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetUserProfileAction(getCountriesAction, getUserProfileAction));
    }

    @Override
    public InitialDataRepository get() {
        // Java evaluates arguments left to right, so the country source is fetched before the
        // profile source. A failure in either stops the call before the module is reached.
        return provideGetUserProfileAction(this.module, this.countriesActionProvider.get(), this.userProfileProvider.get());
    }
}
