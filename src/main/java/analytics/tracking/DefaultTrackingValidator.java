/*
 * Decides whether an analytics event or user property may be sent, by running fixed checks in
 * order. The first check that fails logs one error and makes the method return false. Both methods
 * share the name pattern and the case-insensitive prefix test. A value that passes every check
 * returns true.
 */
package analytics.tracking;

import app.analytics.events.AnalyticsPayload;

import app.logging.LogLevel;
import app.logging.Logger;

import app.theme.AnalyticsUserPropertyData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class DefaultTrackingValidator implements TrackingValidator {
    // Screen names may be longer than the names of other events.
    private final long maxLengthFor(boolean isScreen) {
        return isScreen ? 100L : 40L;
    }

    /**
     * The pattern needs at least one character, starting with an ASCII letter and followed only by
     * letters, digits or underscores. An empty string, "_x" and "a b" therefore all fail.
     */
    private final Regex namePattern = new Regex("^[a-zA-Z][a-zA-Z0-9_]*$");

    /**
     * The test ignores case and compares only the start of the name. "GA_test" and "Gallery" both
     * match the prefix "ga", so both are rejected. A prefix longer than the name never matches.
     */
    private static boolean startsWithAny(String name, String... prefixes) {
        for (String prefix : prefixes) {
            if (name.regionMatches(true, 0, prefix, 0, prefix.length())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the user property's lengths, reserved prefixes and allowed characters.
     */
    @Override
    public boolean isValidUserProperty(AnalyticsUserPropertyData userProperty) {
        Intrinsics.checkNotNullParameter(userProperty, "userProperty");
        // Length is checked before prefix and characters, so an over-long name logs only the
        // length error. Names of up to 24 characters and values of up to 36 pass this stage.
        if ((long)userProperty.getName().length() > 24L) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.e(this, "User Property name exceeds max length (>24)! " + userProperty.getName(), null);
            }
        } else if ((long)userProperty.getValue().length() > 36L) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.e(this, "User Property value exceeds max length (>36)! " + userProperty.getValue(), null);
            }
        } else if (startsWithAny(userProperty.getName(), "firebase", "google", "ga")) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.e(this, "User Property name may not start with a reserved keyword. " + userProperty.getName(), null);
            }
        } else if (!namePattern.matches(userProperty.getName())) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.e(this, "User Property name [" + userProperty.getName() + "] may only include alphanumeric characters and underscores (but may not start with an underscore)", null);
            }
        } else {
            // The value must also fit the name pattern. "Premium" passes, while "premium user" or
            // an empty value is rejected.
            if (namePattern.matches(userProperty.getValue())) {
                return true;
            }
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.e(this, "User Property value [" + userProperty.getValue() + "] may only include alphanumeric characters and underscores (but may not start with an underscore)", null);
            }
        }
        return false;
    }

    /**
     * Checks the event's name length, data size, reserved prefixes and allowed characters.
     */
    @Override
    public boolean isValidEvent(AnalyticsPayload event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The limit depends on whether the payload is a screen, so "home" as a screen may be up to
        // 100 characters long.
        if ((long)event.getName().length() > this.maxLengthFor(event.isScreen())) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.e(this, "Event name exceeds max length (>(" + this.maxLengthFor(event.isScreen()) + "))! " + event.getName(), null);
            }
        } else if ((long)event.getEvents().size() > 25L) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.e(this, "Event data exceeds max length (>25)! [name = " + event.getName() + ", data = " + event.getEvents() + "]", null);
            }
        } else if (startsWithAny(event.getName(), "firebase", "google", "ga")) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.e(this, "Event name may not start with a reserved keyword. " + event.getName(), null);
            }
        } else {
            if (namePattern.matches(event.getName())) {
                return true;
            }
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.e(this, "Event name [" + event.getName() + "] may only include alphanumeric characters and underscores (but may not start with an underscore)", null);
            }
        }
        return false;
    }
}
