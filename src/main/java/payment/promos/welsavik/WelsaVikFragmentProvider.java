/*
 * A zero-argument function that always returns the fragment given at construction. The promo
 * fragment wraps itself in one so that it acts as its own view model store owner.
 */
package payment.promos.welsavik;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WelsaVikFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public WelsaVikFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
