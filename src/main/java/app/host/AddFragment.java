/*
 * Function object that pushes a workflow fragment on top of whatever the workflow container
 * already holds: it applies the standard animation preset to the transaction, then adds the
 * fragment, leaving existing fragments in place.
 */
package app.host;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.startup.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class AddFragment extends Lambda<Unit> implements kotlin.jvm.functions.Function2<FragmentTransaction, Fragment, Unit> {
    public static final AddFragment INSTANCE = new AddFragment();

    AddFragment() {
        super(2);
    }

    @Override
    public final Unit invoke(FragmentTransaction $this$commitNewWorkflow, Fragment fragment) {
        Intrinsics.checkNotNullParameter($this$commitNewWorkflow, "$this$commitNewWorkflow");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Set before add, because custom animations only affect operations added to the
        // transaction after them.
        TransitionExtensionsKt.applyAnimations($this$commitNewWorkflow, FragmentAnimations.Presets.standard());
        $this$commitNewWorkflow.add(ViewIds.viewIdLowerN1, fragment);
        return Unit.INSTANCE;
    }
}
