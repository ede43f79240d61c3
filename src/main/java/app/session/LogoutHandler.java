package app.session;

import auth.session.LogoutListener;

/**
 * A logout listener that the user module hands to the logout notifier.
 */
public interface LogoutHandler extends LogoutListener {
}
