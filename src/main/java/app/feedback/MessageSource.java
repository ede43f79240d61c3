/*
 * Read side of the support messages: a Flow of text that MessageChannel backs with its shared
 * flow.
 */
package app.feedback;

import kotlinx.coroutines.flow.Flow;

public interface MessageSource {
    Flow<String> getMessages();
}
