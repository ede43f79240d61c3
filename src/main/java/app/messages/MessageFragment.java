package app.messages;

import androidx.fragment.app.Fragment;

/**
 * Empty fragment handed out for every message.
 */
final class MessageFragment extends Fragment {

    public MessageFragment() {
    }

}
