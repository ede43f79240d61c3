/*
 * Static entry point that creates a new PaypalListFragment on each call and returns it as a plain
 * Fragment.
 */
package app.paypal;

import androidx.fragment.app.Fragment;

public final class PaypalListFragmentFactory {
    public static final Fragment newInstance() {
        return new PaypalListFragment();
    }
}
