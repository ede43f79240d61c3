/*
 * Empty holder whose private constructor leaves the static INSTANCE as its only instance; it has
 * no state or behavior.
 */
package app.referrals.ui;

final class ReferralPromptHolder {
    private ReferralPromptHolder() {
    }

    public static final ReferralPromptHolder INSTANCE = new ReferralPromptHolder();
}
