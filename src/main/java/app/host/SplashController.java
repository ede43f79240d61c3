/*
 * Wires an activity to its workflow view model during startup: it installs the system splash
 * screen, feeds launch and later intents to the view model, and shows or dismisses a connection
 * dialog as the view model's splash visibility stream changes. The view model is created lazily
 * through ViewModelProvider on first use, so every accessor shares the one activity-scoped
 * instance. attachHost and detachHost give the view model a WorkflowHost for this activity and
 * take it away again, and findWorkflowContainer and getWorkflowFragment read what currently sits
 * in the workflow container.
 */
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

import kotlin.jvm.internal.Intrinsics;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class SplashController {

    private final FragmentActivity activity;
    /**
     * Built on the first getValue; ViewModelProvider returns the WorkflowViewModel already stored
     * for this activity if there is one, rather than a new one.
     */
    private final Lazy<WorkflowViewModel> viewModel;

    /**
     * The dialog currently shown, or null; while it is non-null, showDialog opens nothing, so
     * repeated true values never stack dialogs.
     */
    private AlertDialog dialog;

    public SplashController(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.viewModel = LazyKt.lazy(() -> {
            var navigationFactory = new NavigationViewModelFactory(activity, null);
            var workflowFactory = new ViewModelProvider(activity, navigationFactory);
            return workflowFactory.get(WorkflowViewModel.class);
        });
    }

    private WorkflowViewModel getViewModel() {
        return viewModel.getValue();
    }

    public final FragmentHost getNavigator() {
        return getViewModel();
    }

    /**
     * Null when the container is empty or holds something other than a MainFragment.
     */
    public final Fragment getWorkflowFragment() {
        var container = findWorkflowContainer();
        return container != null ? container.getTopFragment() : null;
    }

    public final MainFragment findWorkflowContainer() {
        var f = activity.getSupportFragmentManager().findFragmentById(ViewIds.viewIdLowerN1);
        return f instanceof MainFragment ? (MainFragment) f : null;
    }

    /**
     * Installs the splash first, then passes on the launch intent, then starts observing dialog
     * state; a null intent is skipped.
     */
    public final void start() {
        installSplashScreen();

        var intent = activity.getIntent();
        if (intent != null) getViewModel().onNewIntent(intent);

        observeDialogState(getViewModel());
    }

    public final void handleIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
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
                // True opens the connection dialog and false closes it; both calls check the field
                // first, so repeated values are harmless.
                if ((Boolean) visible) {
                    showDialog();
                } else {
                    dismissDialog();
                }
                return Unit.INSTANCE;
            }
        );
    }

    private void dismissDialog() {
        // Copied to a local so the check and the dismiss use the same reference; clearing the
        // field lets a later true show a new dialog.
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
                    getViewModel().onSplashShown();
                    installSplashScreen();
                    return Unit.INSTANCE;
                }
            );
        }
    }

    private void installSplashScreen() {
        var splashScreen = SplashScreen.Companion.installSplashScreen(activity);
        // The system keeps the splash on screen for as long as this returns true, checking it
        // before drawing, so the view model is read each time.
        splashScreen.setKeepOnScreenCondition(() -> getViewModel().isReady());
        splashScreen.setOnExitAnimationListener(SplashController::animateSplashExit);
    }

    private static void animateSplashExit(SplashScreenViewProvider splashScreenView) {
        Intrinsics.checkNotNullParameter(splashScreenView, "splashScreenView");

        // Integer halves of the view size: a 1080 x 1920 view gives a centre of (540, 960), and an
        // odd width such as 1081 also gives 540.
        final var centerX = splashScreenView.getView().getWidth() / 2;
        final var centerY = splashScreenView.getView().getHeight() / 2;

        // Distance from the centre to a corner, so the starting circle covers the whole view:
        // hypot(540, 960) is about 1101.5.
        final var finalRadius = (float) Math.hypot(centerX, centerY);

        // Start radius finalRadius and end radius 0, so the splash shrinks into the centre point
        // instead of growing.
        var anim = ViewAnimationUtils.createCircularReveal(
            splashScreenView.getView(),
            centerX,
            centerY,
            finalRadius,
            0);

        // Runs for 500 ms on a fast-out, slow-in curve.
        anim.setDuration(500);
        anim.setInterpolator(new FastOutSlowInInterpolator());

        Intrinsics.checkNotNull(anim);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Removes the splash view once the reveal ends; the other callbacks do nothing.
                splashScreenView.remove();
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
