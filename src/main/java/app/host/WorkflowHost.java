/*
 * Carries out navigation actions against the activity's fragment manager, where every workflow
 * screen lives in one container view. handle picks a branch by the action's type: workflow-level
 * actions build a new MainFragment for a destination and commit a transaction, actions inside a
 * workflow go to the fragment currently in the container, and FinishActivity closes the activity.
 * Methods that need that fragment throw IllegalStateException when the container is empty or, for
 * in-workflow actions, when the fragment is not a SheetCallbacks.
 */
package app.host;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.navigation.MainFragment;
import app.navigation.SheetCallbacks;
import app.navigation2.Destination;
import app.startup.ViewIds;
import app.ui.ext.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class WorkflowHost implements NavigationCommand {

    private final FragmentActivity activity;

    public WorkflowHost(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void handle(NavigationAction command) {
        Intrinsics.checkNotNullParameter(command, "command");

        // An action matching none of these branches is ignored.
        if (command instanceof NavigationAction.PushWorkflow) {
            // The new workflow goes on top; the current one stays added.
            addScreen(((NavigationAction.PushWorkflow) command).getDestination());
        } else if (command instanceof NavigationAction.ReplaceWorkflow) {
            // The current container fragment is removed and the new one added in the same animated
            // transaction.
            startNewWorkflow(((NavigationAction.ReplaceWorkflow) command).getDestination());
        } else if (command instanceof NavigationAction.ReplaceAllWorkflows) {
            // Replaces everything in the container, without animation.
            replaceScreen(((NavigationAction.ReplaceAllWorkflows) command).getDestination());
        } else if (command instanceof NavigationAction.PopWorkflow) {
            // Removes only the most recently added workflow fragment; any beneath it stay.
            clearBackStack();
        } else if (command instanceof NavigationAction.PushDestination) {
            // The branches from here on act inside the current workflow, so each throws if the
            // container's fragment is not a SheetCallbacks.
            getWorkflowContainer().onPaymentMethodAdded(((NavigationAction.PushDestination) command).getDestination());
        } else if (command instanceof NavigationAction.PushFragment) {
            getWorkflowContainer().showFragment(((NavigationAction.PushFragment) command).getFragment());
        } else if (command instanceof NavigationAction.ReplaceTopFragment) {
            getWorkflowContainer().hideFragment(((NavigationAction.ReplaceTopFragment) command).getFragment());
        } else if (command instanceof NavigationAction.ReplaceTopDestination) {
            getWorkflowContainer().onPaymentMethodSelected(((NavigationAction.ReplaceTopDestination) command).getDestination());
        } else if (Intrinsics.areEqual(command, NavigationAction.PopFragment.INSTANCE)) {
            getWorkflowContainer().onDismiss();
        } else if (Intrinsics.areEqual(command, NavigationAction.FinishActivity.INSTANCE)) {
            finishActivity();
        }
    }

    /**
     * Every workflow-level change goes through here: a fresh MainFragment for the destination,
     * configured by block, then committed with commit(), which runs asynchronously and throws if
     * the activity has already saved its state.
     */
    private void commitTransaction(Destination destination, kotlin.jvm.functions.Function2<? super FragmentTransaction, ? super Fragment, Unit> block) {
        var transaction = activity.getSupportFragmentManager().beginTransaction();
        block.invoke(transaction, MainFragment.Companion.newInstance(destination));
        transaction.commit();
    }

    private void startNewWorkflow(Destination destination) {
        commitTransaction(destination, (transaction, fragment) -> {
            TransitionExtensionsKt.applyAnimations(transaction, FragmentAnimations.Presets.standard());
            // getWorkflowFragment throws for an empty container before anything is committed.
            transaction.remove(getWorkflowFragment());
            transaction.add(ViewIds.viewIdLowerN1, fragment);
            return Unit.INSTANCE;
        });
    }

    private void replaceScreen(Destination destination) {
        commitTransaction(destination, ReplaceFragment.INSTANCE);
    }

    private void addScreen(Destination destination) {
        var topFragment = FragmentKt.findLastVisibleFragment(activity.getSupportFragmentManager());
        // Nothing is marked when no fragment is visible; the new workflow is added either way.
        if (topFragment != null) FragmentKt.hideFromAccessibility(topFragment);
        commitTransaction(destination, AddFragment.INSTANCE);
    }

    private void clearBackStack() {
        var topFragment = FragmentKt.findTopVisibleFragment(activity.getSupportFragmentManager());
        // Null when no fragment is visible, in which case only the removal follows.
        if (topFragment != null) {
            FragmentKt.showToAccessibility(topFragment);
        }

        var transaction = activity.getSupportFragmentManager().beginTransaction();
        // Only the exit animation here, and an empty container throws, as in startNewWorkflow.
        TransitionExtensionsKt.applyAnimations(transaction, FragmentAnimations.Presets.getPopExitAnimation());
        transaction.remove(getWorkflowFragment());
        transaction.commit();
    }

    private SheetCallbacks getWorkflowContainer() {
        var fragment = getWorkflowFragment();
        // fragment is never null here, because getWorkflowFragment already threw for an empty
        // container, so the message always names a real fragment.
        if (!(fragment instanceof SheetCallbacks)) {
            String message = "Workflow Fragment is not a WorkflowContainer, " +
                "backStackSize: " + activity.getSupportFragmentManager().getBackStackEntryCount() + ", " +
                "top fragment: " + fragment;
            throw new IllegalStateException(message.toString());
        }
        return (SheetCallbacks) fragment;
    }

    private Fragment getWorkflowFragment() {
        // findFragmentById returns the most recently added fragment in that container, which is
        // why it counts as the current workflow.
        var fragment = activity.getSupportFragmentManager().findFragmentById(ViewIds.viewIdLowerN1);
        if (fragment == null) {
            throw new IllegalStateException("Workflow Fragment not found".toString());
        }
        return fragment;
    }

    private void finishActivity() {
        activity.finish();
    }
}
