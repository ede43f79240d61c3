/*
 * Logs each value passed to it as "state: " plus the value, under the constructor's tag, and only
 * when the shared Logger finds INFO loggable. attachReducerLogging registers one as the reducer's
 * state watcher.
 */
package app.rx;

import app.logging.LogLevel;
import app.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogReducerState extends Lambda implements Function1 {
    final String $tag;

    LogReducerState(String tag) {
        super(1);
        this.$tag = tag;
    }

    public final void log(Object it) {
        // A null value is rejected before anything is logged.
        Intrinsics.checkNotNullParameter(it, "it");
        String str = this.$tag;
        Logger logger = Logger.INSTANCE;
        LogLevel logLevel = LogLevel.INFO;
        if (logger.isLoggable(logLevel)) {
            logger.log(str, "state: " + it);
        }
    }

    @Override
    public Object invoke(Object o) {
        log(o);
        return Unit.INSTANCE;
    }
}
