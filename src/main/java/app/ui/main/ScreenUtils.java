/*
 * Static helpers for the main screen: mapping the type of an AppNotification to a color id and an
 * icon-related id, detecting night mode from the resource configuration, logging fragment
 * lifecycle events, and turning the secondary action of a notification into a no-argument
 * callback. Each public method delegates straight to a private one that holds the logic. The
 * notification helpers switch on the notification type or the action subtype and throw
 * NoWhenBranchMatchedException for anything unmatched.
 */
package app.ui.main;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.logging.LogLevel;
import app.logging.Logger;
import app.navigator.FragmentHost;
import app.notifications2.AppNotification;
import app.resources2.ColorIds;
import app.startup.DimenIds;
import app.ui.ext.UrlKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public final class ScreenUtils {

    /**
     * Returns a ColorIds value chosen by notification type, for example ERROR gives colorBaseC.
     */
    public static int getBackgroundColor(AppNotification notification) {
        return getBackgroundColorRes(notification);
    }

    /**
     * Returns the DimenIds value that getIconResource picks for the notification type.
     */
    public static int getIconColor(AppNotification notification) {
        return getIconResource(notification);
    }

    /**
     * Every AppNotification type needs a case here and in getIconResource. An unlisted type
     * reaches default and throws NoWhenBranchMatchedException. A null type throws NullPointerException at the switch.
     */
    private static final int getBackgroundColorRes(AppNotification notification) {
        switch (notification.getType()) {
            case INFO:
                return ColorIds.colorBaseD;
            case WARNING:
                return ColorIds.colorBaseE;
            case ERROR:
                return ColorIds.colorBaseC;
            case MAINTENANCE:
                return ColorIds.colorBaseB;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * INFO, WARNING and ERROR all map to dimenIdL and only MAINTENANCE maps to dimenIdD; as in
     * getBackgroundColorRes, an unlisted type throws NoWhenBranchMatchedException and a null type
     * throws NullPointerException.
     */
    private static final int getIconResource(AppNotification notification) {
        switch (notification.getType()) {
            case INFO:
                return DimenIds.dimenIdL;
            case WARNING:
                return DimenIds.dimenIdL;
            case ERROR:
                return DimenIds.dimenIdL;
            case MAINTENANCE:
                return DimenIds.dimenIdD;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static boolean isDarkMode(Context context) {
        return checkDarkMode(context);
    }

    private static final boolean checkDarkMode(Context context) {
        // Masking keeps only the night bits of uiMode, so other mode flags such as the UI type do
        // not affect the test.
        int nightModeFlags =
                context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Only UI_MODE_NIGHT_YES counts as dark; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // return false.
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void registerFragmentLogging(FragmentActivity activity) {
        attachFragmentCallbacks(activity);
    }

    private static final void attachFragmentCallbacks(final FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Passing true as the last argument registers recursively, so fragments nested inside
        // other fragments are logged too; nothing here unregisters the callbacks.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                Logger logger = Logger.INSTANCE;
                LogLevel logLevel = LogLevel.INFO;
                // Each callback checks INFO-level loggability first and then writes through debug,
                // tagged with the fragment and a lifecycle word.
                if (logger.isLoggable(logLevel)) {
                    logger.debug(f, "created");
                }
            }

            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                Logger logger = Logger.INSTANCE;
                LogLevel logLevel = LogLevel.INFO;
                if (logger.isLoggable(logLevel)) {
                    logger.debug(f, "resumed");
                }
            }

            @Override
            public void onFragmentPaused(FragmentManager fm, Fragment f) {
                Logger logger = Logger.INSTANCE;
                LogLevel logLevel = LogLevel.INFO;
                if (logger.isLoggable(logLevel)) {
                    logger.debug(f, "paused");
                }
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                Logger logger = Logger.INSTANCE;
                LogLevel logLevel = LogLevel.INFO;
                if (logger.isLoggable(logLevel)) {
                    logger.debug(f, "destroyed");
                }
            }
        }, true);
    }

    public static Function0<Unit> createAction(
            final AppNotification notification,
            final FragmentHost fragmentHost,
            final Context context
    ) {
        return buildAction(notification, fragmentHost, context);
    }

    private static final Function0<Unit> buildAction(
            final AppNotification notification,
            final FragmentHost fragmentHost,
            final Context context
    ) {
        // The action is read once, when the callback is built, and its subtype decides which
        // callback class is returned.
        AppNotification.NotificationAction action = notification.getSecondaryAction();

        // A notification without a secondary action yields null rather than a callback, so callers
        // must check for null before invoking.
        if (action == null) {
            return null;
        } else {

            if (action instanceof AppNotification.NotificationAction.OpenDestination) {

                // The callback captures fragmentHost and the action, and reads the destination
                // from the action each time it is invoked rather than when it is built.
                class OpenDestinationAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {

                    OpenDestinationAction() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        navigate();
                        return Unit.INSTANCE;
                    }

                    public final void navigate() {
                        fragmentHost.navigateTo(((AppNotification.NotificationAction.OpenDestination) action).getDestination());
                    }
                }

                return new OpenDestinationAction();

            } else if (action instanceof AppNotification.NotificationAction.OpenUrl) {

                // Captures the context and the action, and opens the URL of the action through
                // UrlKt.openUrl on every invocation, with the extra arguments passed exactly as
                // written.
                class OpenUrlAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {

                    OpenUrlAction() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        navigate();
                        return Unit.INSTANCE;
                    }

                    public final void navigate() {
                        UrlKt.openUrl(context, ((AppNotification.NotificationAction.OpenUrl) action).getUrl(), null, 2, null);
                    }
                }

                return new OpenUrlAction();

            } else {
                // Any other NotificationAction subtype throws NoWhenBranchMatchedException, so each new subtype needs its
                // own branch here.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
