/*
 * Exposes the four session services that a component builds on request.
 */
package app.session2;

public interface SessionComponent {
    ApiCaller apiCaller();

    EnvironmentResetter environmentResetter();

    ProviderNotificationsEvents providerNotificationsEvents();

    UserFlagsRequester userFlagsRequester();
}
