/*
 * Returns the Logger.Sink reporter held by ReporterSource's holder instance, looked up on each
 * call.
 */
package app.ui.util;

import app.logging.Logger;

import app.crashreport.ReporterSource;

public final class PreferencesProvider {
    public static final Logger.Sink getPreferences() {
        return ReporterSource.HOLDER.getInstance().getReporter();
    }
}
