/*
 * Once a marker key exists in a private preferences file, every later call returns at once; until
 * then each call deletes four cached files from the app's files directory and then writes the
 * marker. Any exception inside the try is caught and logged as a warning. Because the marker is
 * written last, a run that fails part-way is tried again on the next call.
 */
package app.startup;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.logging.LogLevel;
import app.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Applies a one-time workaround for a Google Maps SDK bug by deleting the SDK's cached data files.
 */
public final class MapsBugFixKt {
    public static final void applyMapsBugFix(Application application) {
        // A null application throws here, outside the try, so this failure is not caught and
        // logged like the ones below.
        Intrinsics.checkNotNullParameter(application, "<this>");

        try {
            final String sharedPreferencesName = "google_bug_154855417";
            SharedPreferences preferences =
                    application.getSharedPreferences(sharedPreferencesName, (Context.MODE_PRIVATE));

            // Only the key's presence counts; the stored boolean is never read.
            if (preferences.contains("fixed")) {
                return;
            }
            File zoomTablesFile = new File(application.getFilesDir(), "ZoomTables.data");
            File savedClientParametersFile =
                    new File(application.getFilesDir(), "SavedClientParameters.data.cs");
            File serverControlledParametersFile =
                    new File(
                            application.getFilesDir(),
                            "DATA_ServerControlledParametersManager.data." + (application.getPackageName()));
            File oldServerControlledParametersFile =
                    new File(
                            application.getFilesDir(),
                            "DATA_ServerControlledParametersManager.data.v1." + (application.getPackageName()));

            // File.delete returns false for a missing file without throwing, and the results are
            // ignored, so absent files still let the marker be written.
            zoomTablesFile.delete();
            savedClientParametersFile.delete();
            serverControlledParametersFile.delete();
            oldServerControlledParametersFile.delete();

            // apply() saves in the background; the marker is set only after all four deletions
            // were attempted.
            preferences.edit().putBoolean("fixed", true).apply();
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.WARN)) {
                logger.logWarning(application, "Failed to apply Google Maps SDK bug fix", e);
            }
        }
    }
}
