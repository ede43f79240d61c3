/*
 * Interface exposing the crash-reporting Logger.Sink, plus a process-wide holder where one
 * implementation is stored with setInstance and later read through HOLDER.getInstance.
 */
package app.crashreport;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;

/**
 * Provides the log sink that reports to the crash reporting service.
 */
public interface ReporterSource {

    ReporterSourceHolder HOLDER = ReporterSourceHolder.INSTANCE;

    Logger.Sink getReporter();

    final class ReporterSourceHolder {
        /**
         * Static and mutable, so every reader sees one shared value and the last setInstance call
         * wins.
         */
        public static ReporterSource instance;

        static final ReporterSourceHolder INSTANCE = new ReporterSourceHolder();

        public final ReporterSource getInstance() {
            ReporterSource instance = ReporterSourceHolder.instance;
            if (instance != null) {
                return instance;
            }
            // Reached when setInstance has not run or stored null; this Kotlin intrinsic throws,
            // so the return below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void setInstance(ReporterSource instance) {
            ReporterSourceHolder.instance = instance;
        }

        private ReporterSourceHolder() {
        }
    }
}
