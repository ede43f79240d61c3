/*
 * Persists the push registration state as text in a preference, converting in both directions with
 * TokenStateMapper.
 */
package app.fcm2;

import app.fcm2.PushRegistrationRepository.PushRegistrationState;
import app.preferences.Preference;

public final class PersistedTokenStateStore implements TokenStateStore {

    private final Preference<String> persistedValue;

    public PersistedTokenStateStore(Preference<String> persistedValue) {
        this.persistedValue = persistedValue;
    }

    @Override
    public void write(PushRegistrationState state) {
        // Writing the Registering state throws IllegalArgumentException from the mapper.
        persistedValue.setValue(TokenStateMapper.formatState(state));
    }

    @Override
    public PushRegistrationState read() {
        // A missing or unrecognized stored value reads back as NotRegistered(INVALID).
        return TokenStateMapper.parseState(persistedValue.getValue());
    }
}
