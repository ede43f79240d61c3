/*
 * Dagger-style component for the referral feature. A Builder collects AppDependencies and a
 * BootstrapProvider, and build fills in a default ReferralPromptPreference and rejects missing
 * inputs. ComponentImpl then creates each exposed object on demand. AppModule and BackNavigation
 * are backed by RegistrationAction and ErrorChange, and both wrap the "didShowReferralPrompt"
 * boolean preference read from the environment's SharedPreferences.
 */
package app.feature.referral;

import app.bootstrap.BootstrapProvider;
import app.preferences.Preference;
import app.startup.AppDependencies;

import dagger.internal.Preconditions;

import referrals.AppModule;
import referrals.BackNavigation;
import referrals.DefaultReferralsEnabledAction;
import referrals.ErrorChange;
import referrals.RegistrationAction;
import referrals.ReferralsEnabledAction;

public final class ComponentFactory
{
    public static Builder builder() {
        return new Builder();
    }
    
    public static final class Builder
    {
        private AppDependencies environment;
        private BootstrapProvider sessionConfig;
        private ReferralPromptPreference referralPromptPreference;
        
        private Builder() {
        }
        
        /**
         * A null argument is rejected at once with an exception, so a missing value shows up here
         * rather than at build time.
         */
        public Builder environment(final AppDependencies environment) {
            this.environment = Preconditions.checkNotNull(environment);
            return this;
        }
        
        public Builder sessionConfig(final BootstrapProvider sessionConfig) {
            this.sessionConfig = Preconditions.checkNotNull(sessionConfig);
            return this;
        }
        
        /**
         * The preference helper has no setter and is always defaulted. environment and
         * sessionConfig must both have been set, or checkBuilderRequirement throws
         * IllegalStateException naming the missing class.
         */
        public Component build() {
            if (this.referralPromptPreference == null) {
                this.referralPromptPreference = new ReferralPromptPreference();
            }
            Preconditions.checkBuilderRequirement(this.environment, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.sessionConfig, BootstrapProvider.class);
            return new ComponentImpl(this.referralPromptPreference, this.environment, this.sessionConfig);
        }
    }
    
    private static final class ComponentImpl implements Component
    {
        private final ComponentImpl self;
        private final ReferralPromptPreference referralPromptPreference;
        private final AppDependencies environment;
        private final BootstrapProvider sessionConfig;
        
        private ComponentImpl(final ReferralPromptPreference referralPromptPreference, final AppDependencies environment, final BootstrapProvider sessionConfig) {
            this.self = this;
            this.referralPromptPreference = referralPromptPreference;
            this.environment = environment;
            this.sessionConfig = sessionConfig;
        }
        
        /**
         * Creates a new Preference on every call, so RegistrationAction and ErrorChange each get
         * their own wrapper over the same stored key. environment.getPreferences() must not return
         * null.
         */
        private Preference<Boolean> referralFlagPreference() {
            return ReferralFlagFactory.create(this.referralPromptPreference, Preconditions.checkNotNullFromComponent(this.environment.getPreferences()));
        }
        
        private RegistrationAction registrationAction() {
            return new RegistrationAction(this.referralFlagPreference());
        }
        
        private DefaultReferralsEnabledAction defaultReferralsEnabledAction() {
            // Reads the bootstrap repository from sessionConfig at call time and fails its null
            // check if the provider returns none.
            return new DefaultReferralsEnabledAction(Preconditions.checkNotNullFromComponent(this.sessionConfig.getBootstrapRepository()));
        }
        
        private ErrorChange errorChange() {
            return new ErrorChange(this.referralFlagPreference());
        }
        
        @Override
        public ReferralsEnabledAction referralsEnabledAction() {
            return this.defaultReferralsEnabledAction();
        }
        
        @Override
        public AppModule appModule() {
            // Returns a new RegistrationAction each time; this component caches nothing.
            return this.registrationAction();
        }
        
        @Override
        public BackNavigation backNavigation() {
            return this.errorChange();
        }
    }
}
