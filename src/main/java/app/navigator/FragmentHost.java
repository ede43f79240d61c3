package app.navigator;

import androidx.fragment.app.Fragment;

import app.navigation2.Destination;

/**
 * Listeners and callbacks share the Destination type but use separate add and remove pairs.
 */
public interface FragmentHost {
    void onResume();

    void addListener(Destination listener);

    void removeListener(Destination listener);

    void showFragment(Fragment dialogFragment);

    /** Shows a dialog fragment the way showFragment shows a fragment. */
    default void showDialog(Fragment dialog) {
        showFragment(dialog);
    }

    void dismiss();

    void replaceFragment(Fragment fragment);

    void addCallback(Destination callback);

    void removeCallback(Destination callback);

    void navigate(Destination destination);

    void navigateUp();

    /**
     * Goes back one screen (or one workflow), under the name the decompiled screens call.
     */
    default void back() {
        navigateUp();
    }

    /**
     * Shows the fragment as the next screen, under the name the decompiled screens call.
     */
    default void push(Fragment fragment) {
        showFragment(fragment);
    }

    /**
     * Goes back one screen (or one workflow), under the name the cancel screens call.
     */
    default void popBackStack() {
        navigateUp();
    }

    /**
     * Finishes the current workflow (a ride was cancelled); workflow detection then picks the
     * next screen.
     */
    default void closeFlow() {
        dismiss();
    }

    /**
     * The same as closeFlow, under the name the cancellation priming screen calls.
     */
    default void finishFlow() {
        dismiss();
    }

    /**
     * Goes back one screen (or one workflow), under the name the cancellation priming screen calls.
     */
    default void goBack() {
        navigateUp();
    }

    /**
     * Opens the destination, under the name the payment screens call.
     */
    default void navigateTo(Destination destination) {
        navigate(destination);
    }

    /**
     * Goes back one screen (or one workflow), under the name the payment screens call.
     */
    default void navigateBack() {
        navigateUp();
    }
}
