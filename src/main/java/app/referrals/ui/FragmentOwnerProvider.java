/*
 * Zero-argument function that returns the fragment captured at construction. The prompt fragment
 * passes itself, so the view-model owner chain resolves to that fragment.
 */
package app.referrals.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;

    }

    @Override
    public final Fragment invoke() {
        return this.fragment;

    }
}
