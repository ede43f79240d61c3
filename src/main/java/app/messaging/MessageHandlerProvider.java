/*
 * Factory, found through ServiceLoader, that builds a MessageHandler for the running Application.
 */
package app.messaging;

import android.app.Application;

public interface MessageHandlerProvider {

    MessageHandler createHandler(Application application);
}
