/*
 * Opens the "user_auth_prefs" file as EncryptedSharedPreferences, with keys encrypted by
 * AES256-SIV and values by AES256-GCM under a master key kept in the Android keystore.
 */
package userauth;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public final class UserAuthPreferencesKt {
    public static final SharedPreferences createUserAuthPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
        SharedPreferences create = EncryptedSharedPreferences.create("user_auth_prefs", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
