/*
 * A stateless marker with one shared INSTANCE, kept single by the private constructor; every
 * instance compares equal and hashes to the same fixed constant.
 */
package app.booking.passenger;

public final class NavigateToReferralsPrompt {

    public static final NavigateToReferralsPrompt INSTANCE = new NavigateToReferralsPrompt();

    private NavigateToReferralsPrompt() {
    }

    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        return !(o2 instanceof NavigateToReferralsPrompt) ? false : true;
    }

    public int hashCode() {
        return -1458193389;
    }

    public String toString() {
        return "NavigateToReferralsPrompt";
    }
}
