/*
 * Singleton NamedEvent for "menu_account_perm_news_toggle_off", the off counterpart of the
 * toggle-on event. Every instance of the class is equal to the others, and all share one constant
 * hash code.
 */
package app.analytics.events;

public final class MenuAccountPermNewsToggleOff extends NamedEvent {

    public static final MenuAccountPermNewsToggleOff INSTANCE = new MenuAccountPermNewsToggleOff();

    private MenuAccountPermNewsToggleOff() {
        super("menu_account_perm_news_toggle_off");
    }

    @Override
    public String toString() {
        return "NewsletterToggleOff";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuAccountPermNewsToggleOff)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1654380745;
    }
}
