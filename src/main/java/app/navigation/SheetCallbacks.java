package app.navigation;

import androidx.fragment.app.o_2;

import app.navigation2.Destination;

/**
 * Callbacks a sheet uses to swap fragments, report dismissal and return payment results.
 */
public interface SheetCallbacks {
    void hideFragment(o_2 fragment);

    void onDismiss();

    void onPaymentMethodAdded(Destination data);

    void onPaymentMethodSelected(Destination data);

    void showFragment(o_2 fragment);
}
