/*
 * Contract for objects that fill a Fragment's view: a binder supplies a title and layout id and
 * reacts to view creation and destruction. onDestroyView defaults to onViewShown, whose default
 * goes to ViewBinderDefaults.onDestroyView, which only null-checks its arguments. So a binder that
 * overrides neither method does nothing beyond those checks. DefaultImpls and ViewBinderDefaults
 * hold static forms of the defaults for callers that pass the receiver explicitly.
 */
package app.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public interface ViewBinder<F extends Fragment> {
    TextRef getTitle();

    int getLayoutId();

    void onViewCreated(F fragment, View view, io.reactivex.disposables.CompositeDisposable disposables);

    /**
     * The two defaults do not loop: this one calls onViewShown, and that one ends in a static
     * method that only checks for null.
     */
    default void onDestroyView(F fragment, View view) {
        onViewShown(fragment, view);
    }

    /**
     * The name some binders give onDestroyView: the sheet calls it with each view it has just
     * shown. A binder overrides one of the two.
     */
    default void onViewShown(F fragment, View view) {
        ViewBinderDefaults.onDestroyView(this, fragment, view);
    }

    /**
     * ViewBinderDefaults under the names some binders call.
     */
    public static final class DefaultImpls {
        public static <F extends Fragment> TextRef getTitle(ViewBinder<? super F> $this) {
            return ViewBinderDefaults.getTitle($this);
        }

        /**
         * onViewCreated is abstract in the interface, so this static version runs only when a
         * binder calls it explicitly, and then it only null-checks.
         */
        public static <F extends Fragment> void onViewCreated(
                ViewBinder<? super F> $this,
                F fragment,
                View view,
                io.reactivex.disposables.CompositeDisposable disposables
        ) {
            ViewBinderDefaults.onViewCreated($this, fragment, view, disposables);
        }

        /**
         * Both static destroy entries lead to the same null-check-only method, matching the
         * interface defaults.
         */
        public static <F extends Fragment> void onViewShown(ViewBinder<? super F> $this, F fragment, View view) {
            ViewBinderDefaults.onDestroyView($this, fragment, view);
        }

        public static <F extends Fragment> void onDestroyView(ViewBinder<? super F> $this, F fragment, View view) {
            ViewBinderDefaults.onDestroyView($this, fragment, view);
        }
    }

    public static final class ViewBinderDefaults {
        public static <F extends Fragment> TextRef getTitle(ViewBinder<? super F> $this) {
            // A binder that relies on this default has a null title.
            return null;
        }

        public static <F extends Fragment> void onViewCreated(
                ViewBinder<? super F> $this,
                F fragment,
                View view,
                io.reactivex.disposables.CompositeDisposable disposables
        ) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(disposables, "disposables");
        }

        public static <F extends Fragment> void onDestroyView(
                ViewBinder<? super F> $this,
                F fragment,
                View view
        ) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
