/*
 * Singleton ViewBinder for any Fragment that contributes only the prebooking layout id; its title,
 * view-creation and view-shown hooks all defer to the ViewBinder interface's default
 * implementations, and the private constructor leaves INSTANCE as the only object.
 */
package app.dates;

import android.view.View;

import androidx.fragment.app.Fragment;
import app.di4.LayoutIds;
import app.fragment.ViewBinder;
import io.reactivex.disposables.CompositeDisposable;
import text2.TextRef;

public final class PrebookingFragmentBinder implements ViewBinder<Fragment> {
    public static final PrebookingFragmentBinder INSTANCE = new PrebookingFragmentBinder();
    /**
     * Static because the singleton has no per-instance state; getLayoutId just returns it.
     */
    private static final int layoutId = LayoutIds.prebookingLayout;

    @Override // app.fragment.ViewBinder
    public TextRef getTitle() {
        return ViewBinder.DefaultImpls.getTitle(this);
    }

    @Override // app.fragment.ViewBinder
    public void onViewCreated(Fragment fragment, View view, CompositeDisposable disposables) {
        ViewBinder.DefaultImpls.onViewCreated(this, fragment, view, disposables);
    }

    private PrebookingFragmentBinder() {
    }

    @Override // app.fragment.ViewBinder
    public int getLayoutId() {
        return layoutId;
    }

    @Override // app.fragment.ViewBinder
    public void onViewShown(Fragment fragment, View view) {
        ViewBinder.DefaultImpls.onViewShown(this, fragment, view);
    }
}
