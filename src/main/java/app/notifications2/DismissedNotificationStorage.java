/*
 * Contract for remembering dismissed notification ids: read the whole set, or add one id.
 */
package app.notifications2;

import java.util.Set;

public interface DismissedNotificationStorage {
    Set<String> getDismissed();

    void dismiss(String notification);

}
