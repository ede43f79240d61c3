/*
 * Helpers on fragments and their FragmentManager. Two of them toggle a fragment's view in the
 * accessibility tree and do nothing when the view is null. The other two search getFragments() and
 * skip every fragment whose view has not been created.
 */
package app.ui.ext;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentKt {
    public static final void hideFromAccessibility(Fragment $this$hideFromAccessibility) {
        Intrinsics.checkNotNullParameter($this$hideFromAccessibility, "<this>");
        View view = $this$hideFromAccessibility.getView();
        if (view != null) {
            // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the view and
            // everything inside it from accessibility services.
            view.setImportantForAccessibility(4);
        }

    }

    public static final void showToAccessibility(Fragment $this$showToAccessibility) {
        Intrinsics.checkNotNullParameter($this$showToAccessibility, "<this>");
        View view = $this$showToAccessibility.getView();
        if (view != null) {
            // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO, which lets the system decide again for the
            // view and its children.
            view.setImportantForAccessibility(0);
        }

    }

    /**
     * Returns the second-to-last fragment that has a view, not the last one. For example, [A with
     * view, B without, C with view] filters to [A, C], dropLast(1) leaves [A], and A is returned.
     * With fewer than two fragments that have views the result is null.
     */
    public static final Fragment findTopVisibleFragment(FragmentManager $this$findTopVisibleFragment) {
        Intrinsics.checkNotNullParameter($this$findTopVisibleFragment, "<this>");
        List<? extends Fragment> fragments = $this$findTopVisibleFragment.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterable<? extends Fragment> iterable = fragments;
        Collection<Fragment> withView = new ArrayList<>();
        Iterator<? extends Fragment> iterator = iterable.iterator();

        while(iterator.hasNext()) {
            Fragment fragment = iterator.next();
            if (fragment.getView() != null) {
                withView.add(fragment);
            }
        }

        return (Fragment)CollectionsKt.lastOrNull(CollectionsKt.dropLast((List)withView, 1));
    }

    public static final Fragment findLastVisibleFragment(FragmentManager $this$findLastVisibleFragment) {
        Intrinsics.checkNotNullParameter($this$findLastVisibleFragment, "<this>");
        List<? extends Fragment> fragments = $this$findLastVisibleFragment.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        // Walks backwards from the end of the list and returns the first fragment that has a
        // non-null view, or null when none has one. For example, [A with view, B without] gives A.
        ListIterator<? extends Fragment> iterator = fragments.listIterator(fragments.size());
        Fragment result;
        while(true) {
            if (iterator.hasPrevious()) {
                Fragment candidate = iterator.previous();
                if (candidate.getView() == null) {
                    continue;
                }

                result = candidate;
                break;
            }

            result = null;
            break;
        }

        return result;
    }
}
