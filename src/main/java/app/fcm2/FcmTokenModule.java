/*
 * Dependency module that wires the push token classes together. The state repository is built from
 * three parts: a preference-backed state store, a registrar that uses the API service, and a token
 * provider. Both the messaging listener and the token sync manager receive that repository, and
 * each provider method builds a new object every time it is called.
 */
package app.fcm2;

import android.content.SharedPreferences;

import app.api.PassengerApiService;
import app.messaging2.MessagingCallbacks;
import app.preferences.Preference;
import app.preferences.PreferenceExtensionsKt;
import app.userprofile.UserProfileRepository;

import dagger.Module;
import dagger.Provides;

@Module
public final class FcmTokenModule {

    /**
     * Preference key under which the serialized registration state is kept.
     */
    private static final String TOKEN_STATE_ID = "fcmTokenState";

    @Provides
    public final MessagingCallbacks provideTokenListener(PushRegistrationRepository stateRepo) {
        return new FcmTokenListener(stateRepo);
    }

    /**
     * Builds a repository so it can be used anywhere through dependencies.
     */
    @Provides
    public final PushRegistrationRepository provideStateRepository(
            SharedPreferences preferences,
            PassengerApiService iokiService) {
        // The preference holds the state as text, and PersistedTokenStateStore converts it in both
        // directions through TokenStateMapper.
        Preference<String> tokenStatePreference =
                PreferenceExtensionsKt.stringPreference(preferences, TOKEN_STATE_ID);
        return new DefaultFcmTokenStateRepository(
                new PersistedTokenStateStore(tokenStatePreference),
                new DefaultFcmTokenRegistrar(iokiService),
                new FcmTokenProvider());
    }

    @Provides
    public final FcmTokenSync provideTokenSync(
            UserProfileRepository userProfileRepository,
            PushRegistrationRepository tokenStateRepository) {
        return new FcmTokenSyncManager(userProfileRepository, tokenStateRepository);
    }
}
