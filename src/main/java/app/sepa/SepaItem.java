/*
 * Immutable row model for one SEPA payment method: display text, an icon resource and the callback
 * the row runs when tapped. The id takes part only in equality, hashing and toString.
 */
package app.sepa;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import text2.TextRef;

public final class SepaItem {
    private final String id;
    private final TextRef text;
    private final int actionIcon;
    private final Function0<Unit> onActionClicked;

    /**
     * All four values must be non-null for equals and hashCode to work; actionIcon is handed to
     * setImageResource by the adapter.
     */
    public SepaItem(String id, TextRef text, int actionIcon, Function0<Unit> onActionClicked) {
        this.id = id;
        this.text = text;
        this.actionIcon = actionIcon;
        this.onActionClicked = onActionClicked;
    }

    public int getActionIcon() {
        return actionIcon;
    }

    public Function0<Unit> getOnActionClicked() {
        return onActionClicked;
    }

    public TextRef getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        // Equality includes the callback object, so two items with the same id, text and icon but
        // different callback instances are not equal.
        if (this == other) return true;
        if (!(other instanceof SepaItem)) return false;

        if (!(id.equals(((SepaItem) other).id))) return false;
        if (!(text.equals(((SepaItem) other).text))) return false;
        if (actionIcon != ((SepaItem) other).actionIcon) return false;
        if (!(onActionClicked.equals(((SepaItem) other).onActionClicked))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: id hash 1, text hash 2, icon 3 and callback hash 4 give ((1 * 31 + 2) * 31 + 3)
        // * 31 + 4 = 31810.
        int result = id.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + Integer.hashCode(actionIcon);
        result = 31 * result + onActionClicked.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "SepaItem(id=" + id + ", text=" + text + ", actionIcon=" + actionIcon + ", onActionClicked=" + onActionClicked + ")";
    }
}
