package app.host;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.startup.ViewIds;

import fz.s_2;
import fz.t_2;

import sy.j0_2;

/**
 * Block used for ReplaceAllWorkflows. Unlike AddFragment, it sets no animations. It is stateless,
 * so INSTANCE is shared.
 */
final class ReplaceFragment extends t_2 implements ez.p_2<FragmentTransaction, Fragment, j0_2> {
    public static final ReplaceFragment INSTANCE = new ReplaceFragment();

    ReplaceFragment() {
        super(2);
    }

    @Override
    public final j0_2 invoke(FragmentTransaction $this$commitNewWorkflow, Fragment fragment) {
        s_2.g($this$commitNewWorkflow, "$this$commitNewWorkflow");
        s_2.g(fragment, "fragment");
        $this$commitNewWorkflow.q(ViewIds.viewIdLowerN1, fragment);
        return j0_2.a;
    }
}
