package app.fcm2;

import nx.u_2;

/**
 * Source of the current push token.
 */
public interface FcmTokenSource {

    u_2<String> observeToken();
}
