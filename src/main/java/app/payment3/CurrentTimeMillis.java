package app.payment3;

import java.util.Calendar;

import ez.a_2;
import fz.t_2;

/**
 * A single shared instance, so every caller reads the same wall clock.
 */
final class CurrentTimeMillis extends t_2<Long> implements a_2<Long> {
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis();

    CurrentTimeMillis() {
        super(0);
    }

    @Override
    public final Long a() {
        // Wall-clock milliseconds since the epoch, which move if the device clock changes.
        return Long.valueOf(Calendar.getInstance().getTimeInMillis());
    }
}
