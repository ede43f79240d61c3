package app.messages;

import androidx.fragment.app.o_2;

import fz.s_2;

import messages.MessageService;

/**
 * Creates the fragment shown for a message.
 */
public final class MessageFragmentFactory implements MessageService {

    public MessageFragmentFactory() {

    }

    @Override
    public o_2 getMessage(String messageId) {
        // The id has no effect: every call returns a new, identical MessageFragment.
        s_2.g(messageId, "messageId");
        return new MessageFragment();
    }

}
