package app.ui.clickable;

import effect.Effect;

/**
 * An event a list screen hands back to its view model when the user acts on a message (for
 * example a retry after a failed load).
 */
public interface ClickEvent extends Effect {
}
