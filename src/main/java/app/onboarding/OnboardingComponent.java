/*
 * Wires the onboarding feature by hand, in Dagger style. The Builder collects an AppDependencies
 * and a UserAuthLocator, supplies its own OnboardingPreferences, and build returns a private
 * implementation typed as OnboardingViewModelFactory. Each createViewModel call makes a new
 * DefaultOnboardingViewModel around a Preference<Boolean>, which OnboardingPreferencesFactory
 * builds from the app's preferences and the user auth repository.
 */
package app.onboarding;

import dagger.internal.Preconditions;

import app.startup.AppDependencies;

import app.preferences.Preference;

import userauth.UserAuthLocator;

public final class OnboardingComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OnboardingPreferences preferences;
    private AppDependencies appDependencies;
    private UserAuthLocator userAuthRepository;

    public Builder userAuthRepository(UserAuthLocator userAuthRepository) {
      // Null is rejected here, at the moment it is set, rather than later in build.
      this.userAuthRepository = Preconditions.checkNotNull(userAuthRepository);
      return this;
    }

    public Builder appDependencies(AppDependencies appDependencies) {
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    /**
     * No setter exists for preferences, so build always creates a new OnboardingPreferences.
     * checkBuilderRequirement throws IllegalStateException if either setter was never called.
     */
    public OnboardingViewModelFactory build() {
      if (preferences == null) {
        this.preferences = new OnboardingPreferences();
      }
      Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
      Preconditions.checkBuilderRequirement(userAuthRepository, UserAuthLocator.class);
      return new OnboardingComponentImpl(preferences, appDependencies, userAuthRepository);
    }

    private Builder() {
    }
  }

  private static final class OnboardingComponentImpl implements OnboardingViewModelFactory {
    private final AppDependencies appDependencies;
    private final OnboardingComponentImpl onboardingComponentImpl = this;
    private final OnboardingPreferences preferences;
    private final UserAuthLocator userAuthRepository;

    private OnboardingComponentImpl(
        OnboardingPreferences preferencesParam,
        AppDependencies appDependenciesParam,
        UserAuthLocator userAuthRepositoryParam) {
      appDependencies = appDependenciesParam;
      preferences = preferencesParam;
      userAuthRepository = userAuthRepositoryParam;
    }

    private DefaultOnboardingViewModel createViewModelImpl() {
      return new DefaultOnboardingViewModel(shouldShowOnboarding());
    }

    @Override
    public OnboardingViewModel createViewModel() {
      return createViewModelImpl();
    }

    /**
     * The result is not cached: every call asks appDependencies and userAuthRepository again.
     * checkNotNullFromComponent throws if either returns null, so a view model never receives a
     * half-wired preference.
     */
    public Preference<Boolean> shouldShowOnboarding() {
      return OnboardingPreferencesFactory.provideDidShowOnboarding(
          preferences,
          Preconditions.checkNotNullFromComponent(appDependencies.getPreferences()),
          Preconditions.checkNotNullFromComponent(userAuthRepository.getRepository())
      );
    }
  }
}
