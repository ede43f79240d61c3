package app.inbox;

/**
 * Three states, so UNKNOWN stays distinct from an explicit NO.
 */
enum SlideDemoChoice {
    UNKNOWN,
    NO,
    YES;

    private static final yy.a_2 entries = yy.b_2.a(values());
}
