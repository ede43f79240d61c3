package app.fragment;

import android.view.View;

import androidx.fragment.app.o_2;

import fz.Intrinsics;

import text2.TextRef;

public interface ViewBinder<F extends o_2> {
    TextRef getTitle();

    /**
     * No default exists, so every implementer must supply a layout.
     */
    int getLayoutId();

    void onViewCreated(F fragment, View view, qx.a_2 disposables);

    void onDestroyView(F fragment, View view);

    /**
     * Bodies used when an implementer does not override. getTitle yields null, meaning no title.
     * The view callbacks do nothing beyond the Intrinsics calls.
     */
    public static final class ViewBinderDefaults {
        public static <F extends o_2> TextRef getTitle(ViewBinder<? super F> $this) {
            return null;
        }

        public static <F extends o_2> void onViewCreated(
                ViewBinder<? super F> $this,
                F fragment,
                View view,
                qx.a_2 disposables
        ) {
            Intrinsics.g(fragment, "fragment");
            Intrinsics.g(view, "view");
            Intrinsics.g(disposables, "disposables");
        }

        public static <F extends o_2> void onDestroyView(
                ViewBinder<? super F> $this,
                F fragment,
                View view
        ) {
            Intrinsics.g(fragment, "fragment");
            Intrinsics.g(view, "view");
        }
    }
}
