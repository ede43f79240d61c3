package app.host;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.startup.ViewIds;

import fz.s_2;
import fz.t_2;

import sy.j0_2;

/**
 * Transaction block used by addScreen: applies push animations, then passes the new fragment to
 * the transaction with the container id. It is stateless, so a single INSTANCE is shared.
 */
final class AddFragment extends t_2 implements ez.p_2<FragmentTransaction, Fragment, j0_2> {
    public static final AddFragment INSTANCE = new AddFragment();

    AddFragment() {
        super(2);
    }

    @Override
    public final j0_2 invoke(FragmentTransaction $this$commitNewWorkflow, Fragment fragment) {
        s_2.g($this$commitNewWorkflow, "$this$commitNewWorkflow");
        s_2.g(fragment, "fragment");
        TransitionExtensionsKt.applyAnimations($this$commitNewWorkflow, FragmentAnimations.Presets.push());
        $this$commitNewWorkflow.b(ViewIds.viewIdLowerN1, fragment);
        return j0_2.a;
    }
}
