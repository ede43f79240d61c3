/*
 * Singleton NamedEvent for "menu_account_perm_news_toggle_on", the on counterpart of the
 * toggle-off event. Every instance of the class is equal to the others, and all share one constant
 * hash code.
 */
package app.analytics.events;

public final class MenuAccountPermNewsToggleOn extends NamedEvent {

    public static final MenuAccountPermNewsToggleOn INSTANCE = new MenuAccountPermNewsToggleOn();

    private MenuAccountPermNewsToggleOn() {
        super("menu_account_perm_news_toggle_on");
    }

    @Override
    public String toString() {
        return "NewsletterToggleOn";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuAccountPermNewsToggleOn)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -500822203;
    }
}
