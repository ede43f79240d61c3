/*
 * Stores and reads the selected environment name under one key in a private shared-preferences
 * file named environment.
 */
package com.dormeria.lib.environment

import android.content.Context
import android.content.SharedPreferences

fun savePersistedEnvironmentName(context: Context, name: String) {
    // commit() writes synchronously, so the name is already stored when a caller restarts the
    // process right after.
    getSharedPreferences(context).edit().putString(PREFERENCE_KEY, name).commit()
}

fun loadPersistedEnvironmentName(context: Context): String {
    return getSharedPreferences(context).getString(PREFERENCE_KEY, null) ?: ""
}

private fun getSharedPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences("environment", Context.MODE_PRIVATE)

private const val PREFERENCE_KEY = "env"
