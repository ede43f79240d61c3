/*
 * Copies credentials from one pair of string preferences to another and then erases the source,
 * with a boolean preference recording that this has been done. PreferenceUserAuthStore is reused
 * for the read, the write and the erase, so the source counts only when both its values exist.
 */
package userauth;

import app.preferences.Preference;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesMigration {

    private final Preference<String> commonAccessTokenPersistence;
    private final Preference<String> commonUserIdPersistence;
    private final Preference<Boolean> migratedPersistence;
    private final Preference<String> userAuthAccessTokenPersistence;
    private final Preference<String> userAuthUserIdPersistence;

    /**
     * Argument order is flag, source token, source user id, target token, target user id; all five
     * must be non-null.
     */
    public SharedPreferencesMigration(Preference<Boolean> preference, Preference<String> preference2, Preference<String> preference3, Preference<String> preference4, Preference<String> preference5) {
        Intrinsics.checkNotNullParameter(preference, "migratedPersistence");
        Intrinsics.checkNotNullParameter(preference2, "commonAccessTokenPersistence");
        Intrinsics.checkNotNullParameter(preference3, "commonUserIdPersistence");
        Intrinsics.checkNotNullParameter(preference4, "userAuthAccessTokenPersistence");
        Intrinsics.checkNotNullParameter(preference5, "userAuthUserIdPersistence");
        this.migratedPersistence = preference;
        this.commonAccessTokenPersistence = preference2;
        this.commonUserIdPersistence = preference3;
        this.userAuthAccessTokenPersistence = preference4;
        this.userAuthUserIdPersistence = preference5;
    }

    // Moves the stored credentials to the user auth preferences once, then clears the old ones.
    public final void migrate() {
        // Once the flag is true, every later call returns here without touching either store.
        if (((Boolean) this.migratedPersistence.getValue()).booleanValue()) {
            return;
        }
        UserAuth userAuth = new PreferenceUserAuthStore(this.commonAccessTokenPersistence, this.commonUserIdPersistence).getUserAuth();
        // If the source lacked either value, userAuth is null and null is written to both target
        // keys.
        new PreferenceUserAuthStore(this.userAuthAccessTokenPersistence, this.userAuthUserIdPersistence).saveUserAuth(userAuth);
        new PreferenceUserAuthStore(this.commonAccessTokenPersistence, this.commonUserIdPersistence).saveUserAuth(null);
        // Set only after the copy and the erase have both run.
        this.migratedPersistence.setValue(true);
    }
}
