/*
 * Callback interface that a sheet's host implements to show or hide fragments, react to dismissal,
 * and receive an added or selected payment method.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import app.navigation2.Destination;

public interface SheetCallbacks {
    void hideFragment(Fragment fragment);

    void onDismiss();

    void onPaymentMethodAdded(Destination data);

    void onPaymentMethodSelected(Destination data);

    void showFragment(Fragment fragment);
}
