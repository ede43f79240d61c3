/*
 * Singleton event named dialogue_promoNo_grant_tap, paired with the later-tap event from the same
 * dialogue prefix.
 */
package app.analytics.events;

public final class PromoNoGrantTap extends NamedEvent {
    public static final PromoNoGrantTap INSTANCE = new PromoNoGrantTap();
    private PromoNoGrantTap() {
        super("dialogue_promoNo_grant_tap");
    }
    @Override
    public String toString() {
        return "GrantTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoNoGrantTap)) {
            return false;
        }
        // No fields exist to compare, so passing the type check is enough for equality.
        return true;
    }

    @Override
    public int hashCode() {
        return -1696570500;
    }
}
