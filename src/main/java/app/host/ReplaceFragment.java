/*
 * Function object that swaps the workflow container's content for the given fragment, with no
 * custom animations.
 */
package app.host;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.startup.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ReplaceFragment extends Lambda<Unit> implements kotlin.jvm.functions.Function2<FragmentTransaction, Fragment, Unit> {
    public static final ReplaceFragment INSTANCE = new ReplaceFragment();

    ReplaceFragment() {
        super(2);
    }

    @Override
    public final Unit invoke(FragmentTransaction $this$commitNewWorkflow, Fragment fragment) {
        Intrinsics.checkNotNullParameter($this$commitNewWorkflow, "$this$commitNewWorkflow");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // replace removes every fragment currently in that container before adding this one;
        // WorkflowHost uses it for ReplaceAllWorkflows.
        $this$commitNewWorkflow.replace(ViewIds.viewIdLowerN1, fragment);
        return Unit.INSTANCE;
    }
}
