/*
 * Logger.Sink that forwards app logs to Sentry. attach() initializes the SDK with this reporter's
 * options, sets global tags from SentryMetaData and subscribes to the auth repository so the
 * Sentry user follows the signed-in user id. release() disposes that subscription and
 * reinitializes Sentry through installSentry. Debug and warn calls only add breadcrumbs, while
 * error adds a breadcrumb and also sends a full event. Info calls are ignored.
 */
package app.crashreport;

import android.content.Context;

import app.ui.ext.MaybeOptionalsKt;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.protocol.Message;

import app.logging.LogLevel;
import app.logging.Logger;

import userauth.UserAuthRepository;

public final class SentryReporter implements Logger.Sink {

    /**
     * Set by attach and disposed in release; it stays null until attach runs, which release
     * tolerates.
     */
    private io.reactivex.disposables.Disposable subscription;
    private final Context context;
    private final SentryMetaData metaData;
    private final UserAuthRepository authRepo;

    public SentryReporter(Context context, SentryMetaData sentryMetaData, UserAuthRepository userAuthRepo) {
        this.context = context;
        this.metaData = sentryMetaData;
        this.authRepo = userAuthRepo;
    }

    @Override
    public void attach() {
        // Runs first so the tags below are applied to the initialized SDK.
        SentryAndroid.init(context, options -> configureOptions(options));

        Sentry.setTag("app_id", metaData.getPackageName());
        Sentry.setTag("wl_app_id", metaData.getWlAppIdTag());
        Sentry.setTag("version", metaData.getVersionTag());
        Sentry.setTag("environment", metaData.getEnvironmentTag());

        // Each emitted user auth is mapped to its id with UserIdSelector; every resulting id is
        // then applied as the Sentry user by UserIdSetter.
        io.reactivex.Observable userIds = MaybeOptionalsKt.flatMapNullableObservable(authRepo.observeUserAuth(), UserIdSelector.INSTANCE);
        // The disposable is kept so release() can end the subscription.
        subscription = userIds.subscribe(userId -> UserIdSetter.INSTANCE.invoke((String) userId));
    }

    @Override
    public void release() {
        io.reactivex.disposables.Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        // Runs after disposal, so no further user updates come from this reporter once Sentry has
        // been reinitialized.
        SentryUtilsKt.installSentry(context);
    }

    @Override
    public void info(String tag, String message) {
        // info messages are not reported
    }

    @Override
    public void debug(String tag, String message) {
        // Debug output is recorded at INFO level as a breadcrumb only, never as a standalone
        // event.
        captureEvent(tag, SentryLevel.INFO, message, null);
    }

    @Override
    public void warn(String tag, String message, Throwable throwable) {
        captureEvent(tag, SentryLevel.WARNING, message, throwable);
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        SentryLevel level = SentryLevel.ERROR;
        captureEvent(tag, level, message, throwable);
        // The breadcrumb is added before the event is captured, so the error's own message also
        // appears in the event's breadcrumb trail.
        sendSentryEvent(tag, level, message, throwable);
    }

    @Override
    public boolean isLoggable(LogLevel severity) {
        // Every level except DEBUG counts as loggable, including INFO, which info() then ignores.
        return severity != LogLevel.DEBUG;
    }

    private void captureEvent(String tag, SentryLevel level, String message, Throwable throwable) {
        String msg = message;
        // Falls back to the throwable's message; if both are null nothing is recorded, e.g.
        // warn(tag, null, new Exception()) adds no breadcrumb.
        if (msg == null) {
            msg = throwable != null ? throwable.getMessage() : null;
            if (msg == null) {
                return;
            }
        }
        Breadcrumb breadcrumb = new Breadcrumb();
        breadcrumb.setMessage(msg);
        // The category is the text after the last dot of tag, e.g. "app.foo.Bar" becomes "Bar"; a
        // tag without a dot is used whole.
        breadcrumb.setCategory(SentryUtilsKt.simpleName(tag));
        breadcrumb.setLevel(level);
        Sentry.addBreadcrumb(breadcrumb);
    }

    private void sendSentryEvent(String tag, SentryLevel level, String message, Throwable throwable) {
        SentryEvent newEvent = new SentryEvent();
        // Unlike captureEvent, an event is sent even with no message and no throwable; it then
        // carries only the className tag and the level.
        newEvent.setTag("className", SentryUtilsKt.simpleName(tag));
        newEvent.setLevel(level);
        if (message != null) {
            Message sentryMessage = new Message();
            sentryMessage.setFormatted(message);
            newEvent.setMessage(sentryMessage);
        }
        if (throwable != null) {
            newEvent.setThrowable(throwable);
        }
        Sentry.captureEvent(newEvent);
    }

    /**
     * Applied by SentryAndroid.init during attach; an event matching any of the three
     * SentryUtilsKt checks is discarded, and every other event is sent unchanged.
     */
    private void configureOptions(SentryAndroidOptions options) {
        options.setDsn(System.getProperty("sentry.dsn", ""));
        // Release and environment reuse the version and environment tag values, so event metadata
        // matches the tags set in attach.
        options.setRelease(metaData.getVersionTag());
        options.setEnvironment(metaData.getEnvironmentTag());
        options.setEnablePerformanceV2(true);
        // filtered events are dropped
        options.setBeforeSend((event, hint) ->
                SentryUtilsKt.isFlaggedEvent(event) || SentryUtilsKt.isSideLoadedEvent(event) || SentryUtilsKt.isAobEvent(event)
                        ? null
                        : event);
    }
}
