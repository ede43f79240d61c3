/*
 * Hands out the message center view model built from its dependencies.
 */
package app.inbox;

public interface MessagesComponent {
    MessageCenterViewModel viewModel();
}
