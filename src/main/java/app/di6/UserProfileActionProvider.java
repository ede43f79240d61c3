package app.di6;

import app.onboarding2.CountrySource;
import app.onboarding2.InitialDataRepository;
import app.session2.ProviderNotificationsEvents;
import lx.e_2;
import lx.i_2;
import ry.a_2;

/**
 * Both dependency providers are resolved on every get, so each result is built from whatever those
 * providers return at that moment.
 */
public final class UserProfileActionProvider implements e_2<InitialDataRepository> {
    private final a_2<CountrySource> countriesActionProvider;
    private final ActionsModule module;
    private final a_2<ProviderNotificationsEvents> userProfileProvider;

    public UserProfileActionProvider(ActionsModule actionsModule, a_2<CountrySource> provider2, a_2<ProviderNotificationsEvents> provider22) {
        this.module = actionsModule;
        this.countriesActionProvider = provider2;
        this.userProfileProvider = provider22;
    }

    public static UserProfileActionProvider create(ActionsModule actionsModule, a_2<CountrySource> provider2, a_2<ProviderNotificationsEvents> provider22) {
        return new UserProfileActionProvider(actionsModule, provider2, provider22);
    }

    public static InitialDataRepository provideGetUserProfileAction(ActionsModule instance, CountrySource getCountriesAction, ProviderNotificationsEvents getUserProfileAction) {
        return i_2.e(instance.provideGetUserProfileAction(getCountriesAction, getUserProfileAction));
    }

    @Override
    public InitialDataRepository get() {
        // Countries are resolved before the user profile. With GetCountriesActionProvider, each
        // get also creates a new IsoCountryProvider.
        return provideGetUserProfileAction(this.module, this.countriesActionProvider.get(), this.userProfileProvider.get());
    }
}
