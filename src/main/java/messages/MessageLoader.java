/*
 * Resolves a message Fragment by id through the first MessageService found by Java's
 * ServiceLoader.
 */
package messages;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import java.util.ServiceLoader;

public final class MessageLoader {
    public static final Fragment loadMessage(String messageId) {
        ServiceLoader<MessageService> loader = ServiceLoader.load(MessageService.class);
        // Throws NoSuchElementException when no provider is registered.
        return CollectionsKt.first(loader).getMessage(messageId);
    }
}
