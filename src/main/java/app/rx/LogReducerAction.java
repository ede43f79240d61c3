/*
 * Logs each value passed to it as "action: " plus the value, under the tag given to the
 * constructor, and only when the shared Logger finds INFO loggable. attachReducerLogging hands one
 * to the reducer's actions watchAll.
 */
package app.rx;

import app.logging.LogLevel;
import app.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogReducerAction extends Lambda implements Function1 {
    final String $tag;

    LogReducerAction(String tag) {
        super(1);
        this.$tag = tag;
    }

    public final void log(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = this.$tag;
        Logger logger = Logger.INSTANCE;
        LogLevel logLevel = LogLevel.INFO;
        if (logger.isLoggable(logLevel)) {
            logger.log(str, "action: " + it);
        }
    }

    @Override
    public Object invoke(Object o) {
        log(o);
        // Unit satisfies Function1's object return type; a null input fails the check in log.
        return Unit.INSTANCE;
    }
}
