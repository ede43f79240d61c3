/*
 * Hands back a new empty MessageFragment on each call. The message id is only checked for null and
 * does not change the result.
 */
package app.messages;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import messages.MessageService;

/**
 * Creates the fragment shown for a message.
 */
public final class MessageFragmentFactory implements MessageService {

    public MessageFragmentFactory() {

    }

    @Override
    public Fragment getMessage(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        return new MessageFragment();
    }

}
