/*
 * Returns the current wall-clock time in milliseconds from Calendar.getInstance() on each invoke
 * of the shared INSTANCE, as a no-argument Kotlin function.
 */
package app.payment3;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CurrentTimeMillis extends Lambda<Long> implements Function0<Long> {
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis();

    CurrentTimeMillis() {
        // Arity zero, matching Function0.
        super(0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(Calendar.getInstance().getTimeInMillis());
    }
}
