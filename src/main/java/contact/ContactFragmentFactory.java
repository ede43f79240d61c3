package contact;

import androidx.fragment.app.o_2;

public final class ContactFragmentFactory {

    /**
     * Returns a new ContactOptionsFragment on every call; no instance is shared.
     */
    public static final o_2 create() {
        return new ContactOptionsFragment();
    }
}
