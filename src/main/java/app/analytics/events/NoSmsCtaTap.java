/*
 * Shared event INSTANCE whose private constructor hands "account_editPhone_noSms_cta_tap" to
 * NamedEvent.
 */
package app.analytics.events;

public final class NoSmsCtaTap extends NamedEvent {
    public static final NoSmsCtaTap INSTANCE = new NoSmsCtaTap();

    private NoSmsCtaTap() {
        super("account_editPhone_noSms_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any instance of this class is equal to this one, matching the constant hashCode; null
        // and other types return false.
        if (!(o instanceof NoSmsCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -463658405;
    }

    @Override
    public String toString() {
        return "NoSmsCtaTap";
    }
}
