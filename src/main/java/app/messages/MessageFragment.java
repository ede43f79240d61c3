package app.messages;

import androidx.fragment.app.o_2;

/**
 * Empty fragment handed out for every message.
 */
final class MessageFragment extends o_2 {

    public MessageFragment() {
    }

}
