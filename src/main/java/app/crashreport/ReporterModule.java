package app.crashreport;

import android.content.Context;

import app.clicks.Environment;

import app.logging.Logger;

import userauth.UserAuthRepository;

/**
 * Dependency injection module that describes how to create the Sentry reporter and its meta data.
 */
public final class ReporterModule {

    public final Logger.Sink createReporter(Context context, SentryMetaData metaData, UserAuthRepository userAuthRepository) {
        return new SentryReporter(context, metaData, userAuthRepository);
    }

    /**
     * Only the environment's name is kept. appId becomes wlAppIdTag and appVersion becomes
     * versionTag, in that order.
     */
    public final SentryMetaData createMetaData(String appId, String appVersion, Environment environment) {
        return new SentryMetaData(appId, appVersion, environment.getName());
    }
}
