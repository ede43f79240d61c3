/*
 * Supplies the Fragment that shows a message, looked up by its id.
 */
package messages;

import androidx.fragment.app.Fragment;

public interface MessageService {
    Fragment getMessage(String messageId);
}
