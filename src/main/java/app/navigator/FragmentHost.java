package app.navigator;

import androidx.fragment.app.o_2;

import app.navigation2.Destination;

/**
 * Listeners and callbacks share the Destination type but use separate add and remove pairs.
 */
public interface FragmentHost {
    void onResume();

    void addListener(Destination listener);

    void removeListener(Destination listener);

    void showFragment(o_2 dialogFragment);

    void dismiss();

    void replaceFragment(o_2 fragment);

    void addCallback(Destination callback);

    void removeCallback(Destination callback);
}
