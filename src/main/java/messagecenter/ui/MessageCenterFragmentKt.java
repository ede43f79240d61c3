package messagecenter.ui;

import androidx.fragment.app.Fragment;

public final class MessageCenterFragmentKt {
    /**
     * Creates a new message center fragment.
     */
    public static final Fragment createMessageCenterFragment() {
        // Takes no arguments, so the platform can recreate the fragment with its no-argument
        // constructor.
        return new MessageCenterFragment();
    }
}
