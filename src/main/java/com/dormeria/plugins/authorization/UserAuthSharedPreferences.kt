/*
 * Builds the SharedPreferences file for user auth data, with keys encrypted by AES256-SIV and
 * values by AES256-GCM, under a master key that the Android Keystore creates on first use.
 */
package com.dormeria.plugins.authorization

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

private const val PREFS_FILE_NAME = "user_auth_prefs"

fun createUserAuthSharedPreferences(context: Context): SharedPreferences =
    EncryptedSharedPreferences.create(
        PREFS_FILE_NAME,
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
