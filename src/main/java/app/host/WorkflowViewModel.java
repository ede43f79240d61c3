/*
 * Abstract contract for the activity-level navigation view model, plus a factory that builds the
 * concrete DefaultNavigationViewModel. Callers feed it intents, attach and detach a
 * NavigationCommand host, and read a splash visibility stream and a readiness flag;
 * SplashController is one such caller.
 */
package app.host;

import android.content.Intent;

import androidx.lifecycle.SavedStateHandle;

import app.di7.IntentHandler;
import marketing.MarketingStatusSource;
import app.navigator.FragmentHost;
import io.reactivex.Observable;
import app.ui.base.ScopedViewModel;
import workflow.WorkflowDetector;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkflowViewModel extends ScopedViewModel implements FragmentHost {
    public abstract void onNewIntent(Intent intent);

    /**
     * setHost and clearHost bracket the time a host can receive actions; SplashController calls
     * them from attachHost and detachHost.
     */
    public abstract void setHost(NavigationCommand host);
    public abstract void clearHost();

    /**
     * Emits true to show the connection dialog and false to dismiss it, as bound in
     * SplashController.
     */
    public abstract Observable<Boolean> getSplashVisibility();
    public abstract void onSplashShown();
    /**
     * Used as the splash keep-on-screen condition: while it returns true the splash stays up.
     */
    public abstract boolean isReady();

    /**
     * Holds the three dependencies once and combines them with a per-instance SavedStateHandle in
     * create.
     */
    public final static class ViewModelFactory {
        private final WorkflowDetector detectWorkflow;
        private final IntentHandler deepLinkParser;
        private final MarketingStatusSource messageCenterStreamer;

        public ViewModelFactory(
            WorkflowDetector detectWorkflow,
            IntentHandler deepLinkParser,
            MarketingStatusSource messageCenterStreamer
        ) {
            Intrinsics.checkNotNullParameter(detectWorkflow, "detectWorkflow");
            Intrinsics.checkNotNullParameter(deepLinkParser, "deepLinkParser");
            Intrinsics.checkNotNullParameter(messageCenterStreamer, "messageCenterStreamer");
            this.detectWorkflow = detectWorkflow;
            this.deepLinkParser = deepLinkParser;
            this.messageCenterStreamer = messageCenterStreamer;
        }

        /**
         * Each call builds a new instance, and all of them share the same three dependencies.
         */
        public final DefaultNavigationViewModel create(SavedStateHandle savedStateHandle) {
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            return new DefaultNavigationViewModel(
                detectWorkflow,
                deepLinkParser,
                messageCenterStreamer,
                savedStateHandle
            );
        }

        /**
         * Builds a factory from the dependencies, rejecting nulls with the same checks as the
         * constructor.
         */
        public static final class Creator {
            public final ViewModelFactory create(
                WorkflowDetector detectWorkflow,
                IntentHandler deepLinkParser,
                MarketingStatusSource messageCenterStreamer
            ) {
                Intrinsics.checkNotNullParameter(detectWorkflow, "detectWorkflow");
                Intrinsics.checkNotNullParameter(deepLinkParser, "deepLinkParser");
                Intrinsics.checkNotNullParameter(messageCenterStreamer, "messageCenterStreamer");
                return new ViewModelFactory(detectWorkflow, deepLinkParser, messageCenterStreamer);
            }
        }
    }
}
