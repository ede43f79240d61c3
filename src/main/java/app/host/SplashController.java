package app.host;

import android.animation.Animator;
import android.content.Intent;
import android.view.ViewAnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import binding.BindingsKt;
import app.connection.ConnectionDialogsKt;
import app.di3.NavigationViewModelFactory;
import app.navigation.MainFragment;
import app.navigator.FragmentHost;
import app.startup.ViewIds;

import fz.s_2;

import j3.g_2;
import j3.u_2;

import sy.j0_2;
import sy.l_2;
import sy.m_2;

import w3.b_2;

/**
 * Drives the system splash screen and the connection dialog for one activity.
 */
public final class SplashController {

    private final FragmentActivity activity;
    private final l_2<WorkflowViewModel> viewModel;

    private AlertDialog dialog;

    public SplashController(FragmentActivity activity) {
        s_2.g(activity, "activity");
        this.activity = activity;
        // The view model comes from a ViewModelProvider owned by the activity, with
        // NavigationViewModelFactory as its factory.
        this.viewModel = m_2.a(() -> {
            var navigationFactory = new NavigationViewModelFactory(activity, null, 2, null);
            var workflowFactory = new ViewModelProvider(activity, navigationFactory);
            return workflowFactory.a(WorkflowViewModel.class);
        });
    }

    private WorkflowViewModel getViewModel() {
        return viewModel.getValue();
    }

    public final FragmentHost getNavigator() {
        return getViewModel();
    }

    public final Fragment getWorkflowFragment() {
        var container = findWorkflowContainer();
        // Null when the container is missing or is not a MainFragment.
        return container != null ? container.getTopFragment() : null;
    }

    public final MainFragment findWorkflowContainer() {
        var f = activity.getSupportFragmentManager().k0(ViewIds.viewIdLowerN1);
        return f instanceof MainFragment ? (MainFragment) f : null;
    }

    public final void start() {
        // Order matters: the splash is installed first, the launch intent is forwarded only when
        // it is non-null, and the dialog binding comes last.
        installSplashScreen();

        var intent = activity.getIntent();
        if (intent != null) getViewModel().onNewIntent(intent);

        observeDialogState(getViewModel());
    }

    public final void handleIntent(Intent intent) {
        s_2.g(intent, "intent");
        getViewModel().onNewIntent(intent);
    }

    public final void attachHost() {
        getViewModel().setHost(new WorkflowHost(activity));
    }

    public final void detachHost() {
        getViewModel().clearHost();
    }

    private void observeDialogState(WorkflowViewModel viewModel) {
        BindingsKt.bindObservable(
            activity,
            viewModel.getSplashVisibility(),
            visible -> {
                // Both branches are idempotent. showDialog does nothing while a dialog is held,
                // and dismissDialog does nothing when none is held.
                if ((Boolean) visible) {
                    showDialog();
                } else {
                    dismissDialog();
                }
                return j0_2.a;
            }
        );
    }

    private void dismissDialog() {
        var dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
    }

    private void showDialog() {
        if (dialog == null) {
            dialog = ConnectionDialogsKt.showConnectionDialog(
                activity,
                () -> {
                    // The callback notifies the view model and reinstalls the splash. It leaves
                    // this.dialog set; only dismissDialog clears it.
                    getViewModel().onSplashShown();
                    installSplashScreen();
                    return j0_2.a;
                }
            );
        }
    }

    private void installSplashScreen() {
        var splashScreen = g_2.b.a(activity);
        splashScreen.c(() -> getViewModel().isReady());
        splashScreen.d(SplashController::animateSplashExit);
    }

    private static void animateSplashExit(u_2 splashScreenView) {
        s_2.g(splashScreenView, "splashScreenView");

        // Integer halves. For a 1081x1920 view the center is (540, 960) and the radius is about
        // 1101.45.
        final var centerX = splashScreenView.a().getWidth() / 2;
        final var centerY = splashScreenView.a().getHeight() / 2;

        final var finalRadius = (float) Math.hypot(centerX, centerY);

        // The start radius is the center-to-corner distance and the end radius is 0, so the reveal
        // shrinks the splash to its center.
        var anim = ViewAnimationUtils.createCircularReveal(
            splashScreenView.a(),
            centerX,
            centerY,
            finalRadius,
            0);

        anim.setDuration(500);
        anim.setInterpolator(new b_2());

        s_2.d(anim);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                splashScreenView.b();
            }

            @Override
            public void onAnimationStart(Animator animator) {}

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });

        anim.start();
    }
}
